/*
 * Event value holding a width and a height in dp, compared, hashed and printed by both fields.
 */
package unnamed;

import com.brinefen.shared.maps.ui.offline.detail.OfflineAreaDetailEvent;

public final class PreviewSize implements OfflineAreaDetailEvent {
    public final int widthDp;
    public final int heightDp;

    public PreviewSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewSize)) return false;
        PreviewSize otherPreview = (PreviewSize) other;
        if (this.widthDp != otherPreview.widthDp) return false;
        return this.heightDp == otherPreview.heightDp;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × widthDp + heightDp from the integer hashes; for example, width 2 and
        // height 3 give 65.
        int result = Integer.hashCode(this.widthDp) * 31;
        return Integer.hashCode(this.heightDp) + result;
    }

    @Override
    public final String toString() {
        // For those values this prints PreviewSizeChanged(widthDp=2, heightDp=3).
        return StringTemplates.format(this.widthDp, this.heightDp, "PreviewSizeChanged(widthDp=", ", heightDp=", ")");
    }
}
