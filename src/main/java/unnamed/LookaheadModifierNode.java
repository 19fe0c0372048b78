/*
 * A modifier node that answers actions by running a StateSuspendLambda in a coroutine scope, and
 * can compute a placement Rect for given coordinates. onAttach sets attached, which
 * lookupPlacement requires together with node.n; getShouldDelegate always returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;

public final class LookaheadModifierNode extends Component implements ActionHandler, Delegatable {
    public boolean attached;
    public Gesture lookaheadScope;

    @Override
    public final boolean getShouldDelegate() {
        return false;
    }

    @Override
    public final Object dispatchAction(LayoutCoordinates coordinates, DrawCacheCallback calculateLookaheadOffset, Continuation continuation) {
        LambdaDispatcher onNodePlaced = new LambdaDispatcher(this, coordinates, calculateLookaheadOffset, (byte) 6);
        // Both the StateSuspendLambda and the LambdaDispatcher capture this node, the coordinates
        // and the offset callback. runInScope runs the lambda with the caller's continuation.
        Object transformCoroutineScope = CoroutineScopeKt.runInScope(new StateSuspendLambda(this, coordinates, calculateLookaheadOffset, onNodePlaced, null, (byte) 1), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any other
        // result means the work finished, and Unit is returned.
        if (transformCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transformCoroutineScope;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAttach(Constraints constraints) {
        this.attached = true;
    }

    /**
     * Returns null unless node.n and attached are both true, coordinates.g1().n is true, and the
     * offset callback yields a non-null Rect. Only then is that Rect combined through l with
     * layoutCoordinates.E(coordinates, false).g().
     */
    public static final Rect lookupPlacement(LookaheadModifierNode node, LayoutCoordinates coordinates, DrawCacheCallback offset) {
        if (node.n && node.attached) {
            LayoutCoordinates layoutCoordinates = BuiltinSerializers.H(node);
            if (!coordinates.g1().n) {
                coordinates = null;
            }
            if (coordinates != null) {
                Rect rect = (Rect) offset.invoke();
                if (rect != null) {
                    return rect.l(layoutCoordinates.E(coordinates, false).g());
                }
            }
        }
        return null;
    }
}
