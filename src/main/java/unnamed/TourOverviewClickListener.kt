/*
 * Click handler for a tour item whose action byte chooses the behaviour. Action 0 toggles
 * selection in selection mode and otherwise reports a tour source; action 1 toggles selection
 * regardless of mode; any other value launches a tour action coroutine in the view model's scope.
 * Each branch does nothing when the holder has no fragment.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.view.View

class TourOverviewClickListener(
    private val fragmentHolder: FragmentHolder,
    private val tourItem: TourItem3,
    private val action: Byte,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0.toByte() -> {
                val fragment = fragmentHolder.fragment
                if (fragment != null) {
                    // Selection mode is read at click time, so the same listener changes behaviour
                    // when the mode changes.
                    if (fragment.viewModel2.isSelectionMode.value) {
                        fragment.viewModel2.toggleSelection(tourItem)
                    } else {
                        fragment.tourDetailNavigationDelegate.reportTourSource(
                            TrackBackupEvent(
                                item = tourItem.model.id,
                            ),
                            MyToursOrigin,
                        )
                    }
                }
            }

            1.toByte() -> {
                val fragment = fragmentHolder.fragment
                if (fragment != null) {
                    fragment.viewModel2.toggleSelection(tourItem)
                }
            }

            else -> {
                val fragment = fragmentHolder.fragment
                if (fragment != null) {
                    val viewModel = fragment.viewModel2
                    val tour = tourItem.model.id
                    viewModel.viewModelScope.launchJob(
                        block = TourActionCoroutine(viewModel, tour, null, 6),
                    )
                }
            }
        }
    }
}
