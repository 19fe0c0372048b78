package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** While the main activity is created, collects the main view model's events. */
class MainEventsCollectJob(
    private val first: MainActivity,
    private val extra: MainActivity,
    private val second: Flow<Any?>,
    private val third: MainActivityBinding,
) {
    suspend operator fun invoke() {
                first.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Runs the collection on each CREATED entry, with the activity, the flow and
                    // the binding.
                second.collectLatest(
                    MainEventCollector(0, this, third, extra)::collect,
                )
                }
    }
}
