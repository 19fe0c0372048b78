/*
 * Suspension state for EnumSerializerFactory.execute. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to mark a resumption, and re-enters execute with null
 * arguments and itself. The other fields are left for execute to set and read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public ImageStoreContract config;
    public OverlayTitle first;
    public IconHolder options;
    public OverlayTitle second;
    public OverlayTitle third;
    public OverlayTitle fourth;
    public long timeMillis;
    public Booleans target;
    public TrackRecord source;
    public Object result;
    public int label;

    public MultiStepContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EnumSerializerFactory.execute(null, null, null, null, null, this);
    }
}
