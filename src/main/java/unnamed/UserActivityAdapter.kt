// Written from its caller (UserActivityFragment): the activity list's rows, one text each (the title and the distance);
// a tap opens the activity, and binding the last row of a list asks once for the next page (countIncrement, then a
// reload request that the fragment collects). A MonthStats item shows as the month's row (item_month_header, whose
// R.id.header pushes the list's sticky month header up as it reaches it).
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
    ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItemDiff), StatsListAdapter {

    val reloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The list size at which the next page was last asked for. */
    private var requestedAt = -1

    override fun getItemViewType(position: Int) = if (getItem(position) is MonthStats) MONTH else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == MONTH) return BindingHolderInit(parent, 1).invoke()
        return TextRowHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is MonthStats) {
            bindMonthRow(holder, item)
        } else {
            val row = item as UserActivityRow
            val text = (holder as TextRowHolder).text
            text.text = listOfNotNull(row.title, row.distance.toText()).joinToString("\n")
            text.setOnClickListener { listener.onUserActivitySelected(row.id, true) }
        }
        if (position == itemCount - 1 && itemCount != requestedAt) {
            requestedAt = itemCount
            listener.countIncrement()
            reloadRequests.tryEmit(Unit)
        }
    }

    override fun itemAt(position: Int): Any? = getItem(position)

    private companion object {
        const val ROW = 0
        const val MONTH = 1
    }
}

/** A row of one text over the list's width. */
class TextRowHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
    companion object {
        fun create(parent: ViewGroup): TextRowHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return TextRowHolder(text)
        }
    }
}

/** Shows [item] in a month row (item_month_header): the month, its year and its summed figures. */
fun bindMonthRow(holder: RecyclerView.ViewHolder, item: MonthStats) {
    val month = (holder as FavoriteAddViewHolder).binding as ActivityBinding
    DistanceCalculator.bindText(month.titleText, item.title)
    DistanceCalculator.bindText(month.subtitleText, item.year)
    month.primaryValue.setFormattedValue(item.durationInMotion)
    month.secondaryValue.setFormattedValue(item.distance)
    month.tertiaryValue.setFormattedValue(item.ascent)
}

/** List items are the same item when of one class and id. */
object ListItemDiff : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
}
