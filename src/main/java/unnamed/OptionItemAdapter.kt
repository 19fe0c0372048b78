// Written from its caller (AboutFragment): shows a fixed list of OptionItems as item rows.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Each option is drawn with the item layout through ItemBindings, with no icon and no value (assumed: the
 * callers give only a title), and runs its callback when tapped.
 */
class OptionItemAdapter(private vararg val items: OptionItem) : RecyclerView.Adapter<OptionItemAdapter.Holder>() {

    class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The first row of the list draws no divider above it (assumed: each list is one section).
        ItemBindings.bind(holder.binding, TextSpec(item.title, null, position == 0, null, false))
        holder.binding.root.setOnClickListener { item.callback() }
    }
}
