/*
 * A no-argument function object whose kind byte picks one of many actions and applies it to
 * target. Each branch first casts target to the type it expects, so a wrong pairing of kind and
 * target throws ClassCastException. The result depends on the branch: a view-model lookup, a
 * directory File, a SharedPreferences instance, a Boolean, a parsed argument, or Unit for branches
 * that only have side effects.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import com.brinefen.tour.common.ui.view.UserRatingView
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import com.brinefen.tour.search.ui.TopToursHintBottomSheet
import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersCountryFragment
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosFragment
import com.brinefen.tour.tour.ui.detail.rating.ratings.TourRatingsFragment
import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentEditDialogFragment
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment
import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class DispatchFunction4(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : () -> Any? {

    /**
     * kind.toInt() keeps the byte's sign, so negative values, 24 and any value above 28 all reach
     * the else branch and need an nxl target.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> target as sgi
            1 -> yr8((target as js8).c())
            // Clears node.A before the cvn and z8n calls on the same node, then always returns
            // true.
            2 -> {
                val node = target as cji
                node.A = null
                cvn.I(node).c0()
                cvn.I(node).a0()
                z8n.u(node)
                true
            }
            3 -> {
                val fragment = target as ThreeDMapFragment
                // The fragment's default creation extras and a DispatchingLambda2 holding the
                // fragment and a selector number go to fm5.T; branches 7, 8, 16, 20, 22 and 28 use
                // the same shape with their own selector or callback.
                fm5.T(fragment.defaultViewModelCreationExtras, DispatchingLambda2(fragment, 1))
            }
            4 -> {
                val toggle = target as eqi
                // Passes the negation of T to W, so a T of false sends true.
                toggle.W.invoke(!toggle.T)
                Unit
            }
            5 -> {
                // The hint is marked as shown and startup navigation proceeds before the sheet is
                // dismissed.
                val topToursHintBottomSheet = target as TopToursHintBottomSheet
                topToursHintBottomSheet.userSettingsRepository.setTopToursHintShown()
                topToursHintBottomSheet.startupNavigationDelegate.proceed()
                topToursHintBottomSheet.dismiss()
                Unit
            }
            6 -> FileUtils2.from((target as FileSourceHolder).source)
            7 -> {
                val fragment = target as TourNearbyUserPhotosFragment
                fm5.T(fragment.defaultViewModelCreationExtras, DispatchingLambda2(fragment, 9))
            }
            8 -> {
                val fragment = target as TourPhotosFragment
                fm5.T(fragment.defaultViewModelCreationExtras, DispatchingLambda2(fragment, 10))
            }
            9 -> {
                w28.o(target as TourRatingsFragment).f()
                Unit
            }
            10 -> {
                val store = target as TrackMapSnapshotStore
                // Makes the cache subdirectory only when it is absent and logs whether mkdir
                // worked; the File is returned either way, even if creating it failed.
                val file = File(store.context.cacheDir, "trackMapSnapshots")
                if (!file.exists()) {
                    if (file.mkdir()) {
                        Timber.i("Created snapshot cache directory")
                    } else {
                        Timber.e("Could not create snapshot cache directory")
                    }
                }
                file
            }
            // Mode 0 is Context.MODE_PRIVATE, as it is in branch 19.
            11 -> (target as TrackingPreconditionsStore).context
                .getSharedPreferences("tracking_preconditions_preferences", 0)
            12 -> mcn.h((target as FollowedTrackStore).context, "followed_track_store")
            13 -> mcn.h((target as TrackingStatusStore).context, "trackin_status_store.json")
            14 -> {
                val typePickerFragment = target as TypePickerFragment
                Flow2(
                    typePickerFragment::onTourTypeSelected,
                    typePickerFragment::onCategorySelected,
                    typePickerFragment::allSelected,
                )
            }
            15 -> {
                val store = target as TrackBackupStore
                // Unlike branch 10, this directory sits under filesDir, and the result of mkdir is
                // neither checked nor logged.
                val file = File((store.context as Context).filesDir, "track_backups")
                if (!file.exists()) {
                    file.mkdir()
                }
                file
            }
            16 -> {
                val fragment = target as UserActivityCommentEditDialogFragment
                fm5.T(fragment.defaultViewModelCreationExtras, CommentCreationCallback(fragment, 1))
            }
            17 -> {
                HostUtils.attach(WeatherHost(), target as HostOwner)
                Unit
            }
            18 -> FileUtils2.from((target as TourNavigator).source)
            19 -> (target as SyncTimestampStore).context.getSharedPreferences("OverallSyncTimestamp", 0)
            20 -> {
                val fragment = target as UserActivityPhotosFragment
                fm5.T(fragment.defaultViewModelCreationExtras, DispatchingLambda2(fragment, 23))
            }
            21 -> {
                (target as ValueReceiver).receive(DefaultValues.initial())
                Unit
            }
            22 -> {
                val fragment = target as ViewModelComposeFragment
                fm5.T(fragment.defaultViewModelCreationExtras, DispatchingLambda2(fragment, 26))
            }
            23 -> mcn.h((target as UserDataStore).context as Context, "user_data_store.json")
            25 -> {
                // A failed read is only logged and leaves parcelable null, so the !! below throws
                // NullPointerException both when the read fails and when no "country" entry
                // exists.
                val requireArguments = (target as UtilEmergencyNumbersCountryFragment).requireArguments()
                var parcelable: Parcelable? = null
                try {
                    parcelable = nyn.A(requireArguments, "country", EmergencyCountry::class.java) as Parcelable?
                } catch (e: Exception) {
                    Timber.w(e, "Failed to read parcelable '%s'", "country")
                }
                parcelable!! as EmergencyCountry
            }
            26 -> {
                // Reads the flow's current value once; when that value is null, the branch returns
                // null rather than an index.
                val frameSnapshot = ((target as GeoFavoriteSync).state as MutableStateFlow<*>).value as FrameSnapshot?
                frameSnapshot?.index
            }
            27 -> FileUtils2.from((target as FileSourceOwner).source)
            28 -> {
                val fragment = target as WeatherDetailFragment
                fm5.T(fragment.defaultViewModelCreationExtras, DetailBinder(fragment, 3))
            }
            else -> {
                val node = target as nxl
                ld5.D(node, wdh(node, 25))
            }
        }
    }
}
