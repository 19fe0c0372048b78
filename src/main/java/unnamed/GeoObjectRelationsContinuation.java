/*
 * Keeps the state of a suspended ActivityGeoObjectRelationsWorker.process call and re-enters that
 * call with itself when resumed.
 */
package unnamed;

import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeoObjectRelationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityGeoObjectRelationsWorker worker;

    public GeoObjectRelationsContinuation(ActivityGeoObjectRelationsWorker $owner, ContinuationImpl $completion) {
        super($completion);
        this.worker = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks the re-entry as a resumption of this same object.
        this.label |= Integer.MIN_VALUE;
        return worker.process(0L, this);
    }
}
