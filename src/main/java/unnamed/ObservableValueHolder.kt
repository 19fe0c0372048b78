/*
 * Keeps the last FocusStatus and calls onChange only when a new status differs. onChange must be
 * set before any event arrives.
 */
package unnamed

import androidx.compose.ui.Modifier

class ObservableValueHolder : Modifier.Node(), FocusEventListener {
    lateinit var onChange: (FocusStatus) -> Unit
    var value: FocusStatus? = null

    override fun onFocusEvent(focusState: FocusStatus) {
        if (value != focusState) {
            value = focusState
            onChange.invoke(focusState)
        }
    }
}
