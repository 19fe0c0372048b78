package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Pairs a display name with a Compose color, and equality compares both.
 */
data class Zone(val name: String, val color: Color)
