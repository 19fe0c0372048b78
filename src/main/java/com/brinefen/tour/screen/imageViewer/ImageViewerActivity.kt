/*
 * Shows photos passed in the launch intent in a full-screen viewer and reacts to view-model events
 * by opening an activity detail screen. The launcher packs the photos, a start index and an
 * optional image type into extras, and onCreate reads them back. When no photos arrived, onCreate
 * finishes at once; otherwise it hosts an ImageViewerFragment in a container view built in code.
 * The view model is built from the intent's image type, and its viewer state is handed to the
 * fragment. The fullscreen flag follows the orientation, both at creation and on configuration
 * changes.
 */
package com.brinefen.tour.screen.imageViewer

import activitydetail.ActivityDetailFragment
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import com.brinefen.tour.screen.imageViewer.ImageViewerActivity.ImageType.ActivityImage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import ui.showFragment

@AndroidEntryPoint
class ImageViewerActivity : AppCompatActivity() {

    // The view model is created with the image type passed in the intent
    private val viewModel: ImageViewerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ImageViewerViewModel.Factory> { factory ->
                val imageType = if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above the type-safe overload is used. Below that, the result
                    // is cast, so a missing extra or one that is not an ImageType becomes null,
                    // and null is passed to the factory unchanged.
                    intent.getParcelableExtra(EXTRA_IMAGE_TYPE, ImageType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(EXTRA_IMAGE_TYPE) as? ImageType
                }
                factory.create(imageType)
            }
        }
    )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before any content is set. With force set to false, attributes the theme already
        // defines are kept.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)

        val photos = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_PHOTOS)?.toList().orEmpty()
        // Logs and closes so the fragment never receives an empty list; the return also skips view
        // setup and event collection.
        if (photos.isEmpty()) {
            Timber.w("Photos are empty")
            finish()
            return
        }

        // Falls back to index 0 when the extra is absent; the index is not range-checked here.
        val startPhoto = intent.getIntExtra(EXTRA_START_PHOTO, 0)
        val view = FragmentContainerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A generated id is required because the fragment transaction targets the container by
            // its id.
            id = View.generateViewId()
        }
        setContentView(view)

        supportFragmentManager.commit(allowStateLoss = true) {
            add(
                view.id,
                ImageViewerFragment().also { fragment ->
                    fragment.photos = photos
                    fragment.startPhoto = startPhoto
                    // This first access to viewModel is what builds it through the factory,
                    // reading the image type from the intent.
                    fragment.imageViewerViewModel = viewModel.viewerState
                }
            )
        }

        // Applies the current orientation once at start, since onConfigurationChanged reports only
        // later changes.
        applyOrientation(resources.configuration.orientation)

        // Collection runs in lifecycleScope and ends when the activity is destroyed. An
        // OpenActivity event with an ActivityImage shows the detail fragment using that activity
        // id and the creator's current time.
        viewModel.events.onEach { event ->
            when (event) {
                is ImageViewerEvent.OpenActivity -> when (val imageType = event.imageType) {
                    is ActivityImage -> {
                        val activityId = imageType.activityId
                        val time = event.creator.now()
                        val fragment = ActivityDetailFragment()
                        fragment.activityId = activityId
                        fragment.time = time
                        showFragment(fragment, this@ImageViewerActivity)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Landscape adds FLAG_FULLSCREEN and portrait clears it; any other orientation value leaves
     * the window flags untouched.
     */
    fun applyOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                Timber.d("landscape")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                Timber.d("portrait")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Because the class is sealed, the when over image types in the event handler covers every
     * case. Each subclass is parcelized so it can travel as an intent extra.
     */
    sealed class ImageType : Parcelable {
        @Parcelize
        data class ActivityImage(
            val activityId: Long
        ) : ImageType()
    }

    object ImageViewerLauncher {
        fun start(
            activity: Activity,
            photos: List<Parcelable>,
            startPhoto: Int,
            imageType: ImageType?,
        ) {
            val intent = Intent(activity, ImageViewerActivity::class.java).apply {
                putExtra(EXTRA_START_PHOTO, startPhoto)
                // Copies the caller's list, so later changes to it do not reach the extras.
                putExtra(EXTRA_PHOTOS, ArrayList(photos))
                // The image type may be null, and the view model factory then receives null.
                putExtra(EXTRA_IMAGE_TYPE, imageType)
            }
            activity.startActivity(intent)
        }
    }

    companion object {
        /**
         * These keys are shared by the launcher and onCreate, so both sides must use the same
         * names.
         */
        private const val EXTRA_START_PHOTO = "start_photo"
        private const val EXTRA_PHOTOS = "photos"
        private const val EXTRA_IMAGE_TYPE = "image_type"
    }
}
