// Written from its caller (UserProfileFragment): mode 0 loads the statistics of each selected figure (one load after
// the other, as the older profile collected its selected type); 1 binds the offline maps row again when the PRO access
// changes; 2 shows the profile's information while a user is signed in; 3 shows the PRO banner while the user has no PRO.
package unnamed

import androidx.core.view.isVisible
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FragmentFlowCollector(
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val binding: UserProfileBinding,
    private val fragment: UserProfileFragment,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            when (mode.toInt()) {
                0 -> fragment.bindStatistics(binding, value as StatisticsType)
                1 -> ItemBindings.bind(binding.switchItem, fragment.createSwitchItem())
                2 -> binding.itemContainer.isVisible = value != null
                else -> binding.frameButton.isVisible = value as Boolean
            }
        }
    }
}
