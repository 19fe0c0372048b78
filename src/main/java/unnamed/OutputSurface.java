/*
 * Value grouping an output Surface, its Size and an int image format. The constructor rejects a
 * null surface or size, and equals and hashCode cover all three fields.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class OutputSurface {
    public final Surface surface;
    public final Size size;
    public final int imageFormat;

    public OutputSurface(Surface surface, Size size, int imageFormat) {
        // Checks run in field order, so a null surface is reported even when size is also null. If
        // ThrowUtils.fail returns, throw null still forces a NullPointerException.
        if (surface == null) {
            ThrowUtils.fail("Null surface");
            throw null;
        }
        this.surface = surface;
        if (size == null) {
            ThrowUtils.fail("Null size");
            throw null;
        }
        this.size = size;
        this.imageFormat = imageFormat;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface that = (OutputSurface) obj;
            return this.surface.equals(that.surface) && this.size.equals(that.size) && this.imageFormat == that.imageFormat;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields as h = h * 1000003 ^ next, starting from the surface hash ^ 1000003 and
        // wrapping on overflow.
        return ((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.size.hashCode()) * 1000003) ^ this.imageFormat;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{surface=");
        sb.append(this.surface);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", imageFormat=");
        return HashUtil.appendIntField(sb, "}", this.imageFormat);
    }
}
