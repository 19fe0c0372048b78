// Written from its caller (UserProfileFragment, mode 16): the friends' activities strip shows while it has items, and
// its adapter takes each list (the older profile's friendsActivities collector).
package unnamed

import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AdapterUpdateCollector(
    private val mode: Byte,
    completion: Continuation<*>?,
    private val flow: Flow<List<TextSpec>>,
    private val binding: UserProfileBinding,
    private val adapter: HorizontalItemAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { items ->
            binding.activityList.isVisible = items.isNotEmpty()
            adapter.submitList(items)
        }
    }
}
