package unnamed;

import androidx.work.impl.model.WorkSpecDao;
import android.content.Context;

import com.brinefen.tour.poi.impl.worker.POIUploadWorker;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Schedules a delayed one-time upload of POIUploadWorker and returns a flow over stored work
 * infos.
 */
public final class POIUploadScheduler implements Creator {
    public final Context context;

    public POIUploadScheduler(Context context) {
        this.context = context;
    }

    @Override
    public final FlowProducer create(boolean z) {
        Object defaultRequirement = NetworkRequirement.DEFAULT;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        if (!z) {
            Object otherRequirement = NetworkRequirement.DEFAULT;
        }
        NetworkRequirement networkRequirement = new NetworkRequirement(null);
        Set triggers = CollectionsKt.toSet(linkedHashSet);
        // The trigger set is always empty here because nothing is added to linkedHashSet.
        WorkConstraints constraints = new WorkConstraints(networkRequirement, androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        WorkRequestBuilder builder = new OneTimeWorkBuilder(POIUploadWorker.class);
        ((WorkSpecData) builder.workSpec).constraints = constraints;
        OneTimeWork p = (OneTimeWork) ((OneTimeWorkBuilder) builder.withDelay(10000L)).build();
        Context context = this.context;
        // Because every call uses the unique name "POIUploadWorker", repeated calls target one
        // entry. The policy argument decides whether pending work is kept or replaced.
        WorkRequestContext.getInstance(context).enqueueUniqueWork("POIUploadWorker", androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, p);
        WorkRequestContext workContext = WorkRequestContext.getInstance(context);
        WorkSpecDao dao = workContext.workDatabase.workSpecDao();
        TaskDispatcher dispatcher = workContext.taskExecutor.dispatcher();
        WorkInfoQuery query = dao.observeWorkInfos();
        // Work infos are queried on the task executor's dispatcher, not the caller's.
        DispatchedFlow flow = FlowOps.flowOn(FlowBuilders.asFlow(new QueryLambda(query, (byte) 22)), dispatcher);
        return new FlowProducer(new MappedFlow(flow, (byte) 3), (byte) 18);
    }
}
