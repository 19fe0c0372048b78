/*
 * Carries out the tour-list navigation actions for a discover screen through an androidx
 * NavController obtained from a Lazy. Most actions build argument objects and hand them to
 * IconResolver.navigate: tour-open arguments with a tour source, or geo-object arguments with the
 * DISCOVER source. refresh and showFilters navigate to fixed destination ids. If the controller
 * throws IllegalArgumentException there, it is logged and swallowed. showFilters also updates the
 * view model's selection and stores the filter data in the PendingTourFilters object passed in at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions;
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier;
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource;
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier;
import com.brinefen.tour.common.ui.navigation.UnknownGeoObjectIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

public final class DiscoverNavigator implements TourListNavigator {
    public final Activity activity;
    public final PendingTourFilters pendingArgs;
    public final TourListViewModel viewModel;
    public final PurchaseTracker tracker;
    /**
     * Built by LazyFactory2 from a TransactionTask with tag 28. getNavController reads it through
     * getValue.
     */
    public final Lazy navController;

    public DiscoverNavigator(Activity activity, PendingTourFilters pendingArgs, TourListViewModel viewModel, PurchaseTracker tracker) {
        // Every dependency is null-checked, so a null argument throws NullPointerException here
        // rather than at first use.
        activity.getClass();
        pendingArgs.getClass();
        viewModel.getClass();
        tracker.getClass();
        this.activity = activity;
        this.pendingArgs = pendingArgs;
        this.viewModel = viewModel;
        this.tracker = tracker;
        this.navController = LazyFactory2.create(new TransactionTask(this, (byte) 28));
    }

    public final androidx.navigation.NavController getNavController() {
        return (androidx.navigation.NavController) this.navController.getValue();
    }

    @Override
    public void clearSelection() {
        // Only sends a tracking event with the values none and discover. No selection state is
        // touched.
        final PurchaseTrackingOptions options = new PurchaseTrackingOptions("none", "discover", null, 4, null);
        PurchaseTracker.trackPurchase(this.tracker, options);
    }

    @Override
    public void closeTour(androidx.fragment.app.Fragment fragment, final long tourId) {
        // Pops the tours entry for the given id from the fragment. openTour pushes with the same
        // item type.
        GeoMath.popTours(tourId, ItemType.Tours, fragment);
    }

    @Override
    public void deleteTour(final long tourId) {
        final ParcelableTourSourceCompanion companion = ParcelableTourSource.Companion;
        final ParcelableTourSource source = companion.fromSource(TourSourceSearchList.searchList);
        // Builds open-tour arguments with the search-list source and navigates. favoriteTour
        // differs only in its source.
        final OpenTourArgs args = new OpenTourArgs(new TrackBackupEvent(tourId), source, false);
        IconResolver.navigate(this.getNavController(), args, null);
    }

    @Override
    public void favoriteTour(final long tourId) {
        final ParcelableTourSourceCompanion companion = ParcelableTourSource.Companion;
        final ParcelableTourSource source = companion.fromSource(TourSourceFavorites.favorites);
        final OpenTourArgs args = new OpenTourArgs(new TrackBackupEvent(tourId), source, false);
        IconResolver.navigate(this.getNavController(), args, null);
    }

    @Override
    public void openDialog(GeoPoint2 geoId, final String name, final String description, boolean center) {
        // name, geoId and description must be non-null, or NullPointerException is thrown before
        // anything is built.
        name.getClass();
        geoId.getClass();
        description.getClass();
        final RemoteGeoObjectIdentifier identifier = new RemoteGeoObjectIdentifier(name, new GeoObjectIdentifier.Location(geoId.getLatitude(), geoId.getLongitude()), null, description, null, null);
        final UsageTrackingEventTour.GeoObjectSource source = UsageTrackingEventTour.GeoObjectSource.DISCOVER;
        // center is passed through as the last argument, while the other options are null or
        // false.
        final OpenGeoObjectArgs args = new OpenGeoObjectArgs(identifier, source, null, false, center);
        IconResolver.navigate(this.getNavController(), args, null);
    }

    @Override
    public void openTour(androidx.fragment.app.Fragment fragment, long tourId) {
        GeoMath.pushTours(tourId, ItemType.Tours, fragment);
    }

    @Override
    public void refresh() {
        final androidx.navigation.NavController controller = this.getNavController();
        // An empty Pair array gives an empty Bundle.
        final Pair[] pairs = new Pair[0];
        final Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        try {
            // An id the graph does not contain makes navigate throw IllegalArgumentException. It
            // is caught and logged with the id, so refresh fails quietly.
            controller.navigate(2131362780, bundle, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, MessageFormatter.withId("Unable to navigate to ", 2131362780));
        }
    }

    @Override
    public void showFilters(final BasicTour tour, final ArrayList items, final Map options, final FilterSetModel filter) {
        tour.getClass();
        final long l = tour.id;
        final TourListViewModel viewModel = this.viewModel;
        // The selection is updated before the destination check, so it changes even when no
        // navigation follows.
        viewModel.selection.select(l);
        viewModel.selectedTourId.setValue(l);
        final androidx.navigation.NavBackStackEntry currentEntry = this.getNavController().getCurrentBackStackEntry();
        // When the current entry already has the checked destination id, this returns: the filters
        // are not stored and no second copy of the screen is pushed.
        if (currentEntry != null && currentEntry.getDestination().getId() == 2131363054) {
            return;
        }
        final PendingTourFilters pendingArgs = this.pendingArgs;
        pendingArgs.getClass();
        // The lists and filter travel through the PendingTourFilters object, not the Bundle. Only
        // tourId goes into the Bundle.
        pendingArgs.items = items;
        pendingArgs.options = options;
        pendingArgs.filter = filter;
        final androidx.navigation.NavController controller = this.getNavController();
        try {
            final Bundle b = new Bundle();
            b.putLong("tourId", l);
            controller.navigate(2131362821, b, null);
        } catch (IllegalArgumentException e) {
            Timber.Forest.d(e, MessageFormatter.withId("Unable to navigate to ", 2131362821));
        }
    }

    @Override
    public void showMap(LatLng2 latLng) {
        final GeoObjectIdentifier.Location location = new GeoObjectIdentifier.Location(latLng.latitude, latLng.longitude);
        // Uses an identifier made only from the location, with no name or description. center is
        // always false here.
        final UnknownGeoObjectIdentifier identifier = new UnknownGeoObjectIdentifier(location, null);
        final UsageTrackingEventTour.GeoObjectSource source = UsageTrackingEventTour.GeoObjectSource.DISCOVER;
        final OpenGeoObjectArgs args = new OpenGeoObjectArgs(identifier, source, null, false, false);
        IconResolver.navigate(this.getNavController(), args, null);
    }
}
