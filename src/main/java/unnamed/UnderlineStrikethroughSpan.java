/*
 * A CharacterStyle that sets both underline and strikethrough on the paint each time text is
 * drawn; a false flag clears that decoration rather than leaving it alone.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikethroughSpan extends CharacterStyle {
    public final boolean strikethrough;
    public final boolean underline;

    /**
     * The first argument is underline and the second is strikethrough, the reverse of the field
     * order.
     */
    public UnderlineStrikethroughSpan(boolean z, boolean z2) {
        this.underline = z;
        this.strikethrough = z2;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikethrough);
    }
}
