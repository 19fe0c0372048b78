/*
 * Returns a packed Compose colour long with its alpha multiplied by a factor, and returns the
 * colour unchanged when the factor is NaN or at least 1.
 */
@file:JvmName("ColorAlphaScaling")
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

fun scaleAlpha(
    color: Long,
    alpha: Float,
) = when {
    // Multiplying by NaN would give a NaN alpha, so the input colour is returned instead.
    alpha.isNaN() -> color
    // The alpha is never raised: a factor of 1 or more keeps the colour. Below 1 the alpha is
    // scaled, e.g. alpha 0.5 with factor 0.5 gives 0.25.
    alpha >= 1f -> color
    else -> androidx.compose.ui.graphics.Color(color.toULong()).let { it.copy(alpha = it.alpha * alpha) }.value.toLong()
}
