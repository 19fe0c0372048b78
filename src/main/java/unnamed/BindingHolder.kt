// Written from its caller (ListInjectTarget): the events list's binding, its root, list and pull-to-refresh layout.
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class BindingHolder(val root: View, val list: RecyclerView, val swipeRefresh: SwipeRefreshLayout, val kind: Byte)
