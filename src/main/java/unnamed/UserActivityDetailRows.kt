// Written from its caller (UserActivityDetailAdapter, the activity detail's list): the rows it names that
// no file holds, its diff callback, its holder's binding, its unbind step and the comment field's states. Its row binder
// is BindAction (the default branch of the merged ItemBinder2, moved unchanged); the row types, listeners and helpers that
// BindAction names follow at the end, with the rows the detail fills (detailRows).
package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnLayout
import coil3.ImageLoader
import coil3.SingletonImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import com.brinefen.tour.userActivity.ui.detail.activityHolder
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

data class FeelingItem(@JvmField val feeling: Int?, @JvmField val text: UiText? = null, @JvmField val editable: Boolean = false) : Patch(-12L)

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

/** A row leaving the window drops its Compose content. */
class UnbindAction(private val mode: Byte) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        (binding.root as? ComposeView)?.disposeComposition()
    }
}

@Composable
fun ContentBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The add-comment row's state while its comment is sent. */
data object LoadingStatus

/** A row with a text, an action and an icon (ButtonItem's base). */
open class BaseItem(val text: UiText?, val subtitle: UiText?, val onClick: Function0<*>?, val iconRes: Int?, val selected: Boolean)

// The rows BindAction (the detail's row binder) binds, as its lines read them, with the listeners, helpers and view
// model states it names.

/** The detail's header row: the activity's owner, title, date, subtitle and tags. */
data class ActivityHeaderItem(
    @JvmField val title: UiText?, @JvmField val subtitle: UiText?, @JvmField val dateText: String?,
    @JvmField val avatarUrl: String?, @JvmField val initials: String?, @JvmField val tags: List<UiText>,
    @JvmField val showBadge: Boolean, @JvmField val editable: Boolean, @JvmField val loading: Boolean,
)

/** The activity type row: its icon and label, changeable on one's own activity. */
data class ActivityTypeHeaderItem(@JvmField val icon: Int?, @JvmField val label: UiText?, @JvmField val changeable: Boolean, @JvmField val loading: Boolean)

/** The figures row, each figure formatted in the user's units (null: not recorded). */
data class ActivityStatsItem(
    @JvmField val distance: FormattedValue?, @JvmField val duration: FormattedValue?, @JvmField val ascent: FormattedValue?,
    @JvmField val descent: FormattedValue?, @JvmField val speed: FormattedValue?, @JvmField val maxAltitude: FormattedValue?,
    @JvmField val minAltitude: FormattedValue?, @JvmField val heartRate: FormattedValue?, @JvmField val calories: FormattedValue?,
    @JvmField val steps: FormattedValue?, @JvmField val cadence: FormattedValue?, @JvmField val power: FormattedValue?,
    @JvmField val loading: Boolean,
) : Patch(-20L)

/** The activity's track as the map row draws it. */
data class ActivityTrack(@JvmField val points: List<TrackPoint?>)

data class ActivityMapItem(@JvmField val track: ActivityTrack) : Patch(-21L)

/** The elevation chart row: the profile's altitudes. */
data class ActivityChartItem(@JvmField val altitudes: List<Float>, @JvmField val loading: Boolean) : Patch(-22L)

data class NoteItem(@JvmField val text: UiText?) : Patch(-23L)

/** A colour of the app's palette, by its resource. */
data class ColorToken(@JvmField val colorRes: Int)

object ColorResolver {
    @JvmStatic
    fun resolve(token: ColorToken, context: Context): Int = context.getColor(token.colorRes)
}

data class CallToActionItem(
    @JvmField val title: UiText?, @JvmField val message: UiText?, @JvmField val linkText: UiText?, @JvmField val buttonColor: ColorToken,
    @JvmField val buttonHidden: Boolean, @JvmField val linkedItems: List<*>?,
) : Patch(-24L)

/** A comment on the activity; [own] when the signed-in user wrote it. */
data class CommentItem(
    @JvmField val id: Long, @JvmField val activityId: Long, @JvmField val text: String, @JvmField val dateText: UiText?,
    @JvmField val avatarUrl: String?, @JvmField val initials: String?, @JvmField val own: Boolean,
) : Patch(id)

data class RemoteImage(@JvmField val source: String)

data class LocalImage(@JvmField val source: Int)

data class BadgeProgress(@JvmField val value: Int, @JvmField val max: Int)

data class BadgeItem(@JvmField val image: Any, @JvmField val progress: BadgeProgress?) : Patch(-25L)

/** The likes row: how many liked the activity, and who (the likes sheet's list). */
data class LikesItem(@JvmField val activityId: Long, @JvmField val count: Int, @JvmField val likes: List<*>) : Patch(-26L)

data class LinkedTour(@JvmField val title: String?, @JvmField val description: String?, @JvmField val subtitle: String?, @JvmField val imageUrl: String?)

data class LinkedTourItem(@JvmField val tour: LinkedTour) : Patch(-27L)

data class ActivitySectionItem(@JvmField val title: UiText) : Patch(-28L)

data class CollectionSummary(@JvmField val title: String?, @JvmField val imageUrls: List<String>)

data class ActivityCollectionItem(@JvmField val collection: CollectionSummary) : Patch(-29L)

data class ActivityInfoItem(@JvmField val text: UiText) : Patch(-30L)

data class ActivityActionsItem(@JvmField val title: UiText?, @JvmField val showSecondary: Boolean) : Patch(-31L)

/** The photos row: the activity's stored photos (their URLs, thumbnails first). */
data class ActivityPhotosItem(@JvmField val activityId: Long, @JvmField val urls: List<String>) : Patch(-32L)

data class ActivityLegendItem(@JvmField val entries: List<UiText>) : Patch(-33L)

data class ActivitySplitsItem(@JvmField val splits: List<String>) : Patch(-34L)

data class ActivityHeartRateItem(@JvmField val average: FormattedValue?, @JvmField val max: FormattedValue?) : Patch(-35L)

/** The premium hint row's state; the detail shows no hint (the view model has none to give). */
val com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.showHint: StateFlow<Boolean?> get() = MutableStateFlow(false)

val com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.hintText: StateFlow<UiText?> get() = MutableStateFlow(null)

/** The row composables' lifetime: disposed with the row's view tree lifecycle. */
class CompositeHelper(strategy: ViewCompositionStrategy) : ViewCompositionStrategy by strategy {
    companion object {
        @JvmField
        val kindFourteen = CompositeHelper(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        /** A house ad row's (AdListItemView): the same lifetime. */
        @JvmField
        val kindThirteen = CompositeHelper(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
}

object FormattingBindings {
    /** Shows [text], or nothing. */
    @JvmStatic
    fun bindText(view: TextView, text: UiText?) = DistanceCalculator.bindText(view, text)

    @JvmStatic
    fun applyText(view: TextView, text: UiText?) = DistanceCalculator.bindText(view, text)
}

object IconBindings {
    @JvmStatic
    fun bindImage(view: ImageView, icon: Int?) {
        if (icon != null) view.setImageResource(icon) else view.setImageDrawable(null)
    }
}

/** A row's image request as the binder fills it: what to load, where, its placeholder and error drawables. */
class ImageRequestBuilder(@JvmField val context: Context) {
    @JvmField var payload: Any? = null
    @JvmField var target: ImageView? = null
    @JvmField var placeholder: Int? = null
    @JvmField var errorFactory: ErrorDrawableFactory? = null
}

object ImageRequestOptions {
    @JvmStatic
    fun loadInto(request: ImageRequestBuilder, view: ImageView) {
        request.target = view
    }

    @JvmStatic
    fun placeholder(request: ImageRequestBuilder, drawableRes: Int) {
        request.placeholder = drawableRes
    }
}

/** The error drawable of a request: the drawable [drawableRes]. */
class ErrorDrawableFactory(@JvmField val drawableRes: Int, @Suppress("UNUSED_PARAMETER") mode: Byte)

object Extensions {
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

object ViewCallbacks {
    @JvmStatic
    fun doOnLayout(view: View, action: (View) -> Unit) = view.doOnLayout(action)
}

/** Starts [task] once the row is laid out. */
class LayoutTaskLauncher(private val task: PreviewImageTask, @Suppress("UNUSED_PARAMETER") mode: Byte) : (View) -> Unit {
    override fun invoke(view: View) = task.run()
}

/** A linked tour without an image gets a map preview of its track: the map renderer is a host part, so none is drawn. */
class PreviewImageTask(
    @Suppress("UNUSED_PARAMETER") binding: ViewBinding, private val tour: LinkedTour, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") mode: Byte,
) {
    fun run() = Timber.d("no map preview for tour %s", tour.title)
}

private val UserActivityDetailAdapter.detail get() = fragment

/** The detail's row buttons (BindAction's modes), each through the detail's own handler. */
class ActivityDetailClickListener(private val adapter: UserActivityDetailAdapter, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = adapter.detail ?: return
        when (mode.toInt()) {
            1, 7 -> fragment.shareActivity()
            2 -> fragment.exportGpx()
            3 -> fragment.showConfirmDialog()
            4 -> fragment.navigateToActivityVisibility()
            5 -> fragment.onFollow()
            6 -> fragment.onEditTitle()
            9 -> adapter.viewModel?.activityHolder?.state?.value?.let { fragment.navigateToNewActivityType(it.tourTypeId ?: 0L) }
            10 -> fragment.showElevationProfile()
            11 -> fragment.changePhotos()
            // 0 and 8: the header's menu, the submenu's opener; 12: the premium hint (none is shown).
            else -> Timber.i("detail row button %d", mode)
        }
    }
}

/** The rows' taps that hand on their item: the owner (5), the note (6), the call to action (7) and its links (8). */
class PickerClickListener(private val adapter: UserActivityDetailAdapter, private val item: Any?, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode.toInt()) {
            6 -> adapter.detail?.onEditTitle()
            7 -> adapter.detail?.navigateToActivityVisibility()
            else -> Timber.i("detail row %d: %s", mode, item)
        }
    }
}

/** A long press on the header's owner: logged, as no part of the detail names it. */
class ActivityLongClickListener(private val adapter: UserActivityDetailAdapter, private val item: ActivityHeaderItem) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        Timber.i("long press on %s", item.initials)
        return true
    }
}

/** A row's tap with its binding: a badge (5), the feeling's text (6: shows the feeling's choice). */
class ClickHandler3(private val first: Any?, private val second: Any?, private val third: Any?, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = if (mode.toInt() == 6) third else first
        if (binding is FeelingBinding) binding.selectionView.visibility = View.VISIBLE else Timber.i("detail row tap %d", mode)
    }
}

/** A feeling chosen on the feeling row. */
class FeelingChangeListener(private val adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Int?) -> Unit {
    override fun invoke(feeling: Int?) {
        Timber.i("feeling %s", feeling)
    }
}

/**
 * The detail's rows: the figures, the elevation profile, the activity's stored photos, its stored comments (the Comment table, oldest first)
 * and its likes (TourenDatabase's UserActivityLike rows, for the likes sheet).
 */
suspend fun com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.detailRows(activity: UserActivityDetail): List<Any> {
    val formatter = unitFormatter
    val track = activity.track
    val rows = mutableListOf<Any>(
        ActivityStatsItem(
            formatter.formatDistance(track.distanceMeter.toDouble()), FormattedValue(Booleans.formatDuration(track.durationInSec), ""),
            formatter.formatAscent(track.ascent), formatter.formatAscent(track.descent), null, formatter.formatAltitude(track.altitudeMax),
            formatter.formatAltitude(track.altitudeMin), null, null, null, null, null, false,
        ),
    )
    // The elevation profile of the track's heights; its tap opens the activity's elevation graph (BindAction's chart row).
    val altitudes = track.trackPoints.orEmpty().mapNotNull { it?.altitude?.toFloat() }
    if (altitudes.size > 1) rows += ActivityChartItem(altitudes, false)
    val photos = activity.photos.orEmpty().mapNotNull { it.thumbURLString ?: it.urlString }
    if (photos.isNotEmpty()) rows += ActivityPhotosItem(activity.localId, photos)
    val me = AuthenticationFlows.userId(authenticationRepository).valueProvider()
    rows.addAll(withContext(Dispatchers.IO) { userActivityRepository.userActivityDao.database.activityComments(activity.localId, me) })
    addCommentRow(activity)?.let { rows += it }
    val likes = withContext(Dispatchers.IO) { userActivityRepository.userActivityDao.database.activityLikes(activity.localId) }
    // The stored count is the server's; likes stored since count as well.
    rows += LikesItem(activity.localId, maxOf(activity.likeCount, likes.size), likes)
    return rows
}

/** An activity's comments in the Comment table, oldest first; [me]'s own are marked. */
fun RoomDatabase.activityComments(activityId: Long, me: String?): List<CommentItem> =
    rows(openHelper.readableDatabase.query("SELECT id, text, userId, timestamp, name, displayName FROM Comment WHERE activityId = ? ORDER BY timestamp", arrayOf<Any?>(activityId))) { cursor ->
        val name = cursor.getString(5).ifBlank { cursor.getString(4) }
        val date = DateFormat.getDateInstance().format(Date(cursor.getLong(3) * 1000))
        val initials = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }
        CommentItem(cursor.getLong(0), activityId, cursor.getString(1), OverlayTitle("$name · $date"), null, initials, cursor.getString(2) == me)
    }
