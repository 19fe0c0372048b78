package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** A modifier element that creates and updates its node (Compose's ModifierNodeElement). */
abstract class BaseLayoutElement : ModifierNodeElement<Modifier.Node>()
