/*
 * Turns activity lifecycle callbacks into analytics events sent through eventChannel. Most events
 * take their parameters from tracker. Started and stopped both send a tracking-stop event, with
 * Cancel and Stop reasons. Paused sends tracking_start, enriched with connection state and a
 * one-time referrer. Note and feeling updates send tracking_resume and tracking_pause, and deleted
 * sends tracking_save. Every callback returns Unit without suspending.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrackingEvents implements ActivityListener {
    public final TrackingStopAnalytics tracker;
    public final AnalyticsTracker2 eventChannel;
    public final ReferrerHolder referrerRef;

    public TrackingEvents(TrackingStopAnalytics tracker, AnalyticsTracker2 eventChannel, ReferrerHolder referrerRef) {
        this.tracker = tracker;
        this.eventChannel = eventChannel;
        this.referrerRef = referrerRef;
    }

    @Override
    public final Object onActivityStarted(long timestamp, Continuation continuation) {
        // The start callback records a stop with the Cancel reason, not a start event.
        eventChannel.track(tracker.buildTrackingStopEvent(StopReason.Cancel));
        return Unit.INSTANCE;
    }

    @Override
    public final Object onActivityDeleted(long timestamp, DeleteEvent deleteEvent) {
        // The tracking_save payload is pn5.a, checked for null before use.
        eventChannel.track(new AnalyticsEvent("tracking_save", Objects.requireNonNull(pn5.a)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object onActivityStopped(long timestamp, Continuation continuation) {
        eventChannel.track(tracker.buildTrackingStopEvent(StopReason.Stop));
        return Unit.INSTANCE;
    }

    @Override
    public final Object onActivityPaused(long timestamp, Continuation continuation) {
        // getAndSet(null) takes the referrer and clears it, so only the first tracking_start after
        // it is set carries it.
        ReferrerData data = (ReferrerData) referrerRef.reference.getAndSet(null);
        String referrer = data != null ? data.referrer : null;
        
        TrackingStopAnalytics ts = tracker;
        LinkedHashMap baseParams = (LinkedHashMap) ts.getAnalyticsParams();
        ParamsBuilder builder = new ParamsBuilder();
        // is_live is added every time, from the current value of the connection state flow.
        builder.put("is_live", ((ConnectionState2) ts.context).getConnectionState().stateFlow.getValue());
        if (referrer != null) {
            builder.put("referrer", referrer);
        }
        
        // Kotlin's map plus lets the builder's entries override base parameters that share a key.
        LinkedHashMap combined = (LinkedHashMap) MapsKt.plus(baseParams, builder.build());
        eventChannel.track(new AnalyticsEvent("tracking_start", combined));
        return Unit.INSTANCE;
    }

    @Override
    public final Object onNoteUpdated(long timestamp, SuspendingIteratorContinuation continuation) {
        // Each call fetches the tracker's parameters fresh, so they reflect its state at event
        // time.
        eventChannel.track(new AnalyticsEvent("tracking_resume", tracker.getAnalyticsParams()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object onFeelingUpdated(long timestamp, FeelingEvent feelingEvent) {
        eventChannel.track(new AnalyticsEvent("tracking_pause", tracker.getAnalyticsParams()));
        return Unit.INSTANCE;
    }
}
