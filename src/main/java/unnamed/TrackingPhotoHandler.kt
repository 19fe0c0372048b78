// TrackingFragmentHandler's mode 2 (the photo handler the tracking tab gives its PurchaseHelper), moved into a class of its
// own as the fragment's only use of the merged handler: it logs the photo and hands it to FragmentUriJob mode 12 (adding
// it to the current activity) in the view's lifecycle scope, as the merged mode does.
package unnamed

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.tracking.ui.TrackingFragment
import timber.log.Timber

class TrackingPhotoHandler(private val fragment: TrackingFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        Timber.d("TakePictureHandler got new picture $uri")
        Timber.d("addPhoto $uri")
        CoroutineLauncher.launch(fragment.viewLifecycleOwner.lifecycleScope, null, null, FragmentUriJob(fragment, uri, null, 12), 3)
    }
}
