// Written from its callers (SettingsFragment sets one on each list, SettingsStateCollector submits each state's rows):
// draws settings rows on the item layout, a switch row on its own layout.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SettingsItemAdapter(items: Array<SettingsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<SettingsItem> = items.toList()

    class RowHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    class SwitchHolder(val binding: SettingsSwitchRowBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows; the lists are short and redrawn whole. */
    fun submit(newItems: List<SettingsItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is SwitchSettingItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            SwitchHolder(SettingsSwitchRowBinding.inflate(inflater, parent, false))
        } else {
            RowHolder(ItemBinding.bind(inflater.inflate(R.layout.item, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first row of a list draws no divider above it: each list is one section.
        when (val item = items[position]) {
            is SwitchSettingItem -> {
                val binding = (holder as SwitchHolder).binding
                val context = binding.root.context
                binding.iconView.setImageResource(item.icon)
                binding.titleView.text = item.title.resolve(context)
                binding.subtitleView.text = item.subtitle.resolve(context)
                binding.switchView.setOnCheckedChangeListener(null)
                binding.switchView.isChecked = item.checked
                binding.switchView.setOnCheckedChangeListener { _, checked -> item.onCheckedChange(checked) }
                binding.root.setOnClickListener { binding.switchView.toggle() }
            }
            is ValueSettingItem -> {
                val binding = (holder as RowHolder).binding
                ItemBindings.bind(binding, TextSpec(item.title, IconHolder(item.icon), position == 0, item.value, false))
                binding.root.setOnClickListener { item.onClick() }
            }
            is ClickableSettingItem -> {
                val binding = (holder as RowHolder).binding
                ItemBindings.bind(binding, TextSpec(item.title, IconHolder(item.icon), position == 0, null, false))
                binding.root.setOnClickListener { item.onClick() }
            }
        }
    }
}
