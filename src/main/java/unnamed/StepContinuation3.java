package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TourMapController.enableLocationSources. It keeps a MapLocationState in L$0 so
 * the state lives through a suspension, then re-enters the method with itself when resumed.
 */
public final class StepContinuation3 extends ContinuationImpl {
    public MapLocationState L$0;
    public Object result;
    public int label;
    public final TourMapController this$0;

    public StepContinuation3(TourMapController tourMapController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tourMapController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells enableLocationSources it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableLocationSources(this);
    }
}
