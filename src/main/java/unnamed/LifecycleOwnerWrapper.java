package unnamed;

/**
 * getLifecycle always returns the instance given to the constructor.
 */
public final class LifecycleOwnerWrapper implements fs9 {
    public final LifecycleFlowOwner lifecycle;

    public LifecycleOwnerWrapper(LifecycleFlowOwner lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleFlowOwner getLifecycle() {
        return this.lifecycle;
    }
}
