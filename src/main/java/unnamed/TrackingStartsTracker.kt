/*
 * Keeps a store named tracking_starts, configured with a 30-day TTL, and reports its count since a
 * cutoff as the tracking_start_per_month user property. The cutoff is derived from the current
 * instant and that TTL. Both lifecycle callbacks only launch work in the app scope and return
 * without waiting for it to finish.
 */
package unnamed

import android.content.Context
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Instant

public class TrackingStartsTracker(context: Context, settings: InstanceHolder, preferences: AnalyticsTracker2, clock: ClockSource, scope: AppCoroutineScope) : CoroutineLauncher, LifecycleHook {

    public val settings: InstanceHolder
    public val preferences: AnalyticsTracker2
    public val clock: ClockSource
    public val scope: AppCoroutineScope
    public val trackingStore: MessageFormatter

    init {
        this.settings = settings
        this.preferences = preferences
        this.clock = clock
        this.scope = scope
        // The same TRACKING_TTL is used for the store and for the reporting cutoff.
        this.trackingStore = MessageFormatter(context, "tracking_starts", TRACKING_TTL)
    }

    /**
     * lastInstant is not passed on, and the launched lambda receives only this tracker.
     */
    public override suspend fun onTrackingStopped(lastInstant: Long) {
        Coroutines.launch(this.scope, null, null, TrackingSuspendLambda(this, null, 14), 3)
    }

    public override fun onTrackingStarted() {
        Coroutines.launch(this.scope, null, null, TrackerLaunchLambda(this, null, 1), 3)
    }

    public suspend fun reportTrackingStarts(now: Instant) {
        // The cutoff comes from now and TRACKING_TTL, and countSince counts the entries since that
        // cutoff.
        val since = now.g(TRACKING_TTL)
        val preferences = this.preferences
        val count = this.trackingStore.countSince(since)
        // The count is passed first and the property name second.
        preferences.setUserProperty(count, "tracking_start_per_month")
    }

    public companion object {
        public val TRACKING_TTL: Duration = 30.days
    }
}
