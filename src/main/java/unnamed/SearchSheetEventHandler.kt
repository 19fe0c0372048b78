// Moved out of MultiSuspendLambda (its case 12, which only the search screen used), written as a direct suspend body.
package unnamed

import com.brinefen.tour.search.ui.SearchFragment

/** Moves the search screen's bottom sheet for each sheet event of its view model: collapse or expand. */
class SearchSheetEventHandler(
    private val fragment: SearchFragment,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        if (event == SheetCollapseEvent) {
            fragment.bottomSheet(SheetPosition.collapsed)
        } else {
            if (event != SheetExpandEvent) {
                throw NoWhenBranchMatchedException()
            }
            fragment.bottomSheet(SheetPosition.expanded)
        }
    }
}
