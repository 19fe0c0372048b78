/*
 * Adapts a StartupActionRunner to RequestHandler2 by forwarding handle to runActions. Equality and
 * hashCode come from a MethodRef describing that call.
 */
package unnamed;

public final class StartupActionsRef implements RequestHandler2, AdaptedFunction {
    public final StartupActionRunner runner;

    public StartupActionsRef(StartupActionRunner startupActionRunner) {
        this.runner = startupActionRunner;
    }

    @Override
    public final Object handle(StartupActionHost startupActionHost, kotlin.coroutines.Continuation stateUpdateCoroutine3) {
        return this.runner.runActions(startupActionHost, stateUpdateCoroutine3);
    }

    @Override
    public final FunctionHandle reference() {
        // A new MethodRef is built on each call, so equality rests on MethodRef.equals.
        return new MethodRef(2, this.runner, StartupActionRunner.class, "runActions", "runActions(Lcom/brinefen/shared/startup/ui/StartupActionHost;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object implementing both interfaces compares by its reference(), so two adapters
        // around the same runner can be equal.
        if ((other instanceof RequestHandler2) && (other instanceof AdaptedFunction)) {
            return reference().equals(((AdaptedFunction) other).reference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return reference().hashCode();
    }
}
