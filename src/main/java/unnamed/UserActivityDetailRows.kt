// Written from its caller (UserActivityDetailAdapter, the activity detail's list of issue 73): the rows it names that
// no file holds, its diff callback, its holder's binding, its bind and unbind steps and the comment field's states.
// The detail's own binder (the default branch of the merged ItemBinder2, under other names) stays out with its group;
// BindAction binds the rows the detail fills: the activity's figures.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.brinefen.tour.R

/** A comment row, shown ([isToggled]) or hidden. */
data class ToggleItem(val commentId: Long, val isToggled: Boolean) : Patch(commentId)

data class SectionHeaderItem(val title: UiText) : Patch(-11L)

data class FeelingItem(val feeling: Int?) : Patch(-12L)

data class ListPatch(val title: UiText?, val subtitle: UiText?) : Patch(-13L)

data class DividerItem(val id: Long) : Patch(id)

data class TextItem(val text: UiText) : Patch(-14L)

data class SpacerItem(val height: Int) : Patch(-15L)

data class LoadingItem(val id: Long) : Patch(id)

data class OfflineItem(val id: Long) : Patch(id)

data class ChartItem(val id: Long) : Patch(id)

data class TagItem(val tag: UiText) : Patch(-16L)

data object SeparatorItem : Patch(-17L)

data object NoneItem : Patch(-18L)

/** The detail's comment field: editing, sending (read only) or sent (cleared). */
sealed interface FilterState

data object EditingState : FilterState

data object ReadOnlyState : FilterState

data object ClearedState : FilterState

/** Rows are the same when they are the same kind with the same id; their contents when they are equal. */
class UserActivityDetailDiffCallback(private val mode: Byte) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class == newItem::class && (oldItem as? Patch)?.viewType == (newItem as? Patch)?.viewType

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}


/** A row's holder over the binding that [inflate] made. */
val RecyclerHolder.binding: ViewBinding get() = (this as FavoriteAddViewHolder).binding

fun <B : ViewBinding> ViewGroup.inflate(inflate: (LayoutInflater, ViewGroup, Boolean) -> B): RecyclerHolder =
    FavoriteAddViewHolder(inflate(LayoutInflater.from(context), this, false))

fun TextView.bindText(text: UiText?) = DistanceCalculator.bindText(this, text)

/** Binds the item at [position] into a row's binding: the figures row shows the activity's distance, ascent and time. */
class BindAction(private val adapter: UserActivityDetailAdapter, private val position: Int, private val mode: Byte) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        val item = adapter.currentList[position]
        if (binding is SettingsHeaderBinding && item is HeaderWithTitleAndSetting) return bindSettingsHeader(adapter, binding, item)
        if (binding is ActivityStatisticsBinding && item is ActivityStatistics) {
            val formatter = Booleans()
            binding.distanceView.text = formatter.formatDistance(item.distance.toDouble()).toText()
            binding.ascentView.text = formatter.formatAscent(item.ascent).toText()
            binding.durationView.text = Booleans.formatDuration(item.duration)
        }
    }
}

/** A row leaving the window drops its Compose content. */
class UnbindAction(private val mode: Byte) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        (binding.root as? ComposeView)?.disposeComposition()
    }
}

@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The add-comment row's state while its comment is sent. */
data object LoadingStatus

/** A row with a text, an action and an icon (ButtonItem's base). */
open class BaseItem(val text: UiText?, val subtitle: UiText?, val onClick: Function0<*>?, val iconRes: Int?, val selected: Boolean)
