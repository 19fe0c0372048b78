// Written from its caller (StartedCollectJob); behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * collectLatest block of StartedCollectJob: mode 0 moves the tab bar indicator to the active tab's slot in
 * the bottom navigation menu; mode 1 shows the banner view while a banner state is present.
 */
class EventCollectBlock(
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
    private val binding: Any?,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val b = binding as MainActivityBinding
        if (mode == 0) {
            val menu = b.bottomNavigation.menu
            for (index in 0 until menu.size()) {
                if (menu.getItem(index).itemId == value) {
                    b.tabBarIndicator.setPosition(index)
                }
            }
        } else {
            b.bannerComposeView.visibility = if (value != null) View.VISIBLE else View.GONE
        }
    }
}
