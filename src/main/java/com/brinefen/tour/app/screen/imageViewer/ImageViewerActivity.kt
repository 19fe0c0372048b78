/*
 * Runs a full-screen photo viewer. The launcher packs photos, a start index and an optional image
 * type into an intent, and onCreate reads them back to build one ImageViewerPageFragment in a
 * generated container. The view model is built from the same intent's image type, and its loader
 * is handed to the fragment. Loaded states from the view model open an ActivityImageDialog for
 * activity images.
 */
package com.brinefen.tour.app.screen.imageViewer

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
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dialogs.DialogPresenter
import imagedetails.ActivityImageDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@AndroidEntryPoint
class ImageViewerActivity : BaseActivity() {

    /**
     * Hilt builds the view model through the assisted factory, and createViewModel supplies the
     * image type taken from the intent.
     */
    private val viewModel: ImageViewerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ImageViewerViewModel.ImageViewerViewModelFactory> { factory ->
                createViewModel(this, factory)
            }
        },
    )

    /**
     * Only portrait and landscape change the window; any other orientation value leaves the
     * fullscreen flag as it was.
     */
    fun updateFullscreen(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                Timber.d("portrait")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                Timber.d("landscape")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateFullscreen(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)

        // A missing extra is treated the same as an empty list.
        val photos = intent.getParcelableArrayListExtra<ParcelableImageImage>("photos")
            ?.toList() ?: emptyList()
        if (photos.isEmpty()) {
            Timber.w("Photos are empty")
            finish()
        }

        // Index of the photo shown first; 0 when the extra is absent.
        val startPhoto = intent.getIntExtra("start_photo", 0)

        // The container is built in code, so it gets a generated id that the fragment transaction
        // below can target.
        val containerView = FragmentContainerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            id = View.generateViewId()
        }
        setContentView(containerView)

        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // was saved, instead of throwing.
        supportFragmentManager.beginTransaction()
            .apply {
                add(
                    /* containerViewId = */ containerView.id,
                    /* fragment = */ ImageViewerPageFragment().apply {
                        this.photos = photos
                        this.startPhoto = startPhoto
                        this.loader = viewModel.loader
                    },
                )
            }
            .commitAllowingStateLoss()

        // Applies the orientation rule once at start, since onConfigurationChanged only reports
        // later changes.
        updateFullscreen(resources.configuration.orientation)

        // Collected in lifecycleScope, so collection ends with the activity; each loaded
        // ActivityImage state shows the dialog with its activity id and the state's time in epoch
        // milliseconds.
        viewModel.state
            .onEach { event ->
                when (event) {
                    is ImageViewerState.ImageViewerStateLoaded -> {
                        when (val image = event.image) {
                            is ImageType.ActivityImage -> {
                                DialogPresenter.show(
                                    ActivityImageDialog().apply {
                                        this.activityId = image.activityId
                                        this.timestamp = event.time.toEpochMillis()
                                    },
                                    this@ImageViewerActivity
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Parcelable so it can travel in the intent under the image_type key; ActivityImage is its
     * only subtype.
     */
    sealed class ImageType : Parcelable {
        @Parcelize
        data class ActivityImage(val activityId: Long) : ImageType()
    }

    object ImageViewerLauncher {

        /**
         * Extra keys must match those read in onCreate and createViewModel. The list is copied
         * into an ArrayList, the form putExtra accepts for parcelables, and a null imageType is
         * read back as null.
         */
        fun start(activity: Activity, photos: List<ParcelableImageImage>, current: Int, imageType: ImageType?) {
            Intent(activity, ImageViewerActivity::class.java).apply {
                putExtra("start_photo", current)
                putExtra("photos", ArrayList(photos))
                putExtra("image_type", imageType)
            }.also(activity::startActivity)
        }
    }

    companion object {
        const val defaultValue = 0

        /** Creates the view model for the image type passed in the activity's intent. */
        fun createViewModel(
            activity: ImageViewerActivity,
            factory: ImageViewerViewModel.ImageViewerViewModelFactory
        ): ImageViewerViewModel {
            val intent = activity.intent
            // From API 33 the class-checked overload is used; older versions use the deprecated
            // call with a safe cast, so an absent or unrelated extra yields null.
            val imageType = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("image_type", ImageType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("image_type") as? ImageType
            }
            return factory.create(imageType)
        }

    }

}
