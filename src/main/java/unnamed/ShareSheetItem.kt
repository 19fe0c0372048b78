package unnamed

import androidx.compose.ui.unit.Density

/**
 * Marker type that declares nothing beyond Density.
 */
interface ShareSheetItem : Density
