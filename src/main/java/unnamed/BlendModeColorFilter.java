/*
 * Pairs a packed long color and an int blend mode with a platform ColorFilter built from them when
 * the object is constructed. On API 29 and later the filter comes from the blend-mode path; older
 * versions get a PorterDuffColorFilter instead. equals, hashCode and toString read only the color
 * and the mode, never the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long l, int n) {
        ColorFilter object;
        // The same mode value n has to convert both ways, to a BlendMode here and to a PorterDuff
        // mode below, since the branch depends only on the running SDK.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.prepare();
            // The long color goes through getColorComponentBits before reaching a filter
            // constructor, because both platform filter constructors take an int color.
            object = ColorFilterApi29.create(AppUtilities.getColorComponentBits(l), BackgroundUtils.toBlendMode(n));
        } else {
            object = new PorterDuffColorFilter(AppUtilities.getColorComponentBits(l), BackgroundUtils.toPorterDuffMode(n));
        }
        this.colorFilter = object;
        this.color = l;
        this.blendMode = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlendModeColorFilter)) return false;
        object = (BlendModeColorFilter)object;
        int n = ColorLongs.initToken;
        // Colors are compared through PackedColor.sameColor, not with ==, and then the blend modes
        // must also match.
        if (!PackedColor.sameColor(this.color, ((BlendModeColorFilter)object).color)) return false;
        if (this.blendMode != ((BlendModeColorFilter)object).blendMode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = ColorLongs.initToken;
        PackedColorCompanion companion = PackedColor.Companion;
        // The color hash is multiplied by 31 and added to the blend-mode hash, so swapping the two
        // fields gives a different value.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int n = this.blendMode;
        stringBuilder.append("BlendModeColorFilter(color=");
        BuilderUtils.appendColor(this.color, ", blendMode=", stringBuilder);
        stringBuilder.append(ConverterUtils.describeBlendMode(n));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
