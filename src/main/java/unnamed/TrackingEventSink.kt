package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

interface TrackingEventSink {

    /**
     * Records one activity event; didExport tells whether that activity was exported.
     */
    fun trackActivity(
        source: Source,
        activityIdentifier: UserActivityIdentifierParcelable,
        didExport: Boolean,
    )

    /** Records one usage event (the 3D view's shown and layer changes). */
    fun track(event: MetadataHolder)
}
