/*
 * Fades a view in or out over 150 ms with its property animator, and skips the animation when
 * nothing would change.
 */
package unnamed

import android.view.View

private const val FADE_DURATION = 150L

fun View.fadeIn() {
    if (visibility != View.VISIBLE || alpha != 1f) {
        animate()
            .alpha(1f)
            .setDuration(FADE_DURATION)
            .withStartAction { visibility = View.VISIBLE }
            .withEndAction { }
            .start()
    }
}

fun View.fadeOut() {
    if (visibility == View.VISIBLE) {
        animate()
            .alpha(0f)
            .setDuration(FADE_DURATION)
            .withEndAction {
                // This is set only when the fade ends, and INVISIBLE keeps the view's space in the
                // layout.
                visibility = View.INVISIBLE
            }
            .start()
    }
}
