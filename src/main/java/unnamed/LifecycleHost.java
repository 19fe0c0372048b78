package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHost implements LifecycleOwner {
    public Session session;
    public SessionState state;
    public final MapLocationComponent lifecycleRegistry;
    public boolean isAttached;

    public LifecycleHost() {
        super();
        // Created once with this host as owner; every getLifecycle call returns it.
        this.lifecycleRegistry = new MapLocationComponent(this);
    }



    @Override
    public final MapLocationComponent getLifecycle() {
        return this.lifecycleRegistry;
    }
}
