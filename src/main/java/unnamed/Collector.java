package unnamed;

import java.util.ArrayList;

/**
 * Pairs a lifecycle owner with an item list that starts empty and is never replaced.
 */
public final class Collector {

    public final LifecycleFlowOwner owner;

    public final ArrayList items;

    public Collector(LifecycleFlowOwner owner) {
        this.owner = owner;
        this.items = new ArrayList<>();
    }
}
