/*
 * Handles item events from a list. When the enabled state is false, a click only sends a
 * navigation event; when it is true, a click starts an action coroutine. The action is a
 * repository lookup for the selected item if one exists and selected-item use is on; otherwise it
 * is a fallback function held in state. A running flag in state blocks a second launch. The
 * launched task receives the action, the event sink, the result state and the running state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ItemActionHandler implements Function1 {
    public final ObservableCollection2 eventChannel;
    public final CoroutineScope scope;
    public final MutableState isEnabledFlow;
    public final State selectedItemFlow;
    public final boolean useSelectedItem;
    public final ItemRepository repository;
    public final MutableState fallbackFunction;
    public final MutableState isRunningState;
    public final MutableState isRunningFlag;
    public final MutableState resultState;

    public ItemActionHandler(ObservableCollection2 observableCollection2, CoroutineScope coroutineScope2, MutableState mutableState, MutableState mutableState2, boolean useSelectedItem, ItemRepository itemRepository, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.eventChannel = observableCollection2;
        this.scope = coroutineScope2;
        this.isEnabledFlow = mutableState;
        this.selectedItemFlow = mutableState2;
        this.useSelectedItem = useSelectedItem;
        this.repository = itemRepository;
        this.fallbackFunction = mutableState3;
        this.isRunningState = mutableState4;
        this.isRunningFlag = mutableState5;
        this.resultState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemEvent event = (ItemEvent) obj;
        if (event instanceof ItemClicked) {
            String itemId = ((ItemClicked) event).itemId;
            // The enabled state must hold a non-null Boolean, because unboxing null throws.
            boolean enabled = (Boolean) this.isEnabledFlow.getValue();
            EventSink eventSink = this.eventChannel;
            if (!enabled) {
                // When disabled, the click only sends a navigation event for the clicked id and
                // starts no action.
                eventSink.trySend(new ItemNavigation(itemId));
            } else {
                SelectedItem value = (SelectedItem) this.selectedItemFlow.getValue();
                Long selectedId;
                if (value != null) {
                    selectedId = value.id;
                    // Turning selected-item use off drops the selected id, which routes the click
                    // to the fallback even when an item is selected.
                    if (!this.useSelectedItem) {
                        selectedId = null;
                    }
                } else {
                    selectedId = null;
                }
                Function1 action;
                if (selectedId != null) {
                    action = new ItemLookupAction(this.repository, selectedId, null, (byte) 25);
                } else {
                    action = (Function1) this.fallbackFunction.getValue();
                    // With no selected id and no fallback, the click does nothing.
                    if (action == null) {
                        return Unit.INSTANCE;
                    }
                }
                MutableState runningState = this.isRunningState;
                // Only start the action when none is running yet
                if (!(Boolean) runningState.getValue()) {
                    Boolean running = Boolean.TRUE;
                    // Both running states are set to true before the launch, so a second click
                    // that arrives before the task runs sees the flag and is ignored.
                    runningState.setValue(running);
                    this.isRunningFlag.setValue(running);
                    LaunchedActionTask task = new LaunchedActionTask(action, eventSink, this.resultState, runningState, null, (byte) 6);
                    CoroutineLauncher.launch(this.scope, null, null, task, 3);
                }
            }
            return Unit.INSTANCE;
        }
        // Any event that is not a click goes to the unsupported-case helper.
        Unreachable.throwUnsupported();
        return null;
    }
}
