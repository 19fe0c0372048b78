/*
 * Continuation for MapTileDownloadWorker.setForegroundSafely: on resumption it keeps the result,
 * flags the label as resumed and calls that method again with null and itself.
 */
package unnamed;

import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapTileDownloadContinuation extends ContinuationImpl {
    public Object result;
    public final MapTileDownloadWorker worker;
    public int label;

    public MapTileDownloadContinuation(final MapTileDownloadWorker continuationmap, final Continuation resourcesloadercontinuation) {
        super(resourcesloadercontinuation);
        this.worker = continuationmap;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.setForegroundSafely(null, this);
    }
}
