/*
 * Camera-move callback that ignores the position and continuation, calls the fragment's
 * trackElevationProfileShown, and returns true without suspending.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailFragment;

public final class TourDetailRefreshCallback implements MapCameraController.CameraMoveCallback {
    public final TourDetailFragment fragment;

    public TourDetailRefreshCallback(TourDetailFragment tourDetailFragment) {
        this.fragment = tourDetailFragment;
    }

    @Override
    public final Object handle(LatLng2 latLng2, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        this.fragment.trackElevationProfileShown();
        return Boolean.TRUE;
    }
}
