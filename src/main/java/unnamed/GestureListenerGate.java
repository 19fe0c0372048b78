/*
 * Each override reads the shared GestureGate and calls isAllowed with a fixed slot number for that
 * callback. The slots are: scroll 0, single tap up 5, long press 6, fling 7, show press 8, down 9,
 * double tap 10, double tap event 11, and single tap confirmed 12. Only after that check does it
 * cast the gate's target to GestureCallbacks and call the same method with the same arguments.
 * Because && short-circuits, a blocked slot never reaches the target, and the boolean callbacks
 * return false.
 */
package unnamed;

import android.view.MotionEvent;

// Forwards each gesture callback only while its gesture slot is allowed by the gate
public final class GestureListenerGate implements GestureCallbacks
{
    /**
     * Gate shared with the caller. Its target must implement GestureCallbacks, or every allowed
     * call throws ClassCastException.
     */
    public final GestureGate state;
    
    public GestureListenerGate(final GestureGate state) {
        super();
        this.state = state;
    }
    
    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        return gate.isAllowed(10) && ((GestureCallbacks)gate.target).onDoubleTap(motionEvent);
    }
    
    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        return gate.isAllowed(11) && ((GestureCallbacks)gate.target).onDoubleTapEvent(motionEvent);
    }
    
    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        return gate.isAllowed(9) && ((GestureCallbacks)gate.target).onDown(motionEvent);
    }
    
    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float velocityX, final float velocityY) {
        final GateBase gate = this.state;
        return gate.isAllowed(7) && ((GestureCallbacks)gate.target).onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }
    
    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        // Void callbacks have no result to report, so a blocked slot drops the event silently.
        if (gate.isAllowed(6)) {
            ((GestureCallbacks)gate.target).onLongPress(motionEvent);
        }
    }
    
    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        final GateBase gate = this.state;
        // The slot numbers must match the ones the gate uses for each gesture; swapping two of
        // them would gate the wrong callback.
        return gate.isAllowed(0) && ((GestureCallbacks)gate.target).onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }
    
    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        if (gate.isAllowed(8)) {
            ((GestureCallbacks)gate.target).onShowPress(motionEvent);
        }
    }
    
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        return gate.isAllowed(12) && ((GestureCallbacks)gate.target).onSingleTapConfirmed(motionEvent);
    }
    
    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        final GateBase gate = this.state;
        return gate.isAllowed(5) && ((GestureCallbacks)gate.target).onSingleTapUp(motionEvent);
    }
}
