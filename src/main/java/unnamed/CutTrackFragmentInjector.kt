/*
 * Declares one method that injects into a given CutTrackFragment.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment

interface CutTrackFragmentInjector {
    fun injectCutTrackFragment(fragment: CutTrackFragment)
}
