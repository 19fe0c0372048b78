/*
 * Holds shared top-level helpers: color-science constants and sRGB linearisation, mappings from an
 * AvalancheWarningLevel ordinal (0–5) to a label, color, icon resource and text contrast color,
 * and small view-binding setters. The four level mappers take the same ordinal cases, so a new
 * level must be added to each of them. The color constants share one scale where white has Y =
 * 100.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import java.text.ParseException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope


@JvmField
var cachedState: TextStyle2? = null

const val DEFAULT_MODE: Int = 0

const val ZERO_VALUE: Int = 0

/**
 * Index i from 0 to 15 gives the lowercase hex digit for that nibble value.
 */
@JvmField
val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Chromatic adaptation matrix applied to XYZ values; CAT02_INVERSE_MATRIX below maps the adapted
 * values back.
 */
@JvmField
val CAT02_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

@JvmField
val CAT02_INVERSE_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

@JvmField
val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * Each row sums to the matching D65 component divided by 100, e.g. 0.41233894 + 0.35762063 +
 * 0.18051042 = 0.95047; the middle row sums to 1.0, so white gives Y = 1.
 */
@JvmField
val SRGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

// Luminance in percent of the mid-tone lightness L* = 50.
fun getLabThresholdPercent(): Float {
    // 0.5689655 is (50 + 16) / 116; cubing it gives about 0.18419, so the result is about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

fun setBackgroundTint(view: View, integer: Int?) {
    // A null color throws NullPointerException at the !! operator.
    view.setBackgroundTintList(ColorStateList.valueOf(integer!!))
}

fun getStatusLabel(
        level: AvalancheWarningLevel,
        context: Context
): String? {
    // The number shown in the label equals the ordinal; levels 0 and 1 share the same second
    // string.
    return when (level.ordinal) {
        0 -> context.getString(2132019453) + " 0 - " + context.getString(2132017660)
        1 -> context.getString(2132019453) + " 1 - " + context.getString(2132017660)
        2 -> context.getString(2132019453) + " 2 - " + context.getString(2132017661)
        3 -> context.getString(2132019453) + " 3 - " + context.getString(2132017662)
        4 -> context.getString(2132019453) + " 4 - " + context.getString(2132017663)
        5 -> context.getString(2132019453) + " 5 - " + context.getString(2132017664)
        else -> {
            WhenBranches.noMatch()
            null
        }
    }
}

fun getStatusColor(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        0 -> Color.parseColor("#FFFFFF")
        1 -> Color.parseColor("#00E500")
        2 -> Color.parseColor("#F0E54E")
        3 -> Color.parseColor("#FF9900")
        4 -> Color.parseColor("#FF0000")
        5 -> Color.parseColor("#81170E")
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

fun getStatusIconRes(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        0 -> 2131231100
        1 -> 2131231101
        2 -> 2131231102
        3 -> 2131231103
        4 -> 2131231104
        5 -> 2131231105
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

fun getStatusContrastColor(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        // Black text for the lighter colors of levels 0–3, and white text for the red and dark red
        // of levels 4–5.
        0, 1, 2, 3 -> 0xFF000000.toInt()
        4, 5 -> 0xFFFFFFFF.toInt()
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

fun srgbChannelToLinear(value: Int): Float {
    val f: Float = value / 255.0f
    // Example: 10 gives f ≈ 0.0392, which falls in the linear segment, so the result is about
    // 0.30. 255 gives exactly 100, matching the Y of WHITE_POINT_D65.
    return (if (f <= 0.04045f) (f / 12.92f) else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
}

fun setOneDecimalText(
        view: TextView,
        value: Float?
) {
    // Uses the default locale, so the decimal separator can vary; for example, 3.14159 becomes
    // "3.1" and null clears the text.
    view.setText(if (value != null) String.format("%.1f", value) else "")
}

fun setInvisibleIf(
        view: View,
        hidden: Boolean
) {
    // 4 is View.INVISIBLE, which keeps the view's layout space, and 0 is View.VISIBLE.
    view.setVisibility(if (hidden) 4 else 0)
}

fun setStartMargin(view: View, margin: Float) {
    // Layout params that are not MarginLayoutParams are ignored; the margin is truncated, so 12.9
    // becomes 12.
    val params: ViewGroup.MarginLayoutParams? = view.getLayoutParams() as? ViewGroup.MarginLayoutParams
    if (params != null) {
        params.setMarginStart(margin.toInt())
    }
}
