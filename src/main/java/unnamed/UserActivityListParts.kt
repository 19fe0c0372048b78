// Written from their caller (UserActivityFragment): the list's spacing, the toolbar's search set-up and the collector
// that restarts with the view's lifecycle.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Puts [spacing] pixels below each row; [offsets] may change a row's offsets further. */
class SpacingDecoration(
    context: Context,
    private val spacing: Int,
    private val offsets: (Rect, View, RecyclerView, RecyclerView.State) -> Unit,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
        offsets(outRect, view, parent, state)
    }
}

/** Joins the toolbar's search field to the fragment: the field spans the toolbar and closes when the fragment stops. */
class ToolbarHelper(private val fragment: Fragment) {
    fun attach(toolbar: Toolbar) {
        val item = toolbar.menu.findItem(R.id.search) ?: return
        (item.actionView as? SearchView)?.maxWidth = Int.MAX_VALUE
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
                item.collapseActionView()
            }
        })
    }
}

/** Runs [block] each time the view reaches [state], cancelled when it falls below. */
fun Fragment.launchRepeatingOnViewLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(state, block) }
}
