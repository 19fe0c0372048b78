/*
 * Holds Compose helpers for metric cards. withBorder adds a ShadowElement unless there is nothing
 * to draw. metricItemCard is a restartable composable that turns a MetricItem into a
 * MetricCardModel with a minimum/maximum summary and passes it to MetricCards.metricCard.
 * isFeatureEnabled reads a flag from the app environment.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object MetricCardComposables {

    // The mask marks which of shape, clip and the two colors fall back to their defaults.
    fun withBorder(
        modifier: Modifier,
        width: Float,
        shape: Shape,
        borderColor: Long,
        fillColor: Long,
        defaultsMask: Int
    ): Modifier {
        val resolvedShape = if ((defaultsMask and 2) != 0) RectangleShape else shape
        // clip is true only when bit 4 is set and width is above 0 dp.
        val clip = (defaultsMask and 4) != 0 && Dp.compare(width, 0f) > 0
        val resolvedBorderColor = if ((defaultsMask and 8) != 0) ShadowDefaults.color else borderColor
        val resolvedFillColor = if ((defaultsMask and 0x10) != 0) ShadowDefaults.color else fillColor
        // Example: width 0 with mask 0 returns the modifier unchanged. Width 2 with mask 6 adds an
        // element with RectangleShape and clip true.
        if (Dp.compare(width, 0f) <= 0 && !clip) {
            return modifier
        }
        return modifier.then(ShadowElement(width, resolvedShape, clip, resolvedBorderColor, resolvedFillColor))
    }

    fun metricItemCard(item: MetricItem, modifier: Modifier, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-2128769715)
        // Slot bits follow Compose's convention. item sets 4 when its instance changed and 2
        // otherwise. modifier sets 32 when changed and 16 otherwise.
        val dirty = (if (restartComposer.changedInstance(item)) 4 else 2) or changed or
            (if (restartComposer.changed(modifier)) 32 else 16)
        // The body is skipped only when bits 1 and 4 are set, bit 0 is clear and the composer
        // allows skipping.
        if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
            val minimum = item.minimum
            val maximum = item.maximum
            // (dirty and 0x70) or 8 hands on the modifier's change bits 4 to 6 and sets bit 3. If
            // value prints as 3 and unit as km, the summary reads 3km / 10km.
            MetricCards.metricCard(
                (dirty and 0x70) or 8,
                restartComposer,
                modifier,
                MetricCardModel(
                    item.title,
                    null,
                    item.subtitle,
                    "${minimum.value}${minimum.unit} / ${maximum.value}${maximum.unit}",
                    ComposableLambdas.rememberComposableLambda(
                        1371246958,
                        true,
                        ContentBlocks(item, 3),
                        restartComposer
                    )
                )
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // On restart, the function is rerun with bit 0 set in changed, so the skip test fails and
        // the body runs again.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            metricItemCard(item, modifier, nextComposer, changed or 1)
        }
    }

    /**
     * The flag's value is cast to Boolean, so a non-Boolean value throws ClassCastException.
     */
    fun isFeatureEnabled(composer: Composer): Boolean =
        AppEnvironment.current(composer).flags.enabledState.value as Boolean
}
