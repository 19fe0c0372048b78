// Written from its caller (UserProfileFragment launches modes 0 and 1 in its view's scope): while the view is started,
// mode 0 binds the friends row, mode 1 the friends' activities row (the older profile's friendsItem and
// friendsActivitiesItem), each shown once bound. The friends row shows its title (the friends screen, job 23), the
// friends' activities row its own (the friends' activities, job 23), with the friends row's icon (assumed).
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

class LifecycleBlock(
    private val fragment: UserProfileFragment,
    completion: Continuation<*>?,
    private val owner: UserProfileFragment,
    private val binding: UserProfileBinding,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val row = if (mode.toInt() == 0) binding.linkItem else binding.supportItem
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val items = if (mode.toInt() == 0) {
                flowOf(TextSpec(TextResource(R.string.friends_title), IconHolder(2131231448), false, null, false))
            } else {
                flowOf(TextSpec(TextResource(R.string.friends_activities_title), IconHolder(2131231448), false, null, false))
            }
            items.collect { item ->
                ItemBindings.bind(row, item)
                row.root.isVisible = true
            }
        }
    }
}
