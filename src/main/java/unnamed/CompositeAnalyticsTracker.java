// Written from its callers (UsageTracker, PlayStoreProxyFragment, MetadataForwarder and the other AnalyticsTracker2 holders) and the sinks' AnalyticsTracker: the AnalyticsTracker2 that hands on to every analytics sink.
package unnamed;

import java.util.Set;

/**
 * Hands each event and user property to every sink: track(event) becomes each sink's logEvent2(name, extras),
 * setUserProperty(value, name) each sink's setProperty(value, name), in the same argument order. Assumed: no filtering
 * here, as the sinks filter themselves (AppsFlyerTracker's whitelist, RetenoTracker's gate).
 */
public final class CompositeAnalyticsTracker implements AnalyticsTracker2 {
    public final Set<AnalyticsTracker> sinks;

    public CompositeAnalyticsTracker(Set<AnalyticsTracker> sinks) {
        this.sinks = sinks;
    }

    @Override
    public final void setUserProperty(Object value, String name) {
        for (AnalyticsTracker sink : sinks) {
            sink.setProperty(value, name);
        }
    }

    @Override
    public final void track(EventData event) {
        for (AnalyticsTracker sink : sinks) {
            sink.logEvent2(event.getName(), event.getExtras());
        }
    }
}
