/*
 * A LifecycleOwner that holds a session, its state and an attached flag, along with its own
 * LifecycleRegistry, which getLifecycle returns.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHost implements LifecycleOwner {
    public Session session;
    public SessionState state;
    public final LifecycleRegistry lifecycleRegistry;
    public boolean isAttached;

    public LifecycleHost() {
        super();
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }



    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }
}
