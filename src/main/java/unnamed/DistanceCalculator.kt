// Written from its callers (CarouselDecoration's month header): shows a UiText in a text view.
package unnamed

import android.widget.TextView

object DistanceCalculator {
    @JvmStatic
    fun bindText(view: TextView, text: UiText?) {
        view.text = text?.resolve(view.context)
    }
}
