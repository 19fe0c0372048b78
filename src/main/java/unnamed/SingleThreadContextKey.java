/*
 * Key describing a single-thread dispatcher context by its name, executor dispatcher and thread
 * strategy, and exposing the dispatcher and strategy through the getters. equals compares name and
 * dispatcher with equals and the strategy by reference.
 */
package unnamed;

public final class SingleThreadContextKey extends DispatcherContextKey {

    public final String name;
    public final ExecutorDispatcher dispatcher;
    public final ThreadStrategy strategy;

    public SingleThreadContextKey(String str, ExecutorDispatcher executorDispatcher, ThreadStrategy threadStrategy) {
        this.name = str;
        this.dispatcher = executorDispatcher;
        this.strategy = threadStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SingleThreadContextKey) {
            SingleThreadContextKey context = (SingleThreadContextKey) obj;
            if (this.name.equals(context.name) && this.dispatcher.equals(context.dispatcher)) {
                // The strategy is compared with ==, so only the identical instance matches.
                return this.strategy == context.strategy;
            }
        }
        return false;
    }

    @Override
    public final DispatcherBase getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final int hashCode() {
        // The hash combines the name's hash, the identity hash of the dispatcher's executor and
        // the strategy's hash as (nameHash * 31 + executorIdentity) * 31 + strategyHash.
        int nameHash = this.name.hashCode() * 31;
        int dispatcherHash = (System.identityHashCode(this.dispatcher.executor) + nameHash) * 31;
        return this.strategy.hashCode() + dispatcherHash;
    }

    @Override
    public final DispatchStrategy getStrategy() {
        return this.strategy;
    }

    @Override
    public final String toString() {
        return "SingleThreadContext(name=" + this.name + ", dispatcher=" + this.dispatcher + ", strategy=" + this.strategy + ")";
    }
}
