// Written from its caller (UserProfileFragment): shows or hides a part of the dashboard as a mapped flow says: mode 22
// the POI row (while the user has peaks), 23 the last activity card, 24 the friend request badge on the header card, 25
// the statistics (while the user has stored activities); the older profile bound the same flows to the same parts.
package unnamed

import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BindingCollector(
    private val flow: Flow<Boolean>,
    completion: Continuation<*>?,
    private val binding: UserProfileBinding,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = when (mode.toInt()) {
            22 -> binding.optionsItem.root
            23 -> binding.summaryCard.root
            24 -> binding.headerCard.root.findViewById(R.id.res_2131362060)
            else -> binding.statisticsContainer
        }
        flow.collect { view.isVisible = it }
    }
}
