// Moved out of MultiSuspendLambda (its case 12, which only the search screen used), written as a direct suspend body.
package unnamed

import com.brinefen.tour.search.ui.SearchFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Moves the search screen's bottom sheet for each sheet event of its view model: collapse or expand. */
class SearchSheetEventHandler(
    private val fragment: SearchFragment,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        if (event == SheetCollapseEvent) {
            fragment.bottomSheet { state = BottomSheetBehavior.STATE_COLLAPSED }
        } else {
            if (event != SheetExpandEvent) {
                throw NoWhenBranchMatchedException()
            }
            fragment.bottomSheet { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
