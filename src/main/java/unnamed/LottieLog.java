package unnamed;

public abstract class LottieLog {
    public static final paa logHelper = new paa();

    public static void ensureInitialized() {
        logHelper.getClass();
    }

    // Each distinct message is written only once.
    public static void logOnce(String message) {
        logHelper.getClass();
        if (paa.a.contains(message)) {
            return;
        }
        io.sentry.android.core.SentryLogcatAdapter.w("LOTTIE", message, null);
        paa.a.add(message);
    }

    /**
     * Duplicates are detected by message text alone, so a later call with the same message but a
     * different throwable is not written.
     */
    public static void logOnceWithThrowable(String message, Throwable error) {
        logHelper.getClass();
        if (paa.a.contains(message)) {
            return;
        }
        io.sentry.android.core.SentryLogcatAdapter.w("LOTTIE", message, error);
        paa.a.add(message);
    }
}
