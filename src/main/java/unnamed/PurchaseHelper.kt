// Written from TrackingFragment, which builds one per view with the activity's result registry and a photo handler and
// adds it to the view lifecycle (the older tracking screens' TakePictureObserver in the same place): it registers the
// camera's take-picture contract while the view lives, and hands each photo taken to the handler. The photo is written
// to the cache folder the FileProvider shares as photo_picker (assumed: the older screens' folder is in no file).
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

class PurchaseHelper(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val onPhoto: (Uri) -> Unit,
) : DefaultLifecycleObserver {

    private var launcher: ActivityResultLauncher<Uri>? = null
    private var pending: Uri? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register("tracking_take_picture", owner, ActivityResultContracts.TakePicture()) { taken ->
            val uri = pending
            pending = null
            if (taken && uri != null) onPhoto(uri)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher?.unregister()
        launcher = null
    }

    /** Opens the camera for a new photo; nothing happens while no view is there. */
    fun takePicture() {
        val folder = File(context.cacheDir, "photo_picker").apply { mkdirs() }
        val uri = FileProvider.getUriForFile(
            context, context.packageName + ".photopicker.fileprovider", File(folder, "tracking_${System.currentTimeMillis()}.jpg"),
        )
        pending = uri
        launcher?.launch(uri)
    }
}
