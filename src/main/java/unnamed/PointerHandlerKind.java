/*
 * Eight shared PointerInputEventHandler instances, told apart by a kind byte. invoke starts a
 * gesture detector for kinds 0 and 2 and an event-scope loop for kind 3. Kinds 1 and 4 to 7 return
 * Unit at once, and so does any other kind value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandlerKind implements PointerInputEventHandler {
    public static final PointerHandlerKind ClickHandler = new PointerHandlerKind((byte) 0);
    public static final PointerHandlerKind ReleaseHandler = new PointerHandlerKind((byte) 1);
    public static final PointerHandlerKind DragHandler = new PointerHandlerKind((byte) 2);
    public static final PointerHandlerKind ScrollHandler = new PointerHandlerKind((byte) 3);
    public static final PointerHandlerKind HoverHandler = new PointerHandlerKind((byte) 4);
    public static final PointerHandlerKind ZoomHandler = new PointerHandlerKind((byte) 5);
    public static final PointerHandlerKind RotateHandler = new PointerHandlerKind((byte) 6);
    public static final PointerHandlerKind CancelHandler = new PointerHandlerKind((byte) 7);
    /**
     * Chooses the branch taken in invoke; only the eight constants above are created here.
     */
    public final byte kind;

    public PointerHandlerKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(DispatcherHolder dispatcherHolder, Continuation continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 passes a DispatchingFunction1 of kind 11 to detectGestures. A suspended
                // result is passed up so the caller suspends, and any other result becomes Unit.
                Object result = GestureDetection.detectGestures(dispatcherHolder, null, null, new DispatchingFunction1((byte) 11), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 returns whatever detectGestures gives back, suspension marker or value,
                // without mapping it to Unit.
                return GestureDetection.detectGestures(dispatcherHolder, null, null, new ConfigBlockDispatcher((byte) 27), continuation, 7);
            }
            case 3: {
                // Kind 3 runs an EventScopeLambda inside awaitEventScope and, like kind 0, turns a
                // completed result into Unit.
                Object result = dispatcherHolder.awaitEventScope(new EventScopeLambda(2, null, (byte) 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
