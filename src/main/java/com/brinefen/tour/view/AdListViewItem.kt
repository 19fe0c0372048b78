/*
 * Shows a branding content image at its own pixel size and opens the image's target URL when
 * tapped. Dependencies are injected when the view is constructed. `setContentImage` reads only the
 * image bounds to size the view, then loads the image with Glide. The click listener is attached
 * only once the image is ready.
 */
package com.brinefen.tour.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.q_2
import com.brinefen.tour.store.model.Branding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import di.AdListViewItemEntryPoint
import extensions.getEntryPoint
import extensions.openExternalUrl
import javax.inject.Inject
import repository.BrandingRepository
import timber.log.Timber

class AdListViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    @Inject
    lateinit var repository: BrandingRepository

    init {
        // Injection has to run here, before `repository` is read. Until then the lateinit field
        // throws on access.
        context.applicationContext.getEntryPoint(AdListViewItemEntryPoint::class.java).inject(this)
        // The image is stretched to fill the view's bounds, which `setContentImage` sets to the
        // image's own size.
        scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * View contexts may be wrappers around the Activity, so the loop unwraps `baseContext` until
     * it finds one. It returns null if there is none, as with an application context.
     */
    private fun getActivity(): Activity? {
        var cont = context
        while (cont is ContextWrapper) {
            if (cont is Activity) return cont
            cont = cont.baseContext
        }
        return null
    }

    fun setContentImage(contentImage: Branding.ContentImage) {
        // On a null result nothing changes: no resize, no load, and any earlier click listener
        // stays in place.
        q_2.a(1, context, contentImage.contentImage)?.let { file ->
            // Only read the image size to size the view before loading it
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(file.absolutePath, options)
            // A 300x120 image gives 300x120 pixel params. If decoding fails, both sizes are -1,
            // which is MATCH_PARENT.
            layoutParams = ViewGroup.LayoutParams(options.outWidth, options.outHeight)

            Glide.with(this)
                .load(q_2.a(1, context, contentImage.contentImage))
                .m()
                .U(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Tapping does nothing if there is no Activity. Parse or open failures are
                        // logged instead of thrown.
                        setOnClickListener {
                            try {
                                getActivity()?.openExternalUrl(Uri.parse(contentImage.targetUrlContent))
                            } catch (e: Throwable) {
                                Timber.e(
                                    e,
                                    "Unable to open external link: %s",
                                    contentImage.targetUrlContent
                                )
                            }
                        }
                        // Returning false lets Glide put the drawable into this view.
                        return false
                    }
                })
                .into(this)
        }
    }
}
