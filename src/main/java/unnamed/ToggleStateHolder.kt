package unnamed

/**
 * Read-only checked and enabled flags, observable through ObservableState.
 */
public interface ToggleStateHolder : ObservableState {
    fun isChecked(): Boolean

    fun isEnabled(): Boolean
}
