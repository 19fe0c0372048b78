// ActivityResultHandler's mode 9 (the tracking tab's permission result), moved into a class of its own as the fragment's
// only use of the merged handler; it is registered with the permissions request
// (ActivityResultContracts.RequestMultiplePermissions: fine location is asked together with coarse). The tab launches it
// for location access (TrackingClickListener, TrackingScreenContent), and the answer updates the view model's permission state.
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.brinefen.tour.tracking.ui.TrackingFragment

class LocationPermissionResultHandler(private val fragment: TrackingFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        fragment.viewModel.onLocationPermissionResult()
    }
}
