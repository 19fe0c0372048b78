/*
 * Navigation helper bound to a fragment. It either opens the peak log screen with a hint flag or
 * opens a geo object tagged with the peak-log source, in both cases through the fragment's
 * NavController.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier;

import timber.log.Timber;

public final class PeakLogNavigator {
   public final androidx.fragment.app.Fragment fragment;

   public PeakLogNavigator(androidx.fragment.app.Fragment fragment) {
      this.fragment = fragment;
   }

   public final void navigateToPeakLog() {
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
      try {
         Bundle bundle = new Bundle();
         bundle.putBoolean("showPeakLogHint", true);
         // The destination receives showPeakLogHint set to true in its arguments.
         navController.navigate(2131362823, bundle, null);
      } catch (IllegalArgumentException e) {
         Timber.Forest.d(e, HashUtils.formatMessage("Unable to navigate to ", 2131362823));
      }
   }

   public final void navigateToGeoObject(String id, GeoLocation geoLocation) {
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
      UsageTrackingEventTour.GeoObjectSource source = UsageTrackingEventTour.GeoObjectSource.PEAK_LOG;
      LocalGeoObjectIdentifier target = new LocalGeoObjectIdentifier(id, geoLocation);
      // The target pairs the id with its location, and PEAK_LOG records where the request came
      // from.
      ScreenArgumentsNavigationKt.navigateSafe(navController, new OpenGeoObjectArgs(target, source, null, false, false), null);
   }
}
