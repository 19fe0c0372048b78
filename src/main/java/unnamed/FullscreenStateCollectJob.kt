package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** While the main activity is started, collects the map fullscreen state into the binding. */
class FullscreenStateCollectJob(
    private val first: MainActivity,
    private val extra: Flow<Any?>,
    private val second: MainActivityBinding,
    private val third: MainActivity,
) {
    suspend operator fun invoke() {
                first.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Runs the collection on each STARTED entry, with the state in extra.
                extra.collectLatest(
                    MainEventCollector(1, this, second, third)::collect,
                )
                }
    }
}
