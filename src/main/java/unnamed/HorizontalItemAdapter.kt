// Written from its callers (UserProfileFragment's friends' activities strip, AdapterUpdateCollector): a horizontal list
// of rows drawn on the item layout; a tap hands the row to the click handler.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemAdapter(private val onClick: (TextSpec) -> Unit) :
    ListAdapter<TextSpec, HorizontalItemAdapter.Holder>(Diff) {

    class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<TextSpec>() {
        override fun areItemsTheSame(oldItem: TextSpec, newItem: TextSpec) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TextSpec, newItem: TextSpec) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        ItemBindings.bind(holder.binding, item)
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
