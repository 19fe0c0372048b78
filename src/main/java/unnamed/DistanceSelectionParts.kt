package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

// The distance selection's parts that no file gave (DistanceSelectionFragment's lists, its steps, the distances in miles),
// written from the fragment's calls.

/** A row of [ItemAdapter3]: the view of its type and how the row shows in it. */
interface ItemRow {
    val viewType: Int

    fun createView(parent: ViewGroup): View

    fun bind(view: View)
}

/** A switch row: [name], on when [isChecked]; [notificationEnabled] takes each change. */
class SwitchItem(val name: UiText, val isChecked: Boolean, val notificationEnabled: (Boolean) -> Unit) : ItemRow {
    override val viewType get() = 0

    override fun createView(parent: ViewGroup): View = Switch(parent.context)

    override fun bind(view: View) {
        val switch = view as Switch
        switch.setOnCheckedChangeListener(null)
        switch.text = name.resolve(view.context)
        switch.isChecked = isChecked
        switch.setOnCheckedChangeListener { _, checked -> notificationEnabled(checked) }
    }
}

/** A text row of the step list. */
class StepRow(val text: String) : ItemRow {
    override val viewType get() = 1

    override fun createView(parent: ViewGroup): View = TextView(parent.context)

    override fun bind(view: View) {
        (view as TextView).text = text
    }
}

/** A list of [ItemRow]s; [set] replaces them. */
class ItemAdapter3(vararg items: ItemRow) : RecyclerView.Adapter<ItemAdapter3.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var rows: List<ItemRow> = items.toList()

    fun set(items: List<ItemRow>) {
        rows = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(rows.first { it.viewType == viewType }.createView(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = rows[position].bind(holder.itemView)
}

/** The steps of the distance filter. */
enum class FilterStep { MinDistance, MaxDistance }

object DistanceUtil {
    /** The step list's rows: one per step, as [stepFormatter] names it. */
    fun filterSteps(steps: List<FilterStep>, stepFormatter: (FilterStep) -> String): List<ItemRow> =
        steps.map { StepRow(stepFormatter(it)) }
}

object DistanceConversions {
    /** [level] (20 m to 300 m in steps of 20 m) in miles, two decimals. */
    fun imperialValue(level: SizeLevel): String = String.format(Locale.ROOT, "%.2f", (level.ordinal + 1) * 20 / 1609.344)
}
