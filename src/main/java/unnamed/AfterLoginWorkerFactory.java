package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.tour.common.impl.auth.AfterLoginWorker;

public final class AfterLoginWorkerFactory implements AfterLoginWorkerEntryPoint {
    public final ServiceFactory container;

    public AfterLoginWorkerFactory(ServiceFactory serviceFactory) {
        this.container = serviceFactory;
    }

    @Override
    public final AfterLoginWorker create(Context appContext, WorkerParameters workerParams) {
        return new AfterLoginWorker(appContext, workerParams, container.afterLoginTasks());
    }
}
