/*
 * Gesture node that creates pan, zoom, fling and tap handlers bound to itself. It passes them,
 * together with the zoomable state's bounds, into a transform holder and a panning component, then
 * attaches those two as handlers. The panning component also gets a callable reference to
 * ZoomableState's canConsumePanChange. The constructor arguments onSelect and onChange go only to
 * the transform holder.
 */
package unnamed;

import org.maplibre.geojson.BoundingBox;
import kotlin.jvm.functions.Function1;

public final class ZoomableNode
        extends BaseNode
        implements GestureHandler
{
    public final Mapper gestureDetector;
    public final PressHandler panGesture;
    public final PressHandler zoomGesture;
    public final PressHandler flingGesture;
    public final Panning panning;
    public final StateHolder10 transformable;
    public final SwitchLambda2 tapGesture;
    public ZoomableState zoomableState;
    public ScopeOwner scopeOwner;

    public ZoomableNode(
            ScopeOwner scopeOwner,
            ZoomableState zoomableState,
            Function1 onSelect,
            Function1 onChange)
    {

        this.zoomableState = zoomableState;
        this.scopeOwner = scopeOwner;

        this.gestureDetector = new Mapper(this, (byte) 10);

        this.panGesture = new PressHandler(this, (byte) 1);
        this.zoomGesture = new PressHandler(this, (byte) 0);
        this.tapGesture = new SwitchLambda2(this, (byte) 27);
        this.flingGesture = new PressHandler(this, (byte) 2);

        // The state's p field is read once here. If p is later reassigned, the objects below keep
        // the BoundingBox they were given.
        BoundingBox bounds = this.zoomableState.p;

        new TappableAndQuickZoomableElement(this.panGesture, onSelect, onChange, this.zoomGesture, this.tapGesture, bounds);

        this.transformable = new StateHolder10(this.panGesture, onSelect, onChange, this.zoomGesture, this.tapGesture, bounds);

        BoundingBox bounds2 = this.zoomableState.p;

        // Bound reference of arity 1 to canConsumePanChange; its JVM descriptor shows it takes a
        // long and returns a boolean.
        FavoriteListSource lambdaWithinBounds = new FavoriteListSource(1,
                this.zoomableState,
                ZoomableState.class,
                "canConsumePanChange",
                "canConsumePanChange-k-4lQ0M$zoomable_release(J)Z",
                0,
                (byte) 11);

        new FlingGesture(bounds2, lambdaWithinBounds, this.flingGesture);
        this.panning = new Panning(bounds2, lambdaWithinBounds, this.flingGesture);

        // Of the objects built above, only the transform holder and the panning component are
        // attached directly, in this order.
        this.attachHandler(this.transformable);
        this.attachHandler(this.panning);
    }

}
