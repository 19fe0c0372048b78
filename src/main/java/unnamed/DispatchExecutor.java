/*
 * Routes Runnables either to a fixed pool of two threads or to a measurement scheduler, chosen by
 * the kind byte each constructor sets. getInstance lazily builds one shared pool-backed instance
 * with double-checked locking on the class, and the volatile field lets other threads see it only
 * once fully built.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchExecutor implements Executor {
    public static volatile DispatchExecutor instance;
    public final byte kind;
    public final Object delegate;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DispatchExecutor.class) {
            if (instance == null) {
                instance = new DispatchExecutor();
            }
        }
        return instance;
    }

    public DispatchExecutor() {
        this.kind = (byte) 0;
        this.delegate = Executors.newFixedThreadPool(2, new DispatchThreadFactory((byte) 2));
    }

    public DispatchExecutor(AppMeasurementHolder appMeasurementHolder) {
        this.kind = (byte) 1;
        this.delegate = appMeasurementHolder;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            default:
                // Any kind other than 0 lands here; ensureInitialized runs on the scheduler before
                // every post.
                MeasurementScheduler scheduler = ((MeasurementService) ((AppMeasurementHolder) this.delegate).measurement).scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.post(runnable);
                return;
        }
    }
}
