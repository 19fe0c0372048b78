/*
 * Queues POIUploadWorker as unique one-time work that waits for a connected network and an initial
 * delay of 10,000 ms (10 s). It then returns WorkManager's info flow for that unique name.
 */
package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.brinefen.tour.poi.impl.worker.POIUploadWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;

/**
 * Schedules a delayed one-time upload of POIUploadWorker and returns a flow over its work infos.
 */
public final class POIUploadScheduler {
    public final Context context;

    public POIUploadScheduler(Context context) {
        this.context = context;
    }

    public final Flow<List<WorkInfo>> create(boolean z) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest p = new OneTimeWorkRequest.Builder(POIUploadWorker.class)
                .setConstraints(constraints).setInitialDelay(10000L, TimeUnit.MILLISECONDS).build();
        WorkManager workManager = WorkManager.getInstance(this.context);
        // APPEND_OR_REPLACE chains the new request after unfinished work of the same name, or
        // starts a new chain if the earlier work failed or was cancelled.
        workManager.enqueueUniqueWork("POIUploadWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, p);
        // This name must match the one used to enqueue, or the flow reports on different work.
        return workManager.getWorkInfosForUniqueWorkFlow("POIUploadWorker");
    }
}
