/*
 * Holds the suspended state of PhotoListProvider.syncActivity between resumptions. The position,
 * items and result fields keep values across a suspension. invokeSuspend stores the resumed result
 * and re-enters syncActivity with this same object so it can continue from stateLabel.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncActivityContinuation extends ContinuationImpl {
    public long position;
    public ArrayList items;
    public Object result;
    public int stateLabel;
    public final PhotoListProvider loader;

    public SyncActivityContinuation(PhotoListProvider photoListProvider, Continuation continuationFrame) {
        super(continuationFrame);
        this.loader = photoListProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so syncActivity reuses this frame instead
        // of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.loader.syncActivity(0L, null, this);
    }
}
