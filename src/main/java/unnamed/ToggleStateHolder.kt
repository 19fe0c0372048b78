package unnamed

/**
 * Read-only checked and enabled flags, observable through ObservableState.
 */
public interface ToggleStateHolder : ObservableState<Any?> {
    fun isChecked(): Boolean

    fun isEnabled(): Boolean
}
