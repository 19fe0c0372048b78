/*
 * Exposes three repository flows as StateFlows tied to the view model's scope, and offers three
 * setters that each wrap a callback in its own action object and launch it as a coroutine in that
 * same scope. The three flows are built the same way, as are the three setters. Only the source
 * flow, the ItemCallbacks entry, the action class and the last StateUpdateCoroutine3 argument
 * change between them.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel

class ActivityViewModel(
    val repository: ActivityRepository2
) : ViewModel() {

    /**
     * All three flows are created when the view model is constructed, so the repository must
     * already be usable at that point.
     */
    val primaryFlow: StateFlow<Any?> = FlowBuildersKt.produceState(
        repository.getPrimaryFlow(),
        ComposeUtils.getViewModelScope(this),
        Dispatchers2.DEFAULT,
        ItemCallbacks.primary
    )

    val secondaryFlow: StateFlow<Any?> = FlowBuildersKt.produceState(
        repository.getSecondaryFlow(),
        ComposeUtils.getViewModelScope(this),
        Dispatchers2.DEFAULT,
        ItemCallbacks.secondary
    )

    val tertiaryFlow: StateFlow<Any?> = FlowBuildersKt.produceState(
        repository.getTertiaryFlow(),
        ComposeUtils.getViewModelScope(this),
        Dispatchers2.DEFAULT,
        ItemCallbacks.tertiary
    )

    /**
     * Each call launches a new coroutine and returns at once, so the state change happens later
     * and two quick calls are not ordered by this method.
     */
    fun setFirstState(callback: ItemCallback) {
        val action = FirstStateAction(callback)
        CoroutineLauncher.launch(
            ComposeUtils.getViewModelScope(this),
            null,
            null,
            StateUpdateCoroutine3(this, action, null, 20),
            3
        )
    }

    fun setSecondState(callback: ItemCallback) {
        val action = SecondStateAction(callback)
        CoroutineLauncher.launch(
            ComposeUtils.getViewModelScope(this),
            null,
            null,
            StateUpdateCoroutine3(this, action, null, 21),
            3
        )
    }

    fun setThirdState(callback: ItemCallback) {
        val action = ThirdStateAction(callback)
        CoroutineLauncher.launch(
            ComposeUtils.getViewModelScope(this),
            null,
            null,
            StateUpdateCoroutine3(this, action, null, 22),
            3
        )
    }
}
