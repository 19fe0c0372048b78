// Written from its caller (UserActivityFragment): the activity list's rows, one text each (the title and the distance);
// a tap opens the activity, and binding the last row of a list asks once for the next page (countIncrement, then a
// reload request that the fragment collects).
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow

interface UserActivityListener {
    fun countIncrement()

    fun onUserActivitySelected(activityId: Long, isOwner: Boolean)

    fun onShowPeer(activityId: Long)
}

class UserActivityAdapter(private val listener: UserActivityListener) :
    ListAdapter<UserActivityRow, UserActivityAdapter.RowHolder>(RowDiff), StatsListAdapter {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    val reloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The list size at which the next page was last asked for. */
    private var requestedAt = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = getItem(position)
        holder.text.text = listOfNotNull(row.title, row.distance.toText()).joinToString("\n")
        holder.text.setOnClickListener { listener.onUserActivitySelected(row.id, true) }
        if (position == itemCount - 1 && itemCount != requestedAt) {
            requestedAt = itemCount
            listener.countIncrement()
            reloadRequests.tryEmit(Unit)
        }
    }

    override fun itemAt(position: Int): Any? = getItem(position)

    private object RowDiff : DiffUtil.ItemCallback<UserActivityRow>() {
        override fun areItemsTheSame(oldItem: UserActivityRow, newItem: UserActivityRow) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserActivityRow, newItem: UserActivityRow) = oldItem == newItem
    }
}
