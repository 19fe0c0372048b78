/*
 * Click handler whose mode picks the action. Mode 0 pops the fragment's back stack. Any other
 * value opens the waypoint from the view model's current state, or does nothing while that state
 * is null.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController

import com.brinefen.tour.waypoints.ui.WaypointsFragment

class WaypointsClickListener(val fragment: WaypointsFragment, val mode: Byte) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode.toInt()) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                val photoState = fragment.viewModel.state.value
                if (photoState != null) {
                    val navigationDelegate = fragment.navigationDelegate
                    navigationDelegate.navigateToWaypoint(photoState.id, photoState.title)
                }
            }
        }
    }
}
