/*
 * Copies one HomeItem into a HomeItemViewHolder's views: text, difficulty, a visibility icon, the
 * pinned badge, the extra block, the image and five formatted values. Each call sets the shown or
 * hidden state of the difficulty, indicator, badge and extra container, so a reused holder does
 * not keep the previous item's state.
 */
@file:JvmName("HomeItemBinding")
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

internal fun HomeItemViewHolder.bind(item: HomeItem, showViewToggleButton: Boolean) {
    title.text = item.title
    difficulty.difficulty = item.difficulty
    // Setting isGone to true sets GONE, so a row without a difficulty takes no space.
    difficulty.isGone = (item.difficulty == null)
    subtitle.text = item.subtitle
    // The indicator is shown only when the caller allows the toggle and the item has a visibility;
    // isVisible false sets GONE.
    visibilityIndicator.isVisible = showViewToggleButton && item.visibility != null
    val visibility = item.visibility
    if (visibility != null) {
        // The drawable resource id is picked by the enum's ordinal, 0, 1 or 2, and any other
        // ordinal throws, so a new enum constant needs its own branch. The image is set even when
        // showViewToggleButton is false and the indicator stays hidden.
        visibilityIndicator.setImageResource(
            when (visibility.ordinal) {
                0 -> 2131231266
                1 -> 2131231526
                2 -> 2131231236
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
    badge.isVisible = item.isPinned
    extraContainer.isVisible = item.extra != null
    // Called even when extra is null; its container was already hidden on the line above.
    ViewBinders.bindExtra(extra, item.extra)
    ImageBinders.loadImage(itemImageView, item.imageUrl)
    // Each of the five value slots formats its own value through setFormattedValue.
    valueA.setFormattedValue(item.valueA)
    valueB.setFormattedValue(item.valueB)
    valueC.setFormattedValue(item.valueC)
    valueD.setFormattedValue(item.valueD)
    valueE.setFormattedValue(item.valueE)
}
