// TrackingFragmentHandler's mode 2 (the photo handler the tracking tab gives its PurchaseHelper), moved into a class of its
// own as the fragment's only use of the merged handler: it logs the photo as the merged mode does. The mode then hands the
// photo to FragmentUriJob mode 12 (adding it to the current activity), which is in no file.
package unnamed

import android.net.Uri
import com.brinefen.tour.tracking.ui.TrackingFragment
import timber.log.Timber

class TrackingPhotoHandler(private val fragment: TrackingFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        Timber.d("TakePictureHandler got new picture $uri")
        Timber.d("addPhoto $uri")
    }
}
