/*
 * Turns a picked location into navigation. It copies the label and the coordinates into a
 * LocationParcelable, then uses navigateSafe on the fragment's NavController to go to
 * OpenCreateRouting.
 */
package unnamed;

import com.brinefen.tour.routing.ui.model.LocationParcelable;

public final class RoutingLocationSender implements ResultCallback2 {
    public final androidx.fragment.app.Fragment fragment;

    public RoutingLocationSender(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String str, GeoLocation geoLocation) {
        // A null geoLocation throws NullPointerException here, before any navigation; str is
        // passed on without a check.
        geoLocation.getClass();
        androidx.navigation.NavController buttonActionA = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        LocationParcelable locationParcelable = new LocationParcelable(str, geoLocation.getLatitude(), geoLocation.getLongitude());
        ScreenArgumentsNavigationKt.navigateSafe(buttonActionA, new OpenCreateRouting(locationParcelable), null);
    }
}
