package unnamed;

import kotlin.ResultKt;

/**
 * Lets Kotlin code reach kotlin.ResultKt.throwOnFailure and createFailure, which the standard
 * library keeps internal.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
