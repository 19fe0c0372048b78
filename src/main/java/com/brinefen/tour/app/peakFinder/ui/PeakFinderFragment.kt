/*
 * Captures the pixels of the first SurfaceView in this fragment's view hierarchy and stamps a
 * watermark drawable onto the result, while also hosting a Compose screen and reporting its
 * started state to the view model. captureSurfaceBitmap suspends while PixelCopy fills a new
 * ARGB_8888 bitmap on a dedicated HandlerThread. It then draws the drawable into a bitmap, scales
 * it and draws it near the bottom-right corner. A missing piece along the way (no view, no
 * SurfaceView, a failed copy or a drawable without an intrinsic size) makes it return null rather
 * than a partial image.
 */
package com.brinefen.tour.app.peakFinder.ui

import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import kotlin.coroutines.suspendCoroutine
import unnamed.BaseFragment
import unnamed.ComposeFragments
import unnamed.Dimensions
import unnamed.PeakFinderController
import unnamed.PeakFinderFragmentComponent
import unnamed.PeakFinderPresenter
import unnamed.PeakFinderViewModel
import unnamed.PixelCopyCallback

@AndroidEntryPoint
class PeakFinderFragment : BaseFragment(11.toByte()) {

    override fun injectMembers() {
        (generatedComponent() as PeakFinderFragmentComponent).injectPeakFinderFragment(this)
    }
    private val viewModel: PeakFinderViewModel by viewModels()

    lateinit var peakFinderPresenter: PeakFinderPresenter
    lateinit var peakFinderController: PeakFinderController

    suspend fun captureSurfaceBitmap(): Bitmap? {
        val rootView = view ?: return null
        val surfaceView = findSurfaceView(rootView) as SurfaceView? ?: return null

        val targetBitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
        // The coroutine resumes only when PixelCopyCallback resumes the continuation; that
        // callback also receives the thread and the target bitmap, and a null result ends the
        // capture with null.
        val bitmap = suspendCoroutine<Bitmap?> { continuation ->
            val handlerThread = HandlerThread("PixelCopier").also { it.start() }

            PixelCopy.request(
                surfaceView,
                targetBitmap,
                PixelCopyCallback(continuation, targetBitmap, handlerThread),
                Handler(handlerThread.looper)
            )
        } ?: return null

        // Watermark drawable placed in the bottom-right corner of the capture
        val drawable = requireContext().getDrawable(2131231144) ?: return null

        val watermarkBitmap = drawable.let {
            val width = it.intrinsicWidth
            val height = it.intrinsicHeight
            // Drawables without an intrinsic size report -1 here, so they yield null and the whole
            // capture returns null.
            if (width > 0 && height > 0) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
                bitmap
            } else {
                null
            }
        } ?: return null

        // Scale the watermark to a third of the capture width, keeping its aspect ratio
        val scaledWidth = bitmap.width * 0.33f
        // For a capture 1080 pixels wide and a 200 by 100 watermark, the target size is 356 by 178
        // pixels, because the height uses the unrounded width of 356.4 before it is truncated.
        val scaledWatermark = Bitmap.createScaledBitmap(
            watermarkBitmap,
            scaledWidth.toInt(),
            (watermarkBitmap.height * scaledWidth / watermarkBitmap.width).toInt(),
            true
        )
        val margin = Dimensions.dpToPx(32.0f)
        // The margin is subtracted on both axes, so the watermark sits 32 dp in from the right and
        // bottom edges.
        val left = bitmap.width - scaledWatermark.width - margin
        val top = bitmap.height - scaledWatermark.height - margin

        // A Canvas can only draw into a mutable bitmap, so an immutable capture is copied first.
        val resultBitmap = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(resultBitmap).drawBitmap(scaledWatermark, left.toFloat(), top.toFloat(), null)

        return resultBitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeFragments.createComposeView(this) {
            PeakFinderScreen()
        }

    override fun onStart() {
        super.onStart()
        // The view model is active only between onStart and onStop, and it is switched off before
        // super.onStop runs.
        viewModel.setActive(true)
    }

    override fun onStop() {
        viewModel.setActive(false)
        super.onStop()
    }

    companion object {
        // Depth-first search for the first SurfaceView in the view hierarchy
        @JvmStatic
        fun findSurfaceView(view: View): View? {
            if (view is SurfaceView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    // A null child is skipped instead of ending the search, and the first match in
                    // child order wins.
                    val child = view.getChildAt(i) ?: continue
                    val found = findSurfaceView(child)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }
    }
}
