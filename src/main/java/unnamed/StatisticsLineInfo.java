/*
 * Immutable value for one statistics line: a percentage, its text resource, info text and a color
 * int. Equality, hashing and toString are all based on these four fields.
 */
package unnamed;

public final class StatisticsLineInfo {
    public final float percentage;
    public final OverlayTitle percentageTextResource;
    public final ConcatenatedText infoText;
    public final int color;

    public StatisticsLineInfo(float percentage, OverlayTitle percentageTextResource, ConcatenatedText infoText, int color) {
        this.percentage = percentage;
        this.percentageTextResource = percentageTextResource;
        this.infoText = infoText;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatisticsLineInfo) {
                StatisticsLineInfo statisticsLineInfo = (StatisticsLineInfo) obj;
                // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from
                // -0.0f, which keeps equals consistent with Float.hashCode. Both text fields are
                // dereferenced directly, so they must be non-null.
                if (Float.compare(this.percentage, statisticsLineInfo.percentage) == 0 && this.percentageTextResource.equals(statisticsLineInfo.percentageTextResource) && this.infoText.equals(statisticsLineInfo.infoText) && this.color == statisticsLineInfo.color) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four field hashes with multiplier 31. For example, percentage 0.0f, both text
        // hashes 0 and color 5 give ((0*31 + 0)*31 + 0)*31 + 5 = 5.
        int hashCode = Float.hashCode(this.percentage) * 31;
        int hashCode2 = (this.percentageTextResource.hashCode() + hashCode) * 31;
        int hashCode3 = (this.infoText.hashCode() + hashCode2) * 31;
        return Integer.hashCode(this.color) + hashCode3;
    }

    public final String toString() {
        return "StatisticsLineInfo(percentage=" + this.percentage + ", percentageTextResource=" + this.percentageTextResource + ", infoText=" + this.infoText + ", color=" + this.color + ")";
    }
}
