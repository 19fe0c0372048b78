// Written from its caller (UserProfileFragment launches modes 0 and 1 in its view's scope): while the view is started,
// mode 0 binds the rows of the older profile's rowItems (friends, activities, POIs, peak finder), mode 1 the friends'
// activities row, each shown once bound with its screen's title and the friends row's icon (assumed).
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleBlock(
    private val fragment: UserProfileFragment,
    completion: Continuation<*>?,
    private val owner: UserProfileFragment,
    private val binding: UserProfileBinding,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rows = if (mode.toInt() == 0) {
            listOf(binding.linkItem to R.string.friends_title, binding.profileItem to R.string.user_activities_title,
                binding.optionsItem to R.string.dashboard_pois, binding.detailsItem to R.string.dashboard_peak_finder)
        } else {
            listOf(binding.supportItem to R.string.friends_activities_title)
        }
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            for ((row, title) in rows) {
                ItemBindings.bind(row, TextSpec(TextResource(title), IconHolder(2131231448), false, null, false))
                row.root.isVisible = true
            }
        }
    }
}
