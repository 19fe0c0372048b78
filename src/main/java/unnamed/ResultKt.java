package unnamed;

/** For Kotlin callers: the Kotlin runtime's kotlin.ResultKt.throwOnFailure, which Kotlin code cannot name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
