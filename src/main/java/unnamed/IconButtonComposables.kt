/*
 * Three composables that drive the Composer API by hand. Each one opens a restart group keyed by a
 * fixed number and turns its changed bits into a dirty mask. It then runs its body or skips to the
 * group's end, and registers a restart block that holds its arguments. BorderedIcon colours and
 * borders an icon by selection, ContentBlockView hands a ContentBlock to the renderer for its
 * subtype, and VariantIconButton wraps an icon chosen by enum ordinal in an icon button.
 */
@file:JvmName("IconButtonComposables")
package unnamed

import android.content.Context
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.time.DateTimeException
import java.time.LocalDateTime

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun BorderedIcon(
    image: IconImage,
    selected: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val recorder = composer.startRestartGroup(-1659077616)
    // The 0xe bits of changed describe image. If the caller left them blank (changed and 6 is 0),
    // image is compared here, by instance when the 8 bit marks it unstable and by equals
    // otherwise, and 4 is recorded for changed or 2 for same.
    val baseDirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) recorder.changed(image) else recorder.changedInstance(image)) 4 else 2) or changed
        } else {
            changed
        }
    // selected gets 32 if it differs from the last composition and 16 if not; modifier's bits are
    // always forced to 0x180.
    val dirty =
        (if ((changed and 0x30) == 0) baseDirty or (if (recorder.changed(selected)) 32 else 16) else baseDirty) or 0x180
    val usedModifier: Modifier?
    if ((dirty and 0x93) != 146 || !recorder.skipping) {
        val color: Long
        if (selected) {
            recorder.startReplaceGroup(-940716905)
            color = (if (UiSupport.isDarkTheme(recorder)) AppColors.dark else AppColors.light).primary
        } else {
            recorder.startReplaceGroup(-940715842)
            color = (if (UiSupport.isDarkTheme(recorder)) AppColors.dark else AppColors.light).outline
        }
        recorder.endReplaceGroup()
        val borderWidth = if (selected) 2.0f else 1.0f
        val shape: RoundedCornerShape = CircleShape
        val baseModifier = modifier ?: Modifier
        IconRenderer.icon(
            image,
            null,
            androidx.compose.foundation.layout.b.m(
                BorderModifiers.border(baseModifier, borderWidth, color, shape).padding(10.0f.dp),
                32.0f,
            ),
            color,
            recorder,
            0x38 or (dirty and 0xe),
            0,
        )
        usedModifier = baseModifier
    } else {
        recorder.skipToGroupEnd()
        usedModifier = modifier
    }
    // A non-null scope means the body can be invalidated; the block given to updateScope reruns
    // this function with the same arguments and the original changed bits.
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBlock(image, selected, usedModifier, changed, 1.toByte()))
    }
}

fun ContentBlockView(
    block: ContentBlock,
    expandedArg: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var expanded = expandedArg
    val recorder = composer.startRestartGroup(-559817665)
    var dirty = (if (recorder.changedInstance(block)) 4 else 2) or changed
    // Bit 1 of defaults means the caller omitted expanded. Its change bits are then set to 0x30 so
    // the value never counts as changed, and the body sets it to true.
    val expandedDefault = defaults and 1
    if (expandedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (recorder.changed(expanded)) 32 else 16)
    }
    // Worked case: block unchanged (2) and expanded defaulted (0x30) give 0x32, and 0x32 and 0x13
    // is 0x12, which is 18, so a skipping composer skips. A changed expanded (32) gives 0x22,
    // whose masked value 2 forces the body to run.
    if ((dirty and 0x13) != 18 || !recorder.skipping) {
        if (expandedDefault != 0) {
            expanded = true
        }
        // Each subtype renders in its own replace group, so a block whose type changes does not
        // reuse the old renderer's slots. Only ExpandableBlock and CollapsibleBlock also receive
        // expanded and its bits (dirty and 0x70).
        if (block is HeaderBlock) {
            recorder.startReplaceGroup(-1113860030)
            HeaderBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ImageBlock) {
            recorder.startReplaceGroup(-1113857467)
            ImageBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is TextBlock) {
            recorder.startReplaceGroup(-1113854580)
            TextBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ButtonBlock) {
            recorder.startReplaceGroup(-1113851773)
            ButtonBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ListBlock) {
            recorder.startReplaceGroup(-1113849179)
            ListBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ExpandableBlock) {
            recorder.startReplaceGroup(-1113846112)
            ExpandableBlockView.render(block, expanded, recorder, dirty and 0x70 or (8 or (dirty and 0xe)))
            recorder.endReplaceGroup()
        } else if (block is DividerBlock) {
            recorder.startReplaceGroup(-1113842619)
            DividerBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is VideoBlock) {
            recorder.startReplaceGroup(-1113839996)
            VideoBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is LinkBlock) {
            recorder.startReplaceGroup(-1113837338)
            LinkBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else {
            // A block of none of the ten listed types ends in the exception that
            // ComposeFailures.noBranchMatched returns.
            if (block !is CollapsibleBlock) {
                throw ComposeFailures.noBranchMatched(recorder, -1113860924, false)
            }
            recorder.startReplaceGroup(-1113834735)
            CollapsibleBlockView.render(block, expanded, recorder, dirty and 0x70 or (8 or (dirty and 0xe)))
            recorder.endReplaceGroup()
        }
    } else {
        recorder.skipToGroupEnd()
    }
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original defaults bits, so a rerun applies the default for
        // expanded again.
        scope.updateScope(ContentRestartBlock(block, expanded, changed, defaults))
    }
}

fun VariantIconButton(
    variant: IconVariant,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val recorder = composer.startRestartGroup(413386055)
    // variant is compared by ordinal and onClick by instance; modifier's bits are forced to 0x180,
    // as in BorderedIcon.
    val dirty =
        changed or (if (recorder.changed(variant.ordinal)) 4 else 2) or
            (if (recorder.changedInstance(onClick)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if ((dirty and 0x93) != 146 || !recorder.skipping) {
        val iconRes: Int
        // The icon's drawable resource id follows the ordinal, and any ordinal past 1 throws, so a
        // new IconVariant constant needs its own branch.
        when (variant.ordinal) {
            0 -> iconRes = 2131231198
            1 -> iconRes = 2131231418
            else -> {
                throw NoWhenBranchMatchedException()
                return
            }
        }
        val content = ComposableLambdas.rememberLambda(1611778793, true, IconContentLambda(iconRes, 4.toByte()), recorder)
        val baseModifier = modifier ?: Modifier
        // dirty shr 3 moves onClick's bits (0x70) into the 0xe slot of iconButton's first
        // parameter: a changed onClick, 32, arrives as 4.
        IconButtons.iconButton(onClick, baseModifier, false, null, null, content, recorder, dirty shr 3 and 0xe or 0x180030, 60)
        usedModifier = baseModifier
    } else {
        recorder.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionRestartBlock(variant, onClick, usedModifier, changed, 5.toByte()))
    }
}
