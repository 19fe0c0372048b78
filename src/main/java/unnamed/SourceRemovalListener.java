/*
 * Ends the controller's wait on sources: while the state is UntilSourcesChanged, each removal
 * drops one id, and the removal that empties the set switches retention to UntilMapIdle.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SourceRemovalListener implements MapSourceListener {
    public final MapIdleController parent;

    public SourceRemovalListener(MapIdleController parent) {
        this.parent = parent;
    }

    @Override
    public final void onSourceRemoved(String sourceId) {
        MapIdleController controller = this.parent;
        LinkedHashSet sources = controller.sources;
        // In any other state, removals are ignored and the set is left unchanged.
        if (controller.state == CacheRetention.UntilSourcesChanged) {
            sources.remove(sourceId);
            if (sources.isEmpty()) {
                controller.state = CacheRetention.UntilMapIdle;
            }
        }
    }
}
