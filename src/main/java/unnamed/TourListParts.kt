// Written from their caller (TourListFragment): the tour list's view model and adapter. The list is the user's own
// tours, as the my-tours screen lists them (myTourRows); a tap opens the tour's detail, and the row of the
// fragment's selectedId is marked. The fragment names its view model ItemListViewModel, the name of the profile
// monitoring's list; the tour list's is TourListViewModel.
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow

class TourListViewModel(tours: SyncRepository2, formatter: Booleans) : ViewModel() {
    val flow: Flow<List<MyTourRow>> = myTourRows(tours, formatter, null, FilterSetModel.DEFAULT)
}

class TourListAdapter : ListAdapter<MyTourRow, TourListAdapter.RowHolder>(object : DiffUtil.ItemCallback<MyTourRow>() {
    override fun areItemsTheSame(oldItem: MyTourRow, newItem: MyTourRow) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: MyTourRow, newItem: MyTourRow) = oldItem == newItem
}) {
    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The marked row's position, or -1. */
    var selectedItem = RecyclerView.NO_POSITION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(32, 24, 32, 24)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = getItem(position)
        holder.text.text = listOfNotNull(row.title, row.distance.toText()).joinToString("\n")
        holder.text.isSelected = position == selectedItem
        holder.text.setBackgroundResource(if (position == selectedItem) R.color.tour_list_selected else 0)
        holder.text.setOnClickListener { openMyTour(FragmentManager.findFragment(it), row.id) }
    }
}
