/*
 * Single tour source built with "webcam", whose toString prints "Webcam" instead.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object WebcamTourSource : UsageTrackingEventTour.TourSource("webcam") {
    override fun toString(): String = "Webcam"
}
