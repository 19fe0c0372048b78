/*
 * The usage-tracking tour source for GPX imports: it is reported as gpx_import and prints as
 * GpxImport.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object GpxImportTourSourceEvent : UsageTrackingEventTour.TourSource("gpx_import") {
    override fun toString(): String = "GpxImport"
}
