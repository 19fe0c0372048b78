package unnamed

import com.brinefen.tour.routing.ui.EditRoutingFragment
import com.brinefen.tour.routing.ui.RoutingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Written from its subclass's calls (EditRoutingFragment): the route editor's base (its Hilt base: the planner's
 * RoutingFragment, injected through the editor's own injector, EditRoutingBinder), whose sheet settings (BottomSheet, the main sheet's DisplaySettings) it sets
 * itself. "Open in map" collapses the sheet so that the map shows (assumed: no file shows that destination).
 */
abstract class RoutingBaseBottomSheet : RoutingFragment() {

    override fun injectMembers() {
        (generatedComponent() as EditRoutingBinder).bindFragment(this as EditRoutingFragment)
    }

    fun navigateToEditRoutingMap() {
        bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

/** The main sheet's settings under the name the route editor gives them. */
typealias BottomSheet = DisplaySettings
