/*
 * Holds an AtomicReference that starts out null, together with its own LockSupport instance, both
 * created per object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final AtomicReference holder;
    public final LockSupport lock;

    public SharedState() {
        AtomicReference ref = new AtomicReference(null);
        this.holder = ref;
        this.lock = new LockSupport();
    }
}
