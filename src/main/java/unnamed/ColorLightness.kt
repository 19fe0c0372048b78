/*
 * Inputs below 1 give opaque black and inputs above 99 give opaque white. In between, L* is
 * inverted to relative values, and each value is scaled by one component of the D65 white point
 * before ColorUtils.XYZToColor turns it into an ARGB int.
 */
@file:JvmName("ColorLightness")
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

// Grey ARGB for an L* lightness, computed through CIE XYZ.
fun lightnessToArgb(lightness: Float): Int {
    if (lightness < 1.0f) return 0xFF000000.toInt()
    // -1 is 0xFFFFFFFF, which is opaque white.
    if (lightness > 99.0f) return -1
    val fy: Float = (lightness + 16.0f) / 116.0f
    val f: Float = if (lightness > 8.0f) (fy * fy * fy) else lightness / 903.2963f
    val f2: Float = fy * fy * fy
    // For X and Z the branch is chosen by comparing fy³ with 0.008856452 instead of comparing L*
    // with 8. f3 and f4 get the same value, computed twice.
    val z: Boolean = f2 > 0.008856452f
    val f3: Float = if (z) f2 else (fy * 116.0f - 16.0f) / 903.2963f
    val f4: Float = if (!z) (fy * 116.0f - 16.0f) / 903.2963f else f2
    val whitePoint: FloatArray = WHITE_POINT_D65
    return androidx.core.graphics.ColorUtils.XYZToColor((f3 * whitePoint[0]).toDouble(), (f * whitePoint[1]).toDouble(), (f4 * whitePoint[2]).toDouble())
}
