/*
 * A mutable active flag plus state callbacks that default to doing nothing.
 */
package unnamed

interface ViewStateListener {
    var isActive: Boolean
    fun toggleViewByState(state: ViewState) {}
    fun onStateChange(change: StateChange) {}
    fun updateUiByState(state: ViewState) {}
}
