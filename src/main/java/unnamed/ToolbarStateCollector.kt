// Written from its caller (ToolbarStateCollectJob); behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * collectLatest block of the toolbar state, the (selected tab, menu state, destination) that CombineTransform
 * joins: a selected tab that is a menu item id is checked in the bottom navigation's menu, directly, so the
 * item-selected listener is not called again; each destination change re-applies it. As SelectedTabTransform
 * passes the pending navigation on unchanged, the tab is never a menu id yet, so nothing is checked. The menu
 * state is not applied: MainViewModel holds it untyped, and no file sets it or names its fields.
 */
class ToolbarStateCollector(
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
    private val binding: MainActivityBinding,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (selectedTab, menuState, destination) = value as Triple<*, *, *>
        if (selectedTab is Int) {
            binding.bottomNavigation.menu.findItem(selectedTab)?.isChecked = true
        }
    }
}
