/*
 * Repeats a collector on the fragment's view lifecycle while that lifecycle is at least STARTED.
 * Kind 0 collects profile state and any other kind collects profile events, both bound to the
 * target fragment and binding.
 */
package unnamed

import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class UserProfileRepeatTask(
    private val t: UserProfileFragment,
    private val targetFragment: UserProfileFragment,
    private val binding: ProfileBinding,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Uses the view lifecycle, so collection stops when the view stops and restarts with it.
        // repeatOnLifecycle suspends until that lifecycle is destroyed.
        val lifecycle = t.viewLifecycleOwner.lifecycle
        when (kind.toInt()) {
            0 -> lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ProfileStateCollector(null, targetFragment, binding),
            )
            else -> lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ProfileEventCollector(null, targetFragment, binding),
            )
        }
    }
}
