/*
 * Forwards Java calls with shortened argument lists to MaterialText.Text and fills in the
 * parameters those calls omit. The String entry points text, styledText and render all end in
 * Text, which makes the single String call. annotatedText forwards an AnnotatedString on its own
 * path. The changed and changed1 masks pass through untouched. Only the defaults mask gains bits,
 * with an OR, so bits the caller already set stay set and Compose substitutes defaults for every
 * flagged parameter.
 */
package unnamed;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material3 {@code Text} in the shortened form the Java callers use: the parameters they never
 * pass (font style, font family, text decoration, and for plain strings onTextLayout; for
 * annotated strings also font weight) are left at their defaults by setting their default bits.
 */
public final class TextComposables {
    /** Default bits of fontStyle (5), fontFamily (7), textDecoration (9) and onTextLayout (16). */
    private static final int UNPASSED = (1 << 5) | (1 << 7) | (1 << 9) | (1 << 16);
    /** Default bits of fontStyle (5), fontWeight (6), fontFamily (7) and textDecoration (9). */
    private static final int UNPASSED_ANNOTATED = (1 << 5) | (1 << 6) | (1 << 7) | (1 << 9);

    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // The nulls fill fontStyle, fontFamily and textDecoration, and the one after minLines
        // fills onTextLayout. Their default bits are set, so Compose uses its defaults in their
        // place. For example, a caller passing defaults 0 sends 32 + 128 + 512 + 65536 = 66208.
        MaterialText.Text(text, modifier, color, autoSize, fontSize, null, fontWeight, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed,
                changed1, defaults | UNPASSED);
    }

    /**
     * text, styledText and render each call Text with every argument unchanged. A change to Text's
     * forwarding therefore applies to all four entry points at once.
     */
    public static void text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void styledText(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Here fontWeight is not a parameter, while inlineContent and onTextLayout are passed through.
     * The null after fontSize is fontStyle, and the one after letterSpacing is textDecoration.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, TextAutoSize autoSize,
            long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Map<String, InlineTextContent> inlineContent,
            Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // Bit 16 is not forced here, because position 16 now holds inlineContent, which the caller
        // supplies. Bit 6 is forced because fontWeight is passed as null. With defaults 0 the mask
        // becomes 32 + 64 + 128 + 512 = 736.
        MaterialText.Text(text, modifier, color, autoSize, fontSize, null, null, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
                composer, changed, changed1, defaults | UNPASSED_ANNOTATED);
    }
}
