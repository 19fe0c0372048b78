/*
 * Forwards action-mode calls to the platform ActionMode.Callback in first, handing it a wrapper
 * per k7 mode and a Menu per c5b builder, built with the Context in second. All four fields must
 * be set before any call or the casts fail; third caches the wrappers and fourth the menus.
 */
package unnamed

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Split out of TrackStore (a generated name shared by several roles): The action-mode callback wrapper (first: the callback, second: the context, third: the wrappers, fourth: the wrapped menus). */
class ActionModeCallbackWrapper : j7 {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    fun onCreateActionMode(mode: k7, menuBuilder: c5b): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getOrCreateActionModeWrapper(mode)
        val menus = fourth as m6h
        // Each builder's menu is built once, then reused from fourth.
        var menu = menus.get(menuBuilder) as Menu?
        if (menu == null) {
            menu = f6b(second as Context, menuBuilder)
            menus.put(menuBuilder, menu)
        }
        return callback.onCreateActionMode(wrapper, menu)
    }

    fun onActionItemClicked(mode: k7, item: MenuItem): Boolean =
        (first as ActionMode.Callback).onActionItemClicked(
            getOrCreateActionModeWrapper(mode),
            n5b(second as Context, item as szh)
        )

    fun getOrCreateActionModeWrapper(mode: k7): nzh {
        val wrappers = third as ArrayList<nzh?>
        for (i in 0 until wrappers.size) {
            val wrapper = wrappers[i]
            // Matched by identity, so only the same mode object reuses a wrapper.
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = nzh(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }
}
