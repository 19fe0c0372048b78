// Written from its caller (FriendsOverviewFragment's bottomSheetConfig, kind 24): the friends sheet opens expanded.
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetConfigLambda(private val kind: Byte) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
