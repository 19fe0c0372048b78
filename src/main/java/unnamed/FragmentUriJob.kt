// Written from its caller, TrackingFragmentHandler's photo mode (the tab's TrackingPhotoHandler), which launches it in the
// view's lifecycle scope: mode 12, the only mode a caller names, adds the photo taken from the tracking tab's quick menu
// to the current recording (TrackingViewModel.addPhoto).
package unnamed

import android.net.Uri
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope

class FragmentUriJob(private val fragment: TrackingFragment, private val uri: Uri, continuation: Any?, mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.addPhoto(uri)
    }
}
