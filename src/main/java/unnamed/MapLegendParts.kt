// Written from their callers (MapLegendFragment, ScrollStateListener, MapLayerSelectionFragment's row tap): the legend
// screen's parts. The code names an Epoxy controller; Epoxy is no dependency, so the lists are plain RecyclerView adapters.
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R

/** A map's legend, as the legend screen reads it. */
typealias MapLegend = StylePreset

/** A section's name in the legend's tab row. */
typealias LegendLabel = UiText

/** A section's header row: its title and, for a section shown as one picture, the picture. */
data class LegendHeaderItem(val label: LegendLabel, val image: IconHolder?) : LegendItem()

/** The legend's title holder; the screen builds its rows with [LegendItemAdapter]. */
class MapLegendEpoxyController {
    var title: String? = null
}

/** The screen's spacings in pixels: [spacing] between the legend's rows. */
class ScreenSpacings(@JvmField val spacing: Int)

/** The spacings for [fragment]'s display (8 dp between rows). */
fun DisplayUnits.of(fragment: Fragment): ScreenSpacings = ScreenSpacings(fragment.requireContext().dpToPx(8))

/** Shows [target] over [fragment], in its container, with a back-stack entry that back pops. */
object FragmentNavigation {
    @JvmStatic
    fun show(fragment: Fragment, target: Fragment) {
        fragment.parentFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(null)
            add(fragment.id, target)
        }
    }
}

/** A tab's tap: selects the tab and scrolls the legend's list to the section's header. */
class SectionClickHandler(private val tabs: RecyclerView, private val fragment: MapLegendFragment, @Suppress("unused") kind: Byte) {
    fun onSectionClick(tab: Int, start: Int) {
        val adapter = tabs.adapter as SelectableListAdapter
        adapter.selectedPosition = tab
        adapter.refresh()
        tabs.scrollToPosition(tab)
        val legend = fragment.binding!!.secondaryView as RecyclerView
        (legend.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(start, 0)
    }
}

/** The row of section tabs: each section's label; the selected one is bold. */
class SelectableListAdapter(
    private val sections: List<Pair<LegendLabel, Int>>,
    private val clickHandler: SectionClickHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var selectedPosition = 0

    /** The tab of the section that holds the legend's row [position]. */
    fun positionFor(position: Int): Int = sections.indexOfLast { it.second <= position }.coerceAtLeast(0)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.context.dpToPx(12)
        val view = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        view.text = sections[position].first.resolve(view.context)
        view.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener { clickHandler.onSectionClick(position, sections[position].second) }
    }
}

/** The legend's rows: a section's header, then its symbols (icon or large icon) with their texts. */
class LegendItemAdapter(private val items: List<LegendItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is LegendHeaderItem -> 0
        is IconType -> R.layout.item_settings_legend_item_icon
        else -> R.layout.item_settings_legend_item_large_icon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setTypeface(null, Typeface.BOLD) })
            addView(ImageView(context))
        }) {}
        R.layout.item_settings_legend_item_icon -> AppUtilities.createBindingHolder(parent) { inflater, group, attach -> LegendIconItemInflater.INFLATER.invoke(inflater, group, attach) }
        else -> AppUtilities.createBindingHolder(parent) { inflater, group, attach -> LegendItemBindingInflater.INSTANCE.invoke(inflater, group, attach) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (val item = items[position]) {
            is LegendHeaderItem -> {
                val row = holder.itemView as LinearLayout
                (row.getChildAt(0) as TextView).text = item.label.resolve(context)
                val image = row.getChildAt(1) as ImageView
                image.visibility = if (item.image == null) View.GONE else View.VISIBLE
                item.image?.let { image.setImageResource(it.resId) }
            }
            is IconType -> ((holder as FavoriteAddViewHolder).binding as ItemSettingsLegendItemIconBinding).let {
                it.res2131362584.setImageResource(item.icon.resId)
                it.res2131362585.text = item.text.resolve(context)
            }
            is LargeIconType -> ((holder as FavoriteAddViewHolder).binding as ItemSettingsLegendItemLargeIconBinding).let {
                it.res2131362589.setImageResource(item.icon.resId)
                it.res2131362590.text = item.text.resolve(context)
            }
        }
    }
}
