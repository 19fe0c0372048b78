// ComposableRestarter's mode 10 (TrackingFragment.composeContent's restart scope), moved into a class of its own as the
// fragment's only use of the merged restarter: a restart calls composeContent again with the same content and changed
// flags (with the default-argument bit set, as a restarter's update does).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingContentRestarter(
    private val fragment: TrackingFragment,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        fragment.composeContent(content, composer, changed or 1)
    }
}
