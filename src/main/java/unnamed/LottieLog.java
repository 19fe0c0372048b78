/*
 * Static wrapper around one shared Lottie LogcatLogger that sends warnings, with or without a
 * throwable.
 */
package unnamed;

import com.airbnb.lottie.utils.LogcatLogger;

public abstract class LottieLog {
    public static final LogcatLogger logHelper = new LogcatLogger();

    public static void ensureInitialized() {
        // Touching the field makes sure the class and its logger are initialized.
        logHelper.getClass();
    }

    // Each distinct message is written only once.
    public static void logOnce(String message) {
        logHelper.warning(message);
    }

    /**
     * Passes the throwable along with the message so the warning carries its stack trace.
     */
    public static void logOnceWithThrowable(String message, Throwable error) {
        logHelper.warning(message, error);
    }
}
