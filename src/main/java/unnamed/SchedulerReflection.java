package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class SchedulerReflection {
    // Null where the platform does not offer the method.
    public static final Method setRemoveOnCancelPolicyMethod;
    static {
        // Any failure in the lookup leaves the field null instead of failing class initialisation.
        Method m = null;
        try {
            m = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable suppress) {
        }
        setRemoveOnCancelPolicyMethod = m;
    }
}
