package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinefen.tour.config.ui.ForceUpdateFragment

/** The main graph's action to the force-update screen, in the shape the safe-args plugin generates. */
data class ForceUpdateDirections(val mode: ForceUpdateFragment.Mode) : NavDirections {
    override val actionId: Int
        get() = R.id.open_force_update

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("mode", mode)
            return result
        }
}
