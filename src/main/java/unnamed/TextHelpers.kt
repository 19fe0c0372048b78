package unnamed

import android.widget.TextView

/** View helpers for [UiText]. */
object TextHelpers {
    /** Shows [text] in [view], resolved against the view's context; a null text clears it (SensorsFragment's rows). */
    fun setText(view: TextView, text: UiText?) {
        view.text = text?.resolve(view.context)
    }
}
