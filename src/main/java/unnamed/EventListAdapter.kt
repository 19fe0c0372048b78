// Written from its caller (ListInjectTarget): the events list's rows, each its title, session type and participant state
// in the texts of the list's fragment (ListInjectTarget.titleFor).
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are EventItems; Diff lets ListAdapter rebind only the rows whose id or contents changed
 * when a new list is submitted.
 */
class EventListAdapter : ListAdapter<EventItem, EventListAdapter.Holder>(Diff) {

    /**
     * Each holder gets the ListInjectTarget fragment that hosts this RecyclerView, found from
     * parent; findFragment fails if parent sits in no such fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false),
            FragmentManager.findFragment<ListInjectTarget>(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    class Holder(view: View, private val fragment: ListInjectTarget) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.event_title)
        private val session = view.findViewById<TextView>(R.id.event_session_type)
        private val state = view.findViewById<TextView>(R.id.event_participant_state)

        fun bind(item: EventItem) {
            title.text = item.title
            // Both labels are EventLabel values turned into text by the hosting fragment's
            // titleFor, so these two views depend on that fragment.
            session.text = fragment.titleFor(item.sessionLabel)
            state.text = fragment.titleFor(item.stateLabel)
        }
    }

    private object Diff : DiffUtil.ItemCallback<EventItem>() {
        /**
         * Equal ids mark the same event, so an edited event is shown as a change rather than a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem.id == newItem.id
        /**
         * Data class equality compares id, title and both raw strings, so a changed session type
         * or participant state rebinds the row.
         */
        override fun areContentsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem == newItem
    }
}
