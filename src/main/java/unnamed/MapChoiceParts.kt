// Written from their callers (LegendFragment, BoundsViewModel, MapSelectionFragment, ItemAdapter): the map choice's
// parts that no file holds. The names are the callers'.
package unnamed

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Hilt's member injector of the map choice: its billing navigation. */
interface LegendFragmentInjector {
    fun injectLegendFragment(fragment: LegendFragment)
}

/** The legends the legend card (MapSelectionFragment) shows, by the card's order. */
enum class MapLegendType { SLOPE_ANGLE, SNOW_COVER, SLOPE_ORIENTATION, BASEMAP, FORECAST, DANGER_PYRAMID, AVALANCHE }

/** The map choice's event: show the legend card of [legend] under [title], with [copyright] below it. */
data class BoundsEvent(val legend: MapLegendType, val title: String, val copyright: String?, val lightModeOnly: Boolean)

/** A map of the map choice: PRO for an unpaid user when [isProItem], the chosen one when [isSelected]. */
data class ItemRowModel(
    val id: Long,
    val thumbnail: String,
    val title: UiText,
    val isProItem: Boolean,
    val description: UiText,
    val mapStyle: MapStyle,
    val isAvailable: Boolean,
    val isSelected: Boolean,
)

/** An overlay of the map choice other than slope and avalanche warnings: its row also shows [subtitle]. */
data class MapOverlayItem(
    override val id: Long,
    val enabled: Boolean,
    val thumbnail: String,
    val title: UiText,
    val proItem: Boolean,
    val mapOverlayId: MapOverlayId,
    val subtitle: UiText,
) : OverlayItem()

/** Passes a tap on to [action] while [lifecycle] is at least started, and not within 500 ms of the one before. */
class DebounceClickHandler<T>(private val lifecycle: Lifecycle, private val action: (T) -> Unit) : (T) -> Unit {
    private var lastClick = 0L

    override fun invoke(value: T) {
        val now = SystemClock.elapsedRealtime()
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || (lastClick != 0L && now - lastClick < 500)) return
        lastClick = now
        action(value)
    }
}

/**
 * The map choice's maps: each map's name and description, its PRO badge for an unpaid user and the chosen one marked.
 * A tap on a PRO map goes to [onCircleClick] (the purchase), on any other map to [onTrackClick] (the choice).
 */
class LegendAdapter(
    private val onTrackClick: (MapStyle) -> Unit,
    private val onCircleClick: (MapStyle) -> Unit,
) : RecyclerView.Adapter<FavoriteAddViewHolder>() {
    private var items: List<ItemRowModel> = emptyList()

    fun updateData(data: List<ItemRowModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppUtilities.createBindingHolder(parent) { inflater, group, attach -> MapPickerItemBindingInflater.INFLATER.invoke(inflater, group, attach) }

    override fun onBindViewHolder(holder: FavoriteAddViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding as ItemMapPickerItemBinding
        FormattingBindings.bindText(binding.res2131362578, item.title)
        FormattingBindings.bindText(binding.res2131362577, item.description)
        binding.res2131362580.isActivated = item.isSelected
        binding.res2131362583.visibility = if (item.isProItem) View.VISIBLE else View.GONE
        binding.root.alpha = if (item.isAvailable) 1f else 0.5f
        binding.root.setOnClickListener { if (item.isProItem) onCircleClick(item.mapStyle) else onTrackClick(item.mapStyle) }
    }
}

/** Shows this dialog over [parent], as its child. */
fun DialogFragment.showFrom(parent: Fragment) = show(parent.childFragmentManager, null)

/** The legend card's base: a dialog. */
open class ContentFragment : DialogFragment()

/** The legend card's arguments, as LegendFragment.showLegend writes them: 0 the legend, 1 the title, 2 the copyright, 3 light mode only. */
class MapSelectionArgLambda(private val fragment: MapSelectionFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        val arguments = fragment.requireArguments()
        return when (mode) {
            0 -> arguments.getSerializable("legend") as MapLegendType
            1 -> arguments.getString("title").orEmpty()
            2 -> arguments.getString("copyright").orEmpty()
            else -> arguments.getBoolean("lightModeOnly")
        }
    }
}

/**
 * The overlay legends that the legend card builds from elsewhere: their symbols and colour steps are data that the tree
 * doesn't hold, so each legend is its title alone.
 */
object SharedUtils {
    @JvmStatic fun slopeAngleLegend() = StylePreset("Slope angle", emptyList())

    @JvmStatic fun snowCoverLegend() = StylePreset("Snow cover", emptyList())

    @JvmStatic fun slopeOrientationLegend() = StylePreset("Slope orientation", emptyList())

    @JvmStatic fun forecastLegend() = StylePreset("Forecast", emptyList())

    @JvmStatic fun dangerPyramidLegend() = StylePreset("Danger pyramid", emptyList())
}

/** The map choice's overlays compare by their id, then by value. */
object OverlayItemDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as OverlayItem).id == (newItem as OverlayItem).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** The row of an overlay other than slope and avalanche warnings (layout 2131558567). */
object StandardOverlayInflater : (LayoutInflater, ViewGroup, Boolean) -> Any {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): Any = Res2131558567Binding.inflate(inflater, parent, attach)
}

/** The avalanche warnings' row (layout 2131558568). */
object AlternateOverlayInflater : (LayoutInflater, ViewGroup, Boolean) -> Any {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): Any = Res2131558568Binding.inflate(inflater, parent, attach)
}

/**
 * Binds an overlay's row (ItemBinder2's kind 10, whose row types no file holds): its title (and the subtitle of a plain
 * overlay), its frame activated while it is on, the PRO badge for an unpaid user; a tap switches it, or for a PRO
 * overlay opens the purchase.
 */
fun bindOverlayRow(adapter: ItemAdapter, binding: ViewBinding, item: OverlayItem) {
    val (title, enabled, proItem, id) = when (item) {
        is MapOverlayItem -> OverlayRowState(item.title, item.enabled, item.proItem, item.mapOverlayId)
        is SlopeMapOverlayItem -> OverlayRowState(item.title, item.enabled, item.isProItem, item.mapOverlayId)
        else -> (item as AvalancheWarningOverlayItem).let { OverlayRowState(it.title, it.enabled, it.isProItem, it.mapOverlayId) }
    }
    val titleView: TextView
    val frame: View
    val proBadge: View
    when (binding) {
        is Res2131558567Binding -> {
            titleView = binding.res2131362578; frame = binding.res2131362580; proBadge = binding.res2131362583
            FormattingBindings.bindText(binding.res2131362577, (item as MapOverlayItem).subtitle)
        }
        is Res2131558568Binding -> {
            titleView = binding.res2131362578; frame = binding.res2131362580; proBadge = binding.res2131362583
        }
        else -> {
            val slope = binding as ItemMapPickerOverlaySlopeBinding
            titleView = slope.res2131362578; frame = slope.res2131362580; proBadge = slope.res2131362583
        }
    }
    FormattingBindings.bindText(titleView, title)
    frame.isActivated = enabled
    proBadge.visibility = if (proItem) View.VISIBLE else View.GONE
    @Suppress("UNCHECKED_CAST")
    binding.root.setOnClickListener {
        if (proItem) (adapter.itemBinder as (String) -> Unit)(id.value) else (adapter.context as (String, Boolean) -> Unit)(id.value, !enabled)
    }
}

private data class OverlayRowState(val title: UiText, val enabled: Boolean, val proItem: Boolean, val id: MapOverlayId)
