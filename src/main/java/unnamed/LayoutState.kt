package unnamed

import androidx.compose.ui.Modifier

/** A node of the modifier chain (Compose's Modifier.Node). */
typealias LayoutState = Modifier.Node
