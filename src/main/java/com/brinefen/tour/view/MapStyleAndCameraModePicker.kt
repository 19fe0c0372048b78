/*
 * Compound view that inflates a layout with camera-mode, map-style and POI buttons and passes each
 * button's click to an optional ClickListener. Setting cameraMode plays an animated transition
 * picked from the old and new mode. Setting tracking shows or hides the POI button and its
 * separator.
 */
package com.brinefen.tour.view

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brinefen.tour.R
import mapcamera.CameraMode

class MapStyleAndCameraModePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    interface ClickListener {
        fun onCameraModeClick()
        fun onMapStyleClick()
        fun onPoiClick()
    }

    /**
     * When null, taps are silently dropped, since each click handler uses a safe call.
     */
    var clickerListener: ClickListener? = null

    private val cameraModeImageView: AppCompatImageView
    /**
     * Starts as the drawable the layout gives the camera image, then is replaced on each camera
     * mode change.
     */
    private var animatedDrawable: AnimatedVectorDrawable
    private val poiImageView: View
    private val poiSeparator: View

    /**
     * The setter does not run for this initial value, so the POI views keep the layout's
     * visibility until the first assignment.
     */
    var tracking: Boolean = false
        set(value) {
            field = value

            poiImageView.isVisible = value
            poiSeparator.isVisible = tracking
        }

    var cameraMode: CameraMode = CameraMode.CENTER_LOCATION
        get
        set(value) {
            // Assigning the mode already shown plays no animation, so repeated updates don't
            // restart it.
            if (field != value) {
                // Pick the transition animation from the current mode to the new one
                @DrawableRes val animatedDrawableId = when (field) {
                    CameraMode.CENTER_LOCATION -> {
                        if (value == CameraMode.NONE) R.drawable.ic_animated_camera_mode_tracking_to_none else R.drawable.ic_animated_camera_mode_tracking_to_nord
                    }

                    CameraMode.NONE -> {
                        if (value == CameraMode.CENTER_LOCATION) R.drawable.ic_animated_camera_mode_none_to_tracking else R.drawable.ic_animated_camera_mode_none_to_nord
                    }

                    CameraMode.COMPASS -> {
                        if (value == CameraMode.NONE) R.drawable.ic_animated_camera_mode_nord_to_none else R.drawable.ic_animated_camera_mode_nord_to_tracking
                    }
                }

                // A fresh drawable is loaded for each transition, and the cast throws if the
                // resource is not an animated vector.
                animatedDrawable = ContextCompat.getDrawable(context, animatedDrawableId) as AnimatedVectorDrawable
                cameraModeImageView.setImageDrawable(animatedDrawable)
                animatedDrawable.start()
            }
            // Stored only after the animation choice, because the when reads field as the old
            // mode.
            field = value
        }

    init {
        // With this as the root, the inflated children are attached to the picker and the returned
        // view is the picker itself.
        val view = View.inflate(context, R.layout.view_mapstyle_cameramode_picker, this)
        cameraModeImageView = view.findViewById(R.id.mapCameraModePickerImageView)
        poiImageView = view.findViewById(R.id.poiImageView)
        poiSeparator = view.findViewById(R.id.poiSeparator)
        val mapStylePickerImageView = view.findViewById<View>(R.id.mapStylePickerImageView)

        // The layout must give the camera image an animated vector drawable, or construction
        // throws here.
        animatedDrawable = cameraModeImageView.drawable as AnimatedVectorDrawable

        cameraModeImageView.setOnClickListener { clickerListener?.onCameraModeClick() }
        mapStylePickerImageView.setOnClickListener { clickerListener?.onMapStyleClick() }
        poiImageView.setOnClickListener { clickerListener?.onPoiClick() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
