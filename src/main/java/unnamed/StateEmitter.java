/*
 * Turns constraint change notifications into states sent to a channel. Each change is checked
 * against the registry holder, and the resulting met or not-met state is offered to the emitter's
 * channel.
 */
package unnamed;

public final class StateEmitter implements ConstraintListener {
    public final RegistryHolder cache;
    public final CoroutineScopeHolder3 emitter;

    public StateEmitter(RegistryHolder registryHolder, CoroutineScopeHolder3 coroutineScopeHolder3) {
        this.cache = registryHolder;
        this.emitter = coroutineScopeHolder3;
    }

    @Override
    public final void onConstraintChanged(Object obj) {
        RegistryHolder registryHolder = this.cache;
        // When constrained, the not-met state carries the holder's reason; otherwise the shared
        // met singleton is reused.
        ConstraintsState state = registryHolder.isConstrained(obj) ? new ConstraintsNotMet(registryHolder.getReason()) : ConstraintsMet.INSTANCE;
        StateChannel channel = this.emitter.getChannel();
        channel.trySend(state);
    }
}
