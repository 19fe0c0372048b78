/*
 * Shows images in an ImageView and lets an Animatable drawable run only while the observed
 * lifecycle is started. onStart and onStop flip isStarted and re-apply it to the current drawable.
 * The three image callbacks e, q and r all go through setDrawable, which stops the outgoing
 * animation, swaps the drawable and then starts or stops the new one. Equality and hashing depend
 * on the view alone.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ImageViewTarget(
    @JvmField val view: ImageView,
) : jol, fxj, DefaultLifecycleObserver {

    /**
     * Stays false until onStart, so a drawable set earlier is kept stopped.
     */
    @JvmField var isStarted = false

    override fun a(): View = view

    override fun w(): Drawable? = view.drawable

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    fun updateAnimation() {
        val drawable = view.drawable as? Animatable ?: return
        if (isStarted) drawable.start() else drawable.stop()
    }

    /**
     * A null image makes the drawable null, which clears the view.
     */
    fun setDrawable(image: ld8?) {
        val drawable = image?.let { qd5.d(it, view.resources) }
        val current = view.drawable as? Animatable
        // Stopping the old drawable first keeps it from animating after it leaves the view.
        current?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun e(image: ld8?) = setDrawable(image)
    override fun q(image: ld8?) = setDrawable(image)
    override fun r(image: ld8?) = setDrawable(image)

    override fun equals(other: Any?): Boolean =
        other is ImageViewTarget && view == other.view

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = "ImageViewTarget(view=$view)"
}
