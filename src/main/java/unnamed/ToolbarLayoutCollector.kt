// Written from TrackingFragment's call: it collects the warning and layout states (as WarningLayoutCombine pairs them) and
// sizes the statistics panel (the compose toolbar) with the pixel heights the fragment converts. The body is in no file;
// assumed from the older tracking screen, which grows its statistics by 80 dp while recording and 100 dp while paused
// and keeps 6 dp of shadow room above and below its 54 dp buttons: the panel is 54 dp idle, 80 dp recording and 100 dp
// paused, with the 6 dp spacing above and below, and a warning adds a 54 dp row.
package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams
import com.brinefen.tour.R
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class ToolbarLayoutCollector(
    private val state: Flow<Any?>,
    completion: Continuation<*>?,
    private val compactHeight: Int,
    private val spacing: Int,
    private val mediumHeight: Int,
    private val expandedHeight: Int,
    private val fragment: TrackingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { value ->
            val (warning, status) = value as Pair<*, *>
            val base = when (status) {
                is ActiveStatus -> mediumHeight
                is PausedStatus -> expandedHeight
                else -> compactHeight
            }
            fragment.requireView().findViewById<View>(R.id.compose_toolbar).updateLayoutParams {
                height = base + 2 * spacing + if (warning != null) compactHeight else 0
            }
        }
    }
}
