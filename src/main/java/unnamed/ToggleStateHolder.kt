package unnamed

import androidx.compose.runtime.MutableState

/**
 * Read-only checked and enabled flags, observable through MutableState.
 */
public interface ToggleStateHolder : MutableState<Any?> {
    fun isChecked(): Boolean

    fun isEnabled(): Boolean
}
