/*
 * Creates ActionHolder nodes for a callback and, on update, swaps in the current callback. Two
 * factories are equal only when they hold the very same callback instance.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class CallbackNodeFactory(val callback: OutputBuffer) : BaseLayoutElement() {

    override fun createNode(): Modifier.Node = ActionHolder(callback)

    override fun attachNode(node: Modifier.Node) {
        val holder = node as ActionHolder
        holder.action = callback
        // A holder with actionWrapper set has the new callback fired at once with its last value.
        if (holder.actionWrapper) {
            callback.invoke(holder.lastValue)
        }
    }

    override fun equals(other: Any?): Boolean = (this === other) || ((other is CallbackNodeFactory) && callback === other.callback)

    override fun hashCode(): Int = callback.hashCode()

}
