/*
 * Launches the camera to save a photo into a Uri the caller supplies, and reports the outcome as a
 * Result. onCreate registers the inner contract with the activity result registry, and the
 * launcher can be used only after that. The contract keeps the Uri in createIntent and returns it
 * from parseResult, because the camera writes to that Uri instead of returning the image.
 */
package com.brinefen.tour.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import result.CanceledException
import result.Result
import java.util.concurrent.CancellationException
import timber.log.Timber

class TakePictureHandler(
    private val registry: ActivityResultRegistry,
    private val func: (Result<Uri>) -> Unit,
) : DefaultLifecycleObserver {
    /**
     * Set in onCreate; its input is the Uri the camera writes the image to.
     */
    lateinit var launcher: ActivityResultLauncher<Uri>

    inner class TakePictureContract : ActivityResultContract<Uri, Result<Uri>>() {
        lateinit var uri: Uri

        init {
            Timber.a("Create")
        }

        override fun createIntent(context: Context, input: Uri): Intent {
            uri = input
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Result<Uri> {
            return if (resultCode == Activity.RESULT_OK) {
                try {
                    // Reading uri throws if createIntent never ran on this contract instance, and
                    // the catch turns that into a failure.
                    Result.Success(uri)
                } catch (e: Exception) {
                    // Cancellation must propagate instead of becoming a failure result
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
            } else {
                // RESULT_CANCELED maps to CanceledException; any other code that is not OK gets a
                // plain Exception.
                val error = when (resultCode) {
                    Activity.RESULT_CANCELED -> CanceledException()

                    else -> Exception()
                }

                Result.failure(error)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.a("Create take picture result launcher")
        launcher = registry.register("takeActivityPictureContract", TakePictureContract()) {
            func(it)
        }
    }
}
