/*
 * Draws map marker icons as a filled, stroked circle of a given color with a tinted icon centered
 * on it. Each icon is rendered to a square bitmap and cached per color and icon id for as long as
 * the factory lives. All pixel sizes are computed once from dp values when the class loads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class MarkerIconFactory {
    public static final int strokeWidth;

    public static final int inset;

    public static final int totalSize;

    public static final int iconSize;

    public final Context context;

    /**
     * Keyed by a Pair of color and icon id. Entries are never removed, so the map grows with each
     * distinct pair requested.
     */
    public final LinkedHashMap cache;

    static {
        int padding = Dimensions.dpToPx(14);
        strokeWidth = Dimensions.dpToPx(2);
        inset = Dimensions.dpToPx(1);
        // Two strokes, two paddings and two insets make a square of 4 + 28 + 2 = 34 dp. Each part
        // is converted to pixels separately before summing.
        totalSize = (strokeWidth * 2) + (padding * 2) + (inset * 2);
        iconSize = Dimensions.dpToPx(19);
    }

    public MarkerIconFactory(Context context) {
        this.context = context;
        this.cache = new LinkedHashMap();
    }

    public final MapIcon getMarkerIcon(int color, long iconId) {
        Pair<Integer, Long> key = new Pair<>(Integer.valueOf(color), Long.valueOf(iconId));
        // Pairs compare by value, so a repeated (color, iconId) request returns the same
        // BitmapIcon without drawing again.
        BitmapIcon cached = (BitmapIcon) this.cache.get(key);
        if (cached != null) {
            return cached;
        }
        int resId = IconResourceMap.getIconResId(iconId);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        background.setStroke(strokeWidth, -1);
        Drawable iconDrawable = this.context.getDrawable(resId);
        // Fails with NullPointerException if the resource yields no drawable.
        iconDrawable.getClass();
        // mutate gives this drawable its own state, so the tint below does not spread to other
        // drawables loaded from the same resource.
        Drawable iconDrawable2 = iconDrawable.mutate();
        iconDrawable2.setTint(-1);
        int iw = iconDrawable2.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1. Clamping width and height to at least 1
        // keeps the scale division below away from zero and negative values.
        if (iw < 1) {
            iw = 1;
        }
        int ih = iconDrawable2.getIntrinsicHeight();
        if (ih < 1) {
            ih = 1;
        }
        // The smaller ratio fits the icon inside iconSize on both axes while keeping its aspect
        // ratio. For example, with iconSize at 38 px, a 76 by 38 drawable gets scale 0.5 and is
        // laid out at 38 by 19.
        float scale = Math.min((float) iconSize / iw, (float) iconSize / ih);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, iconDrawable2});
        // Only the background layer is inset. The icon layer gets the scaled size and is placed by
        // the gravity value.
        layers.setLayerInset(0, inset, inset, inset, inset);
        int scaledW = (int) (iw * scale);
        int scaledH = (int) (ih * scale);
        layers.setLayerSize(1, scaledW, scaledH);
        layers.setLayerGravity(1, 17);
        int size = totalSize;
        Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(layers, size, size, null);
        // core-ktx's toBitmap returns no null, so this fallback to a fixed resource reference is
        // not reached.
        if (bitmap == null) {
            return new ResourceRef(2131231064);
        }
        BitmapIcon result = new BitmapIcon(new ImageResult(bitmap));
        // Only successfully rendered bitmaps are stored, under a key equal to the lookup key, so
        // the next call with the same pair hits the cache.
        this.cache.put(new Pair<>(Integer.valueOf(color), Long.valueOf(iconId)), result);
        return result;
    }
}
