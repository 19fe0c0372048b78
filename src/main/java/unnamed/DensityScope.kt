package unnamed

import androidx.compose.ui.unit.Density

/**
 * Declares no members of its own; everything comes from Density.
 */
interface DensityScope : Density
