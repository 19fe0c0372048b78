// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.view.View
import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the binding's action chip (the recenter button) while the map view model shows the map controls. */
class BindingJob(
    private val activity: MainActivity,
    private val binding: MainActivityBinding,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mapViewModel.mapControlsVisible.collect { visible ->
            binding.actionChip.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }
}
