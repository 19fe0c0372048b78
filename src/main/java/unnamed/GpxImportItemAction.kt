/*
 * Click action that passes the selected id to the navigation delegate's end or start handler,
 * chosen by variant, and then closes the import activity.
 */
package unnamed

import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity

class GpxImportItemAction(
    private val activity: GpxImportActivity,
    private val selection: Selection,
    private val variant: Byte,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 expects an ActivitySelection and any other variant expects a RangeSelection,
        // so a selection of the wrong type throws ClassCastException.
        when (variant.toInt()) {
            0 -> {
                activity.gpxImportNavigationDelegate.onEndChanged((selection as ActivitySelection).id)
                activity.finish()
            }

            else -> {
                activity.gpxImportNavigationDelegate.onStartChanged((selection as RangeSelection).id)
                activity.finish()
            }
        }
    }
}
