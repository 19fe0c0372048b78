/*
 * Top-level helpers, compiled into a class named ModifierBuilders for Java callers. They chain
 * custom modifier elements onto a Modifier, build DensityValues from a Context and unwrap
 * WrappedValue results.
 */
@file:JvmName("ModifierBuilders")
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

fun wrapFunction(
        function: Function2<*, *, *>
): Modifier = FunctionModifier(function)

/**
 * Returns the inner value of a WrappedValue and the receiver itself otherwise, so null stays null.
 */
fun Any?.unwrapResult(): Any? {
    val wrapped: WrappedValue? = if (this is WrappedValue) this else null
    return if (wrapped != null) wrapped.value else this
}

fun Modifier.withCallback(callback: ModifierCallback): Modifier = then(CallbackElement(callback))

/**
 * Density and font scale come from the current resources. If FontScaleConverters.forScale returns
 * null, a linear converter with the same scale is used.
 */
fun createDensity(context: Context): DensityValues {
    val fontScale: Float = context.getResources().getConfiguration().fontScale
    return DensityValues(
            context.getResources().getDisplayMetrics().density, fontScale,
            FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

/**
 * Builds the same element type as withPadding, but not chained onto a receiver, with the second
 * value 0 and the flag false.
 */
fun createSpacer(height: Float): Modifier = OffsetModifierElement(height, 0.0f, false, InspectorInfoBlock(28.toByte()))

fun Modifier.withAlignment(padding: FixedContentPadding): Modifier = this.then(PaddingModifierElement(padding))

fun Modifier.withClickCallback(callback: ModifierCallback): Modifier = this.then(ClickModifier(callback))

/**
 * The same function is given both to the element and to its inspector lambda.
 */
fun wrapWithMeasure(function: Function1<*, *>): Modifier = OffsetPxModifierElement(function, InspectorLambda(function, 24.toByte()))

fun Modifier.withPadding(start: Float, top: Float): Modifier =
        this.then(OffsetModifierElement(start, top, true, InspectorInfoBlock(27.toByte())))

fun Modifier.withOnSizeChanged(
        onSizeChanged: Function1<*, *>
): Modifier = this.then(SizeChangedElement(onSizeChanged))

/**
 * Bit 1 zeroes start and bit 2 zeroes top. Example: mask 2 with start 8 and top 4 becomes
 * withPadding(8, 0).
 */
fun Modifier.withPaddingDefaults(start: Float, top: Float, mask: Int): Modifier {
    return withPadding(if (mask and 1 != 0) 0.0f else start, if (mask and 2 != 0) 0.0f else top)
}
