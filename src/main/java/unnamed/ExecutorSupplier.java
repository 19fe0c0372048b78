/*
 * Supplies values to a Firebase executor registry, chosen by the type byte. Depending on the type
 * it returns an empty set, the result of ExecutorsRegistrar.a(), a fixed "Firebase Lite" pool, a
 * cached "Firebase Blocking" pool, a single-thread "Firebase Scheduler" executor, or null for any
 * other type. The two pool types wrap their pool in a ScheduledExecutorAdapter together with the
 * value of ExecutorsRegistrar.d.get(), so that they can also schedule work.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements ValueProvider {
    public final byte type;

    public ExecutorSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                {
                    LazyValue registrar = ExecutorsRegistrar.a;
                    // At least two threads are always used: a single-core device gets 2 threads
                    // and an 8-core device gets 8.
                    int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                    // This policy detects all StrictMode violations and logs them. It is passed to
                    // the thread factory, which, unlike the other cases, receives a policy and not
                    // null.
                    StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                    return new ScheduledExecutorAdapter(Executors.newFixedThreadPool(max, new PrefixedThreadFactory("Firebase Lite", 0, build)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
                }
            case 3:
                {
                    LazyValue registrar = ExecutorsRegistrar.a;
                    // A cached pool grows on demand for blocking work, unlike the bounded pool in
                    // the case above.
                    return new ScheduledExecutorAdapter(Executors.newCachedThreadPool(new PrefixedThreadFactory("Firebase Blocking", 11, null)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
                }
            case 4:
                {
                    LazyValue registrar = ExecutorsRegistrar.a;
                    return Executors.newSingleThreadScheduledExecutor(new PrefixedThreadFactory("Firebase Scheduler", 0, null));
                }
            default:
                return null;
        }
    }
}
