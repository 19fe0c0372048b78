/*
 * Adapts an Android Paint to the PaintSurface interface, turning small integer codes for cap,
 * join, style, bitmap filtering and blend mode into Paint enums and calls. The shader, color
 * filter, path effect and blend mode are also cached in fields. getShader answers from its field,
 * and setBlendMode compares against the cached code to skip repeated work. Color, alpha, stroke
 * width and miter go straight to the Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper implements PaintSurface {
    public Shader shader;
    public final Paint paint;
    public int blendMode;
    public ul1 colorFilter;
    public PathEffectSpec pathEffect;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Initial cached blend code, so a first setBlendMode(3) returns early without touching the
        // Paint.
        this.blendMode = 3;
    }

    @Override public final void setColor(long color) {
        this.paint.setColor(AppUtilities.getColorComponentBits(color));
    }

    @Override public final long getColor() {
        // Reads back the Paint's ARGB int and converts it with Compose's Color(int).
        return androidx.compose.ui.graphics.ColorKt.Color(this.paint.getColor());
    }

    @Override public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    @Override public final Shader getShader() {
        return this.shader;
    }

    @Override public final void setAlpha(float alpha) {
        // Scales alpha by 255 and rounds half to even: 0.5 gives 127.5, which rint turns into 128.
        this.paint.setAlpha((int)(Math.rint(alpha * 255.0f)));
    }

    @Override public final float getAlpha() {
        // This is not an exact inverse of setAlpha: after setAlpha(0.5f) it returns 128 / 255,
        // about 0.502.
        return this.paint.getAlpha() / 255.0f;
    }

    public final void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    // 0 = butt, 1 = round, 2 = square; anything else falls back to butt
    public final void setStrokeCap(int strokeCap) {
        Paint.Cap cap;
        if (strokeCap == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (strokeCap == 1) {
            cap = Paint.Cap.ROUND;
        } else if (strokeCap == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }

        this.paint.setStrokeCap(cap);
    }

    /**
     * Inverse of setStrokeCap; a null cap from the Paint reads as 0.
     */
    public final int getStrokeCapValue() {
        Paint.Cap cap = this.paint.getStrokeCap();
        int value;
        if (cap == null) {
            value = 0;
        } else {
            switch(cap) {
                case ROUND:
                    value = 1;
                    break;
                case SQUARE:
                    value = 2;
                    break;
                default:
                    value = 0;
            }
        }
        return value;
    }

    // 0 = miter, 1 = round, 2 = bevel; anything else falls back to miter
    public final void setStrokeJoin(int strokeJoin) {
        Paint.Join join;
        if (strokeJoin == 0) {
            join = Paint.Join.MITER;
        } else if (strokeJoin == 2) {
            join = Paint.Join.BEVEL;
        } else if (strokeJoin == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }

        this.paint.setStrokeJoin(join);
    }

    /**
     * Inverse of setStrokeJoin; a null join reads as 0, like miter.
     */
    public final int getStrokeJoinValue() {
        Paint.Join join = this.paint.getStrokeJoin();
        int value;
        if (join == null) {
            value = 0;
        } else {
            switch(join) {
                case ROUND:
                    value = 1;
                    break;
                case BEVEL:
                    value = 2;
                    break;
                default:
                    value = 0;
            }
        }
        return value;
    }

    public final void setStrokeMiter(float miter) {
        this.paint.setStrokeMiter(miter);
    }

    // Native blend modes exist from API 29; older versions use a PorterDuff transfer mode.
    public final void setBlendMode(int value) {
        // When the code equals the cached one, nothing is sent to the Paint.
        if (this.blendMode == value) return;

        this.blendMode = value;

        if (Build.VERSION.SDK_INT >= 29) {
            BackgroundUtils.setBlendMode(this.paint, value);
        } else {
            // Before API 29 the code is translated to a PorterDuff mode and installed as a
            // transfer mode.
            this.paint.setXfermode(new PorterDuffXfermode(BackgroundUtils.toPorterDuffMode(value)));
        }
    }

    /**
     * Stores the wrapper and hands its ColorFilter field to the Paint; null clears the filter.
     */
    public final void setColorFilter(ul1 value) {
        this.colorFilter = value;
        ColorFilter filter;
        if (value != null) filter = value.a;
        else filter = null;
        this.paint.setColorFilter(filter);
    }

    public final void setFilterBitmap(int value) {
        boolean filterBitmap;
        // Any nonzero value enables bitmap filtering.
        if (value == 0) {
            filterBitmap = false;
        } else {
            filterBitmap = true;
        }

        this.paint.setFilterBitmap(filterBitmap);
    }

    public final void setPathEffect(PathEffectSpec pathEffect) {
        // The cast comes first, so a spec that is not a DashEffect throws ClassCastException
        // before the Paint or the field changes. Null clears the effect.
        DashEffect pe = (DashEffect) pathEffect;
        PathEffect effect;
        if (pe != null) effect = pe.effect;
        else effect = null;
        this.paint.setPathEffect(effect);
        this.pathEffect = pathEffect;
    }

    public final void setStyle(int value) {
        Paint.Style style;
        // Only 1 selects stroke; every other value, 2 included, selects fill.
        if (value == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }

        this.paint.setStyle(style);
    }
}
