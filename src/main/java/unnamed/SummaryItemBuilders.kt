/*
 * Turns activity responses and field data into display rows. buildSummaryItem reads one
 * ActivityItemResponse, its category from the ContextHolder2 and its subtitle via the
 * TrackRepository, then formats the values with the given Booleans unit. It returns a SummaryItem.
 * fieldEntry and detailEntry build LabelValue pairs, fieldEntry by running the field spec's
 * formatter over the field's value. perItemInMillions divides a value by a source's count and
 * scales by a million, returning null when the count is not positive.
 */
@file:JvmName("SummaryItemBuilders")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.RemoteCall

suspend fun buildSummaryItem(
    activity: ActivityItemResponse,
    unit: Booleans,
    context: ContextHolder2,
    identity: ItemIdentity,
    repository: TrackRepository
): SummaryItem {
    // An unknown or missing categoryId gives a null category, so the name falls back to empty. The
    // header then reads as the time followed by " - ".
    val category = context.categories().get(activity.categoryId) as Category?
    val categoryName = category?.name ?: ""
    val timeText = Booleans.formatTime(unit, activity.stats.timeValue, 0, 6)
    // Counts of zero or below give null, so no text is shown for them. For example, 3 gives "3"
    // and 0 gives null.
    val primaryText = activity.primaryCount.takeIf { it > 0 }?.let { TextValue(it.toString()) }
    val secondaryText = activity.secondaryCount.takeIf { it > 0 }?.let { TextValue(it.toString()) }
    val id = activity.localId
    // Falls back from title to fallbackTitle, then to the empty string.
    val titleText = TextValue(activity.title ?: activity.fallbackTitle ?: "")
    val headerText = TextValue("$timeText - $categoryName")
    val categoryId = activity.categoryId
    // The icon is looked up only when a category id exists, widened to Long for the lookup.
    val categoryIcon = if (categoryId != null) CategoryIcons.forCategory(categoryId.toLong()) else null
    // The result is cast to String, so any other type throws ClassCastException.
    val subtitle = ActivityMapping.loadSubtitle(activity, repository, identity) as String
    val attachments = activity.attachments
    // Null attachments are treated as empty. The attachments text is built only for a non-empty
    // list; otherwise it stays null.
    val attachmentsText = if ((attachments ?: emptyList<Any?>()).isNotEmpty()) {
        ActivityMapping.attachmentsText(activity, identity)
    } else {
        null
    }
    val stats = activity.stats
    val hours = UnitValue(Booleans.formatHours(stats.hoursValue), "h")
    val distance = Booleans.formatDistance(unit, stats.distance, 6)
    val ascent = unit.formatAscent(stats.ascent)
    val type = ActivityType.parser.fromKey(activity.typeKey)
    val typeIcon = if (type != null) IconSource(ActivityTypeIcons.iconOf(type)) else null
    // Local activities are identified by localId, all others by remoteId.
    // ActivityMapping.usesLocalId decides which.
    val identifier: UserActivityIdentifierParcelable = if (!ActivityMapping.usesLocalId(activity)) {
        RemoteActivityIdentifier(activity.remoteId)
    } else {
        LocalActivityIdentifier(activity.localId)
    }
    // Arguments are positional. Note that secondaryText comes before primaryText, and the last
    // argument is always null. Reordering the SummaryItem constructor would silently swap fields
    // of the same type.
    return SummaryItem(
        id,
        titleText,
        headerText,
        secondaryText,
        primaryText,
        categoryIcon,
        subtitle,
        attachmentsText,
        hours,
        distance,
        ascent,
        typeIcon,
        identifier,
        null
    )
}

@Suppress("UNCHECKED_CAST")
fun fieldEntry(field: FieldValue): LabelValue {
    val spec = field.spec
    // Both casts are unchecked until run. A formatter that does not take the value, or a label or
    // result that is not a String, throws here.
    return LabelValue(spec.label as String, (spec.formatter as Function1<Any?, Any?>).invoke(field.value) as String)
}

fun perItemInMillions(value: Long, source: CountSource): Double? {
    val count = source.count()
    // A count of zero or below becomes null, which avoids a division by zero.
    val divisor: Int? = if (count <= 0) null else count
    if (divisor != null) {
        // The Long is divided by the Int first, so the fraction is cut off before scaling. For
        // example, 7,500,000 / 2 gives 3.75, but 7 / 2 gives 3, then 3.0E-6.
        return value / divisor / 1E06
    }
    return null
}

fun detailEntry(row: DetailRow): LabelValue {
    // Copies the row's label and value unchanged, with no formatting.
    return LabelValue(row.label, row.value)
}
