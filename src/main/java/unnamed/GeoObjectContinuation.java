/*
 * Continuation state for a suspended loadDetail call of the view model. Resuming stores the result
 * and re-enters loadDetail with this object.
 */
package unnamed;

import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeoObjectContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final GeoObjectDetailViewModel this$0;

    public GeoObjectContinuation(GeoObjectDetailViewModel geoObjectDetailViewModel, Continuation completion) {
        super(completion);
        this.this$0 = geoObjectDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resuming; the Kotlin state machine checks
        // this before reusing it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDetail(null, this);
    }
}
