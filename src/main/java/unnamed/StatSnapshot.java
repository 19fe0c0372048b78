package unnamed;

import java.util.Set;

/**
 * Written from its callers (TrackingNotificationCoroutine, TrackingStatFormatter): the statistics the tracking
 * notification formats, the time since the start (a kotlin.time.Duration, unboxed) and the GPS signal quality.
 */
public final class StatSnapshot {
    private final Set values;
    private final long duration;
    public final SignalQuality signalQuality;

    public StatSnapshot(Set values, long duration, SignalQuality signalQuality) {
        this.values = values;
        this.duration = duration;
        this.signalQuality = signalQuality;
    }

    public Set getValues() {
        return values;
    }

    public long getDurationSeconds() {
        return TrackingNotificationTypesKt.wholeSeconds(duration);
    }

    /** The label kind shows the signal quality. */
    public SignalQuality getLabelKey() {
        return signalQuality;
    }
}
