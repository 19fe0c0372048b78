/*
 * Undoes one registration when an effect is disposed, choosing what to undo from the mode byte
 * given at construction. Target and payload are read as different types per mode: a state holding
 * an in-progress scroll, a renderer's link set, a StateKey's child list or slot ids, or a
 * reference-counted insets holder with its view. Every mode casts both fields, so callers must
 * pair each mode with matching objects.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DisposeAction implements Effect {
    public final byte mode;
    public final Object target;
    public final Object payload;

    public DisposeAction(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        byte mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                MutableState composeDataState = (MutableState) target;
                ScrollStart scrollStart = (ScrollStart) composeDataState.getValue();
                // Only an in-progress scroll is closed: a ScrollEnd built from it goes to the
                // optional action, then the state is cleared so a later dispose does nothing.
                if (scrollStart != null) {
                    ScrollEnd scrollEnd = new ScrollEnd(scrollStart);
                    Action action = (Action) payload;
                    if (action != null) {
                        action.emit(scrollEnd);
                    }
                    composeDataState.setValue(null);
                    return;
                }
                return;
            case 1:
                ((AnnotatedTextRenderer) target).linkState.remove((Function1) payload);
                return;
            case 2:
                StateKey stateKey = (StateKey) target;
                StateKey stateKey2 = (StateKey) payload;
                stateKey.children.remove(stateKey2);
                return;
            case 3:
                StateKey stateKey3 = (StateKey) target;
                SlotContent slotContent = (SlotContent) payload;
                stateKey3.getClass();
                // The slot id comes from the content's current entry; with no entry set, nothing
                // is removed.
                SlotEntry slotEntry = (SlotEntry) slotContent.entryState.getValue();
                if (slotEntry != null) {
                    SlotId slotId = slotEntry.slotId;
                    stateKey3.slotIds.remove(slotId);
                    return;
                }
                return;
            case 4:
                StateKey stateKey4 = (StateKey) target;
                SlotId slotId2 = (SlotId) payload;
                stateKey4.slotIds.remove(slotId2);
                return;
            default:
                InsetsHolder insetsHolder = (InsetsHolder) target;
                View view = (View) payload;
                // Decrements the holder's user count; for example, with 2 users the first dispose
                // leaves 1 and keeps the callbacks, and the second reaches 0 and clears them.
                int remaining = insetsHolder.accessCount - 1;
                insetsHolder.accessCount = remaining;
                // the last user detaches every view callback
                if (remaining == 0) {
                    WeakHashMap weakHashMap = vkl.a;
                    WindowInsetsListeners.set(view, null);
                    InsetsAnimationCallbacks.set(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    return;
                }
                return;
        }
    }
}
