// Written from their caller (BindAction, the activity detail's row binder): the Compose parts of the
// detail's rows, each a composable lambda as the binder hands it to its row's ComposeView.
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import coil3.compose.AsyncImage
import com.brinefen.tour.R
import timber.log.Timber

/**
 * Reads LocalContext, so it can only be called inside a composition; it turns a UiText into the
 * plain String that Text takes.
 */
@Composable
private fun UiText.text() = resolve(LocalContext.current).toString()

/** The photos row: the activity's photos side by side; a tap opens the photos screen at that photo. */
class ActivityPhotosComposable(private val item: ActivityPhotosItem, private val adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    // The class is itself the composable lambda that the binder hands to the row's ComposeView;
    // invoke passes the composer, the change flags and the content to composeWith.
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            // The count both picks the plural form and fills it, so 3 photos use the quantity 3
            // with 3 as the argument.
            Text(pluralStringResource(R.plurals.activity_photos_count, item.urls.size, item.urls.size))
            // The remembered scroll state keeps the strip's offset across recompositions; photos
            // wider than the row are reached by scrolling.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Each photo's description is numbered from 1 (index + 1), so the first photo
                // reads as photo 1.
                item.urls.forEachIndexed { index, url ->
                    AsyncImage(url, stringResource(R.string.activity_photo_number, index + 1), Modifier.size(96.dp).padding(2.dp).clickable {
                        // The tapped index is passed so the photos screen opens at that photo;
                        // when the adapter has no fragment, the tap does nothing.
                        adapter.fragment?.findNavController()?.navigateSafe(OpenUserActivityPhotos(ActivityItemModel(item.activityId), index, false), null)
                    })
                }
            }
        }
    }
}

/** A comment's actions: one's own comment (mode 1) can be edited; another's (mode 0) shows none. */
class CommentComposable(
    @Suppress("UNUSED_PARAMETER") binding: Any?, private val adapter: UserActivityDetailAdapter, private val item: CommentItem, private val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // Only mode 1 shows the edit button; any other mode composes nothing, so the row has no
        // actions.
        if (mode.toInt() == 1) {
            // The edit screen gets both the activity id and the comment id.
            TextButton({ adapter.fragment?.findNavController()?.navigateSafe(OpenActivityCommentEditArgs(item.activityId, item.id), null) }) {
                Text(stringResource(R.string.activity_comment_edit))
            }
        }
    }
}

/** The likes row: how many liked the activity; a tap opens who did (the likes sheet). */
class LikesComposable(@Suppress("UNUSED_PARAMETER") mode: Byte, private val adapter: UserActivityDetailAdapter, private val item: LikesItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // The view is read here, during composition, because the click lambda runs outside it and
        // cannot read LocalView.
        val view = LocalView.current
        // The plural form and its number both come from item.count, not from the size of
        // item.likes.
        Text(pluralStringResource(R.plurals.activity_likes_count, item.count, item.count), Modifier.fillMaxWidth().padding(16.dp, 8.dp).clickable {
            ActivityLikesClickListener(adapter, item.likes).onClick(view)
        })
    }
}

/** The map row: the detail's map reaches no renderer (a host part), so the track is logged. */
class ActivityMapComposable(private val track: ActivityTrack, @Suppress("UNUSED_PARAMETER") adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // This runs on each composition of the row and emits no UI; only the point count of the
        // track is logged.
        Timber.d("activity map with %d points", track.points.size)
    }
}

/** The elevation profile: the altitudes as a line. */
class ActivityChartComposable(private val item: ActivityChartItem, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // The chart fills the row's width and is 120 dp high.
        Canvas(Modifier.fillMaxWidth().height(120.dp)) {
            val altitudes = item.altitudes
            // Fewer than two altitudes give no segment; this also keeps the step below from
            // dividing by zero.
            if (altitudes.size < 2) return@Canvas
            val low = altitudes.min()
            // The floor of 1 keeps a flat profile from dividing by zero; with all heights equal,
            // every point lies on the bottom edge.
            val range = (altitudes.max() - low).coerceAtLeast(1f)
            // Points are spaced evenly across the width: 4 altitudes on 300 px give a step of 100,
            // at x = 0, 100, 200 and 300.
            val step = size.width / (altitudes.size - 1)
            for (i in 1 until altitudes.size) {
                // Each segment joins point i-1 to point i; y is flipped so higher is nearer the
                // top. For heights 100, 150 and 200 (low 100, range 100), y is the full height,
                // then half the height, then 0.
                drawLine(
                    Color.DarkGray,
                    Offset((i - 1) * step, size.height * (1 - (altitudes[i - 1] - low) / range)),
                    Offset(i * step, size.height * (1 - (altitudes[i] - low) / range)),
                )
            }
        }
    }
}

class ActivitySectionComposable(private val item: ActivitySectionItem, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // The section title is shown as one padded line of resolved text.
        Text(item.title.text(), Modifier.padding(16.dp, 8.dp))
    }
}

class ActivityInfoComposable(private val item: ActivityInfoItem, @Suppress("UNUSED_PARAMETER") adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // The info text is resolved and padded like the section title; the adapter is not used.
        Text(item.text.text(), Modifier.padding(16.dp, 8.dp))
    }
}

class HeaderActionsComposable(private val item: ActivityActionsItem, @Suppress("UNUSED_PARAMETER") adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // A null title composes nothing.
        item.title?.let { Text(it.text()) }
    }
}

class ActivityLegendComposable(private val item: ActivityLegendItem, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // The legend entries sit side by side in one row, each with 8 dp on either side.
        Row { item.entries.forEach { Text(it.text(), Modifier.padding(8.dp, 0.dp)) } }
    }
}

/** The footer buttons: the GPX export (mode 0) and the delete (mode 1), through the detail's handlers. */
class ActivityFooterComposable(private val adapter: UserActivityDetailAdapter, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // Mode 0 shows the export button, and any other mode shows the delete button, not only
        // mode 1.
        if (mode.toInt() == 0) {
            // Without a fragment, either button does nothing when tapped.
            TextButton({ adapter.fragment?.exportGpx() }) { Text(stringResource(R.string.activity_export_gpx)) }
        } else {
            TextButton({ adapter.fragment?.showConfirmDialog() }) { Text(stringResource(R.string.activity_delete)) }
        }
    }
}

class ActivitySplitsComposable(private val item: ActivitySplitsItem, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // Each split string becomes its own line, in list order.
        Column(Modifier.padding(16.dp, 8.dp)) { item.splits.forEach { Text(it) } }
    }
}

class ActivityHeartRateComposable(private val item: ActivityHeartRateItem, @Suppress("UNUSED_PARAMETER") adapter: UserActivityDetailAdapter, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // Missing values are dropped, with the average first and then the maximum; when both are
        // null, the row is empty.
        Row(Modifier.padding(16.dp, 8.dp)) { listOfNotNull(item.average, item.max).forEach { Text(it.toText(), Modifier.padding(8.dp, 0.dp)) } }
    }
}
