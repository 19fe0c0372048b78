/*
 * Resume frame for TourMapController.activateLocationComponent: its fields keep that call's saved
 * locals, and invokeSuspend stores the resumed value, sets label's sign bit to mark a resume, and
 * re-enters the method with this frame.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public MapHelper helper;
    public MapSession session;
    public Object result;

    public final TourMapController controller;
    public int label;

    public ContextContinuation(TourMapController tourMapController, Continuation continuation) {
        super(continuation);
        this.controller = tourMapController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.activateLocationComponent(null, this);
    }
}
