package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** While the main activity is started, collects the combined tab, menu and destination state into the binding. */
class ToolbarStateCollectJob(private val first: MainActivity, private val second: Flow<Any?>, private val third: MainActivityBinding) {

    suspend operator fun invoke() {
        val activity = first
        val state = Lifecycle.State.STARTED
        val events = second
        val handler = third
        activity.repeatOnLifecycle(state) {
            val scope = this
            val collector = ToolbarStateCollector(scope, null, handler, 1)
            events.collectLatest(collector)
        }
    }
}
