package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy state of a TrackStateStore; AppGraph builds one per store.
 */
public final class DeferredFactory implements Function0 {
    public final Object owner;
    public final byte tag;

    public DeferredFactory(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}
