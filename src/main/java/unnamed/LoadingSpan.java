/*
 * Takes both width and drawing from the button's progress drawable, fetched afresh on each call,
 * so the bounds the button sets decide both; fm is left unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.brinefen.tour.common.ui.view.LoadingButton;

/** Written from its callers: draws the button's spinner drawable in place of the text it spans, centred on the line. */
public final class LoadingSpan extends ReplacementSpan {
    public final LoadingButton button;

    public LoadingSpan(LoadingButton button) {
        this.button = button;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return LoadingButton.progressDrawableOf(this.button).getBounds().width();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = LoadingButton.progressDrawableOf(this.button);
        canvas.save();
        // With top 0, bottom 40 and a drawable 24 high, the shift is (0 + 40 - 24) / 2 = 8, which
        // centres the drawable vertically.
        canvas.translate(x, (top + bottom - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
