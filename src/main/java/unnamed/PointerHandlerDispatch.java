/*
 * Pointer input handler that picks one of four gesture setups from the mode byte given at
 * construction, each wrapping the same action. Mode 0, mode 1 and all other values run gestures
 * through EnumSerializerFactory.runGestures with different block objects, while mode 2 uses
 * TapGestureDetector.detectDefault.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandlerDispatch implements PointerInputEventHandler {
    public final Function0 action;
    public final byte mode;

    public PointerHandlerDispatch(Function0 function0, byte b) {
        this.mode = b;
        this.action = function0;
    }

    @Override
    public final Object invoke(DispatcherHolder dispatcherHolder, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return EnumSerializerFactory.runGestures(dispatcherHolder, new ActionGestureBlock(this.action, null, (byte) 1), continuation2);
            case 1:
                return EnumSerializerFactory.runGestures(dispatcherHolder, new ActionPressBlock(this.action, null, (byte) 0), continuation2);
            case 2:
                Object objD = TapGestureDetector.detectDefault(dispatcherHolder, null, null, new ActionCallback(this.action, (byte) 4), continuation2, 7);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returns the suspension marker when detectDefault suspended; otherwise returns
                // Unit once it has finished.
                return objD == coroutineSingletons ? objD : Unit.INSTANCE;
            // Every mode outside 0 to 2, such as 3 or -1, takes this branch.
            default:
                return EnumSerializerFactory.runGestures(dispatcherHolder, new ActionPressBlock(this.action, null, (byte) 1), continuation2);
        }
    }
}
