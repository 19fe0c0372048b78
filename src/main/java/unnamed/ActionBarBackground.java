/*
 * Drawable that paints on behalf of another object chosen by kind. For kind 0 it paints the layers
 * of an ActionBarContainer, and for any other kind it forwards drawing to a CanvasDrawable. draw
 * and getOutline read the container's fields on every call, so the output follows whatever the
 * container holds at that moment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    /**
     * Selects the behaviour in draw and getOutline. With 0, target must be an ActionBarContainer,
     * and with anything else a CanvasDrawable; a mismatched pair fails with ClassCastException on
     * the first draw.
     */
    public final byte kind;
    public final Object target;

    public ActionBarBackground(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void draw(Canvas canvas) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) obj;
                // When g is true, only f is drawn and d and e are skipped entirely; a null f then
                // draws nothing.
                if (actionBarContainer.g) {
                    Drawable drawable = actionBarContainer.f;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        return;
                    }
                    return;
                }
                Drawable drawable2 = actionBarContainer.d;
                if (drawable2 != null) {
                    drawable2.draw(canvas);
                }
                // e is drawn after d, so it lands on top of it, and only when h is also true.
                Drawable drawable3 = actionBarContainer.e;
                if (drawable3 != null && actionBarContainer.h) {
                    drawable3.draw(canvas);
                    return;
                }
                return;
            default:
                ((CanvasDrawable) obj).draw(canvas);
                return;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
        }
        return 0;
    }

    @Override
    public void getOutline(Outline outline) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) obj;
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.getOutline(outline);
                        return;
                    }
                    return;
                }
                // Outside the g case the outline comes from d alone, never from e; with d null the
                // outline is left as the caller passed it.
                Drawable drawable = actionBarContainer.d;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                return;
            default:
                // Other kinds fall back to Drawable's own outline, which is built from the bounds.
                super.getOutline(outline);
                return;
        }
    }

    @Override
    public final void setAlpha(int i) {
        byte b4 = this.kind;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        byte b4 = this.kind;
    }

    private final void applyAlpha(int i) {
    }

    private final void applyOffset(int i) {
    }

    private final void applyTint(ColorFilter colorFilter) {
    }

    private final void applyColorFilter(ColorFilter colorFilter) {
    }
}
