/*
 * Singleton layout element whose update only casts the node to NoOpActionNode; equality is
 * identity and the hash a fixed constant.
 */
package unnamed

import androidx.compose.ui.Modifier

internal object NoOpAction : BaseLayoutElement() {
    override fun update(imageInfo: Modifier.Node) {
        imageInfo as NoOpActionNode
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
