package unnamed

import androidx.compose.ui.unit.Density

/**
 * Adds no members, so any Provider works where Density is expected.
 */
interface Provider : Density
