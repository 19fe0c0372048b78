package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * While the main activity is started, collects a flow into the binding with the collect block of
 * [mode]: 0 the active tab id, 1 the banner state.
 */
class StartedCollectJob(
    private val captured: MainActivity,
    private val first: Flow<Any?>,
    private val second: Any?,
    private val mode: Int,
) {

    suspend operator fun invoke() {
        val activity = this.captured
        // Wraps the flow collection and passes it to repeatOnLifecycle with the
        // activity and STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val scope = this
            val flow = first
            val block = EventCollectBlock(scope, null, second, mode)
            flow.collectLatest(block)
        }
    }
}
