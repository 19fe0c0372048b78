/*
 * Location callback that forwards each point and event to the tracking fragment's view model,
 * fetched anew on every call, and returns whatever the view model's handle returns.
 */
package unnamed;

import com.brinefen.tour.tracking.ui.TrackingFragment;

public final class TrackingFragmentCallback implements MapCameraController.LocationCallback2 {
    public final TrackingFragment fragment;

    public TrackingFragmentCallback(TrackingFragment trackingFragment) {
        this.fragment = trackingFragment;
    }

    @Override
    public final Object handle(LatLng2 point, LocationEvent event) {
        return this.fragment.getViewModel().handle(point, event);
    }
}
