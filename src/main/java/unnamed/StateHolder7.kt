/*
 * Layout element exposing source.state as its node; equality is by identity only, while hashCode
 * follows the state's hash.
 */
package unnamed

import androidx.compose.ui.Modifier

class StateHolder7(private val source: TypedKey2): BaseLayoutElement() {

    override fun getState(): Modifier.Node = source.state

    override fun applyState(state: Modifier.Node?) {
        state as ElementLayoutState?
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return source.state.hashCode()
    }
}
