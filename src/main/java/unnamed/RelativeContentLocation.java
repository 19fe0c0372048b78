/*
 * Finds where content of a fixed size sits inside a layout of size j: the content is scaled by
 * he5.z, centered, and the resulting rectangle is returned from a. Equality compares only the size
 * through g8h.a, and the hash mixes he5.z's hash with the size.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public final class RelativeContentLocation implements ftm {
    public final long size;

    public RelativeContentLocation(long size) {
        this.size = size;
    }

    @Override
    public final y9f a(long j, qf9 layoutDirection) {
        // An empty layout size is reported through sq.v and yields null.
        if (g8h.e(j)) {
            sq.v("Layout size is empty");
            return null;
        } else {
            long contentSize = this.size;
            float horizontalBias = 0.0F;
            long scaleFactor;
            // An empty content size gets the factor r9g.a(0, 0) instead of asking he5.z.
            if (g8h.e(contentSize)) {
                int defaultScale = q9g.a;
                scaleFactor = r9g.a(0.0F, 0.0F);
            } else {
                scaleFactor = he5.z.a(contentSize, j);
            }
            long scaledSize = r9g.p(contentSize, scaleFactor);
            long scaledIntSize = pe5.b((int) g8h.d(scaledSize), (int) g8h.b(scaledSize));
            long layoutIntSize = pe5.b((int) g8h.d(j), (int) g8h.b(j));
            // For a layout of 100x60 and scaled content of 40x20, the offsets are (100-40)/2 = 30
            // and (60-20)/2 = 20, so the rectangle starts at (30, 20).
            float centerX = ((int) (layoutIntSize >> 32) - (int) (scaledIntSize >> 32)) / 2.0F;
            float centerY = ((int) (layoutIntSize & 0xffffffffL) - (int) (scaledIntSize & 0xffffffffL)) / 2.0F;
            // Both directions give the same x, since a bias of 0 or -0 makes the factor 1.
            float bias = layoutDirection != qf9.Ltr ? -0.0F : horizontalBias;
            float y = 1.0F * centerY;
            int x = Math.round((bias + 1.0F) * centerX);
            // x goes in the high 32 bits and y in the low 32, matching how they are unpacked on
            // the next line.
            long packInts = Math.round(y) & 0xffffffffL | (long) x << 32;
            return qm5.d(ih5.c((int) (packInts >> 32), (int) (packInts & 0xffffffffL)), scaledSize);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RelativeContentLocation && g8h.a(this.size, ((RelativeContentLocation) obj).size) && Alignment.Companion.getCenter().equals(Alignment.Companion.getCenter());
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0f) + Float.hashCode(0f) * 31 + (he5.z.hashCode() + Long.hashCode(this.size) * 31) * 31;
    }

    @Override
    public final String toString() {
        String sb2 = "RelativeContentLocation(size=" + g8h.f(this.size) + ", scale=" + he5.z + ", alignment=" + Alignment.Companion.getCenter() + ")";
        return sb2;
    }
}
