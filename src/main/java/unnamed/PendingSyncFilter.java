package unnamed;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

/**
 * Queues entries that are newer than the stored frame stats, between beginBatch and commitBatch.
 */
public final class PendingSyncFilter implements Runnable {
    public final SyncHost host;
    public final List entries;

    public PendingSyncFilter(SyncHost syncHost, List<PendingSync> list) {
        this.host = syncHost;
        this.entries = list;
    }

    @Override
    public final void run() {
        SyncHost syncHost = this.host;
        syncHost.beginBatch();
        // Below API 30 it commits the empty batch right away and returns.
        if (Build.VERSION.SDK_INT < 30) {
            syncHost.commitBatch();
            return;
        }
        FrameStats frameStats = ((MeasurementContext) syncHost.measurement).stats;
        MeasurementContext.checkStats(frameStats);
        SparseArray values = frameStats.getValues();
        for (PendingSync next : (List<PendingSync>) entries) {
            int key = next.key;
            // Entries whose stored version is already at least as new are skipped.
            if (values.contains(key) && (Long) values.get(key) >= next.version) {
                continue;
            }
            // Example: with a stored 7, version 7 is skipped and version 8 is queued; a key with
            // no stored value is always queued.
            syncHost.pendingQueue().add(next);
        }
        syncHost.commitBatch();
    }
}
