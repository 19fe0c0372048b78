package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class AutoSizeLayoutHelper {
    /**
     * Builds a {@link StaticLayout} for the given text using the text view's spacing, padding,
     * break and hyphenation settings.
     *
     * @param text text to be used for the new {@link Layout}
     * @param alignment alignment of the text
     * @param boundedWidth Max width available for text in this {@link Layout}
     * @param maxLines the maximum number of lines allowed, or -1 for no limit
     * @param textView view whose settings are used
     * @param textPaint paint used to measure the text
     * @param textDirHeuristic applies the text direction to the builder
     * @return the new {@link StaticLayout}
     */
    public static StaticLayout buildLayout(CharSequence text,
                                           Layout.Alignment alignment,
                                           int boundedWidth,
                                           int maxLines,
                                           TextView textView,
                                           TextPaint textPaint,
                                           l80 textDirHeuristic) {
        // StaticLayout.Builder needs API 23 or later. The whole text is laid out, from index 0 to
        // its length.
        StaticLayout.Builder staticLayoutBuilder = StaticLayout.Builder.obtain(
                        text, 0 /* start */, text.length(), textPaint, boundedWidth)
                .setAlignment(alignment)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);

        // A failure here only leaves the text direction unset; the layout is still built.
        try {
            textDirHeuristic.a(staticLayoutBuilder, textView);
        } catch (ClassCastException e) {
            // Only ClassCastException is caught here; any other exception from a propagates, and
            // no layout is returned.
            io.sentry.android.core.SentryLogcatAdapter.w("ACTVAutoSizeHelper", "Failed to obtain TextDirectionHeuristic, auto size may be incorrect");
        }

        return staticLayoutBuilder.build();
    }

}
