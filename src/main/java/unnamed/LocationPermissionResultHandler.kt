// ActivityResultHandler's mode 9 (the tracking tab's permission result), moved into a class of its own as the fragment's
// only use of the merged handler; the merged contract's mode 3 it is registered with is the permission request
// (ActivityResultContracts.RequestPermission, as the older tracking screens register). The tab launches it for location
// access (TrackingClickListener, TrackingScreenContent), and the answer updates the view model's permission state.
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.brinefen.tour.tracking.ui.TrackingFragment

class LocationPermissionResultHandler(private val fragment: TrackingFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        fragment.viewModel.onLocationPermissionResult()
    }
}
