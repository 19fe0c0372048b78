/*
 * Shows a list of photos in a pager. ActivityLauncher packs the photos and a start index into an
 * Intent, and onCreate reads them back under the same extra keys, hands them to a
 * PhotoPagerFragment and places that fragment in a container view built in code. The window's
 * fullscreen flag follows the orientation: it is set once at creation and again whenever
 * onConfigurationChanged is delivered.
 */
package com.brinefen.tour.screen.imageViewer

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import base.BaseActivity
import timber.log.Timber

class ImageViewActivity : BaseActivity() {
    companion object {
        const val DEFAULT_PHOTO_INDEX = 0
    }

    /**
     * Landscape adds the fullscreen flag and portrait clears it; any other orientation value, such
     * as undefined, leaves the window flags as they are.
     */
    fun updateFullscreen(newOrientation: Int) {
        when (newOrientation) {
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

        // A missing extra is treated the same as an empty list.
        val photos = intent.getParcelableArrayListExtra<PhotoModel>("photos")?.toList() ?: emptyList()
        if (photos.isEmpty()) {
            Timber.w("Photos are empty")
            finish()
        }
        // Without the extra, the pager starts at the first photo (index 0).
        val startPhoto = intent.getIntExtra("start_photo", DEFAULT_PHOTO_INDEX)

        val photoPagerFragment = PhotoPagerFragment()
            .apply {
                this.photos = photos
                this.startPhotoIndex = startPhoto
            }

        // instantiate FragmentContainerView programmatically
        val fragmentContainerView = FragmentContainerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The generated id lets the fragment transaction below target this container, since
            // there is no layout file to supply one.
            id = View.generateViewId()
        }
        setContentView(fragmentContainerView)

        val fragmentManager = supportFragmentManager

        fragmentManager
            .beginTransaction()
            .add(fragmentContainerView.id, photoPagerFragment)
            .commitAllowingStateLoss()

        // Applies the rule for the starting orientation, because onConfigurationChanged only
        // reports changes after this point.
        updateFullscreen(resources.configuration.orientation)

    }

    object ActivityLauncher {
        fun start(activity: FragmentActivity, photos: List<PhotoModel>, startPhotoIndex: Int) {
            val intent = Intent(activity, ImageViewActivity::class.java)
            intent.putExtra("start_photo", startPhotoIndex)
            // The list is copied into an ArrayList because Intent extras take an ArrayList rather
            // than a List; the keys here must match the ones read in onCreate.
            intent.putExtra("photos", ArrayList(photos))
            activity.startActivity(intent)
        }
    }
}
