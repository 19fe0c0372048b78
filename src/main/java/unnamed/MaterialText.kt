/*
 * Gives Java code static entry points to the material3 Text composable: one for a plain String and
 * one for an AnnotatedString. Both share the JVM name Text and stay apart on the JVM because their
 * first parameter types differ. Each call passes its arguments to the library by position, so the
 * forwarding list must keep the library's order. There is no @JvmOverloads, so Java callers see
 * the full parameter list.
 */
package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text` under JVM names Java can call (see [TextComposables]). The parameters stand in
 * the order of material3 1.4's `Text` (with `autoSize` fourth), which the Java callers' change and
 * default bits follow. The material3 on the classpath (1.3.1) has no `autoSize` parameter, so
 * [autoSize] is not handed on until material3 1.4 is on the classpath.
 */
object MaterialText {
    /**
     * Plain-string form. onTextLayout may be null here, and there is no inlineContent parameter.
     * style defaults to LocalTextStyle.current, which is read at the call site, so an omitted
     * style follows the surrounding theme. The call list skips autoSize and goes from color
     * straight to fontSize.
     */
    @JvmStatic @JvmName("Text") @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        autoSize: TextAutoSize? = null,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material3.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )

    /**
     * AnnotatedString form. inlineContent defaults to an empty map and must sit between minLines
     * and onTextLayout in the forwarding call, as in the library's AnnotatedString overload.
     * onTextLayout is non-null here and defaults to a no-op.
     */
    @JvmStatic @JvmName("Text") @Composable
    fun Text(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        autoSize: TextAutoSize? = null,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent> = mapOf(),
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material3.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
    )
}
