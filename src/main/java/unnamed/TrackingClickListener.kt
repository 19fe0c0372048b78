// Written from TrackingFragment's four click listeners (the bodies are in no file; each view's action is assumed from the
// older tracking screen's buttons): 0 the primary button (start, pause or continue; without location access it asks
// for it first), 1 stop, 2 the sport button (a list of the sports), 3 the header (opens or closes the quick menu).
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brinefen.tour.R
import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingClickListener(private val fragment: TrackingFragment, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (mode.toInt()) {
            0 -> if (viewModel.hasLocationPermission()) {
                viewModel.onPrimaryAction()
            } else {
                fragment.activityLauncher.launch(OnboardingPermissions.tracking)
            }
            1 -> viewModel.onStop()
            2 -> {
                val sports = SportType.entries
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.tracking_choose_sport)
                    .setItems(sports.map { it.name.lowercase().replace('_', ' ') }.toTypedArray()) { _, which ->
                        viewModel.selectSport(sports[which])
                    }
                    .show()
            }
            else -> viewModel.toggleQuickMenu()
        }
    }
}
