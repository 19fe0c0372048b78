/*
 * Opens screens related to a user activity through a NavController read from navControllerLazy on
 * every call. Some targets are reached by a fixed destination id with a Bundle; there,
 * IllegalArgumentException is caught and logged through Timber, so an unknown destination does not
 * crash. Others go through IconResolver.I with typed argument objects, and no exception is caught
 * for them here.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier;
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource;
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource;

import timber.log.Timber;

public final class TourNavigator implements UserActivityNavigator
{
	public final Activity activity;
	public final p5i navControllerLazy;

	public TourNavigator(Activity activity)
	{
		// A null activity throws NullPointerException before any field is set.
		if (activity == null)
		{
			throw null;
		}
		this.activity = activity;
		// The controller is not looked up here; DispatchFunction4 with case 18 is handed to
		// LazyFactory2.b to supply it.
		navControllerLazy = LazyFactory2.b(new DispatchFunction4(this, (byte) 18));
	}

	@Override
	public final void openWithoutPeakLogHint()
	{
		androidx.navigation.NavController navController = navController();
		// getClass serves as a null check on the controller before navigating.
		navController.getClass();
		try
		{
			Bundle bundle = new Bundle();
			bundle.putBoolean("showPeakLogHint", false);
			navController.navigate(2131362823, bundle, null);
		}
		catch (IllegalArgumentException e)
		{
			// A destination missing from the graph makes navigate throw IllegalArgumentException,
			// which is logged with the destination id, and the call then returns normally.
			Timber.Forest.d(e, HashUtils.m("Unable to navigate to ", 2131362823));
		}
	}

	@Override
	public final void openGeoObject(String id, GeoLocation placePreviewLocation, long userActivityId)
	{
		androidx.navigation.NavController navController = navController();
		LocalGeoObjectIdentifier identifier = new LocalGeoObjectIdentifier(id, placePreviewLocation);
		UsageTrackingEventTour.GeoObjectSource source = UsageTrackingEventTour.GeoObjectSource.DETAIL_VIEW;
		UserActivityIdentifier userActivityIdentifier = new UserActivityIdentifier(userActivityId);
		// The place opens with DETAIL_VIEW as its source and both trailing flags false.
		source.getClass();
		IconResolver.I(navController, new OpenGeoObjectArgs(identifier, source, userActivityIdentifier, false, false), null);
	}

	@Override
	public final void openWaypoints(long userActivityId)
	{
		androidx.navigation.NavController navController = navController();
		UserActivitySourceIdentifier identifier = new UserActivitySourceIdentifier(userActivityId);
		IconResolver.I(navController, new OpenWaypointsList(identifier), null);
	}

	@Override
	public final void open3dMap(long userActivityId)
	{
		androidx.navigation.NavController navController = navController();
		ThreeDMapIdentifier.Activity activity = new ThreeDMapIdentifier.Activity(userActivityId);
		IconResolver.I(navController, new Open3dTourDirections(activity), null);
	}

	@Override
	public final void openImages(String[] images)
	{
		// A null array throws before the controller is read.
		images.getClass();
		androidx.navigation.NavController navController = navController();
		navController.getClass();
		try
		{
			Bundle bundle = new Bundle();
			bundle.putStringArray("images", images);
			navController.navigate(2131363069, bundle, null);
		}
		catch (IllegalArgumentException e)
		{
			Timber.Forest.d(e, HashUtils.m("Unable to navigate to ", 2131363069));
		}
	}

	@Override
	public final void openActivityPhotos(UserActivityReference userActivity)
	{
		userActivity.getClass();
		androidx.navigation.NavController navController = navController();
		UserActivityIdentifierParcelable parcelable = InsetsControllerCompat.F(userActivity);
		// This variant starts at index 0 with the flag true, while openActivityPhotosAt passes the
		// given index with the flag false.
		IconResolver.I(navController, new OpenUserActivityPhotos(parcelable, 0, true), null);
	}

	@Override
	public final void openCommentEdit(long activityId, long commentId)
	{
		androidx.navigation.NavController navController = navController();
		OpenActivityCommentEditArgs args = new OpenActivityCommentEditArgs(activityId, commentId);
		IconResolver.I(navController, args, null);
	}

	@Override
	public final void openActivityPhotosAt(UserActivityReference userActivity, int index)
	{
		userActivity.getClass();
		androidx.navigation.NavController navController = navController();
		UserActivityIdentifierParcelable parcelable = InsetsControllerCompat.F(userActivity);
		IconResolver.I(navController, new OpenUserActivityPhotos(parcelable, index, false), null);
	}

	@Override
	public final void openUserActivity(long userActivityId)
	{
		androidx.navigation.NavController navController = navController();
		navController.getClass();
		try
		{
			Bundle bundle = new Bundle();
			bundle.putLong("userActivityId", userActivityId);
			navController.navigate(2131362778, bundle, null);
		}
		catch (IllegalArgumentException e)
		{
			Timber.Forest.d(e, HashUtils.m("Unable to navigate to ", 2131362778));
		}
	}

	@Override
	public final void openElevationGraph(ElevationGraphSource.Activity source)
	{
		androidx.navigation.NavController navController = navController();
		OpenElevationGraphDirections directions = new OpenElevationGraphDirections(source);
		IconResolver.I(navController, directions, null);
	}

	@Override
	public final void openTour(long tourId)
	{
		// Two navigations run in order: first the typed tour directions with TourSourceType.a as
		// source, then the bundle destination with tourId. If the typed call throws, the second
		// never runs.
		androidx.navigation.NavController navController = navController();
		TrackBackupEvent track = new TrackBackupEvent(tourId);
		ParcelableTourSourceCompanion companion = ParcelableTourSource.Companion;
		TourSourceType tourSourceType = TourSourceType.a;
		companion.getClass();
		ParcelableTourSource source = ParcelableTourSourceCompanion.a(tourSourceType);
		source.getClass();
		IconResolver.I(navController, new OpenTourDirections(track, source, false), null);
		// The controller is read again for the second navigation instead of reusing the first
		// reference.
		androidx.navigation.NavController secondNavController = navController();
		secondNavController.getClass();
		try
		{
			Bundle bundle = new Bundle();
			bundle.putLong("tourId", tourId);
			secondNavController.navigate(2131362817, bundle, null);
		}
		catch (IllegalArgumentException e)
		{
			Timber.Forest.d(e, HashUtils.m("Unable to navigate to ", 2131362817));
		}
	}

	public final androidx.navigation.NavController navController()
	{
		// The cast assumes the stored value is a NavController; anything else throws
		// ClassCastException.
		return (androidx.navigation.NavController) navControllerLazy.getValue();
	}
}
