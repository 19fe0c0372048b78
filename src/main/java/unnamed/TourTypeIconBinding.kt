// Written from its caller (ElevationGraphPointDetailView.setTotalStats), which passes a tour type's icon resource or null.
package unnamed

import android.widget.ImageView

/** Shows the tour type icon [iconRes] in [view]; null clears the icon. */
fun bindTourTypeIcon(view: ImageView, iconRes: Int?) {
    if (iconRes != null) {
        view.setImageResource(iconRes)
    } else {
        view.setImageDrawable(null)
    }
}
