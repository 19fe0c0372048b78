/*
 * Single-method callback that receives a TrackingService instance.
 */
package unnamed;

import com.brinefen.shared.tracking.impl.trackingService.TrackingService;

public interface TrackingServiceCallback {
    void onTrackingServiceBound(TrackingService trackingService);
}
