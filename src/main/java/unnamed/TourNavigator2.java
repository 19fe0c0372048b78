/*
 * Carries out tour-related navigation requests. On every call it looks up the navigation
 * controller for the held activity and sends it to a destination built from the given ids. Most
 * methods pass a directions object to IconResolver.navigateSafely, while openPeakLogHint,
 * openTourDetail and openTourEditor build a Bundle and navigate to a fixed destination id
 * themselves. Those three catch IllegalArgumentException from navigate and log it at debug level
 * through Timber, so an unknown destination does not crash the caller.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier;
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource;
import com.brinefen.tour.routing.ui.model.TourParcelable;

import timber.log.Timber;

public final class TourNavigator2 implements TourNavigation {
    /**
     * The activity used to find the navigation controller; the controller is looked up again on
     * each call and never cached.
     */
    public final androidx.fragment.app.FragmentActivity fragment;

    public TourNavigator2(androidx.fragment.app.FragmentActivity tVar) {
        this.fragment = tVar;
    }

    @Override
    public void open3dMap(long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new Open3DMapFragment(new ThreeDMapIdentifier.Tour(j)), null);
    }

    @Override
    public void openElevationGraph(ElevationGraphSource.Tour tour) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenElevationGraph(tour), null);
    }

    /**
     * Wraps the string and kind into a local geo-object id, marks the source as the detail view,
     * wraps the long in a TimeMarker and passes false for both flags.
     */
    @Override
    public void openGeoObjectDetail(String str, GeoObjectKind geoObjectKind, long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenGeoObjectArgs(new LocalGeoObjectIdentifier(str, geoObjectKind), UsageTrackingEventTour.GeoObjectSource.DETAIL_VIEW, new TimeMarker(j), false, false), null);
    }

    @Override
    public void openLocation3D(GeoLocation geoLocation) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new Open3DLocationMapFragment(CommonUtils.toLocationParcelable(geoLocation)), null);
    }

    /**
     * Sends showPeakLogHint as false in the bundle and no other arguments.
     */
    @Override
    public void openPeakLogHint() {
        NavigationController navController = NavigationUtils.findNavController(this.fragment);
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showPeakLogHint", false);
            navController.navigate(2131362823, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.concat("Unable to navigate to ", 2131362823));
        }
    }

    @Override
    public void openTourByName(long j, String str) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenTourDirections(new TourParcelable(j, str)), null);
    }

    /**
     * The tour id goes in under the key tourId, the same key openTourEditor uses for its own
     * destination.
     */
    @Override
    public void openTourDetail(long j) {
        NavigationController navController = NavigationUtils.findNavController(this.fragment);
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("tourId", j);
            navController.navigate(2131362822, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.concat("Unable to navigate to ", 2131362822));
        }
    }

    @Override
    public void openTourEditor(long j) {
        NavigationController navController = NavigationUtils.findNavController(this.fragment);
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("tourId", j);
            navController.navigate(2131362817, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, HashUtils.concat("Unable to navigate to ", 2131362817));
        }
    }

    /**
     * The long comes first in OpenTourFromId, then the int, the reverse of this method's parameter
     * order.
     */
    @Override
    public void openTourFromId(int i, long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenTourFromId(j, i), null);
    }

    @Override
    public void openTourMap(long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenWaypointsList(new TourReference(j)), null);
    }

    /**
     * Uses the same OpenTourOptions destination as openTourSettings but fixes the int to 0 and the
     * flag to true, where openTourSettings passes its int and false.
     */
    @Override
    public void openTourRecording(long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenTourOptions(j, 0, true), null);
    }

    @Override
    public void openTourSegment(long j, long j2) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenTourSegment(j, j2), null);
    }

    @Override
    public void openTourSettings(int i, long j) {
        IconResolver.navigateSafely(NavigationUtils.findNavController(this.fragment), new OpenTourOptions(j, i, false), null);
    }
}
