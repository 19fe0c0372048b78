/*
 * Immutable list item for one month's statistics: an id, title and year labels, and formatted
 * duration in motion, distance and ascent. Equality and hashing both cover all six fields, so two
 * items with the same id but different figures count as different.
 */
package unnamed;

public final class MonthStats extends ListItem {
    public final long itemId;
    public final OverlayTitle title;
    public final OverlayTitle year;
    public final FormattedValue durationInMotion;
    public final FormattedValue distance;
    public final FormattedValue ascent;

    static {
        FormattedValue defaultValue = FormattedValue.EMPTY;
    }

    public MonthStats(long itemId, OverlayTitle title, OverlayTitle year,
                      FormattedValue durationInMotion, FormattedValue distance,
                      FormattedValue ascent) {
        this.itemId = itemId;
        this.title = title;
        this.year = year;
        this.durationInMotion = durationInMotion;
        this.distance = distance;
        this.ascent = ascent;
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthStats)) return false;
        MonthStats that = (MonthStats) other;
        // Compares itemId first, then each field with equals in declaration order, stopping at the
        // first mismatch.
        return this.itemId == that.itemId
                && this.title.equals(that.title)
                && this.year.equals(that.year)
                && this.durationInMotion.equals(that.durationInMotion)
                && this.distance.equals(that.distance)
                && this.ascent.equals(that.ascent);
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, and the
        // final field is added without a further multiply, so field order changes the result.
        int result = Long.hashCode(itemId) * 31;
        result = (title.hashCode() + result) * 31;
        result = (year.hashCode() + result) * 31;
        result = HashUtils.combine(result, 31, durationInMotion);
        result = HashUtils.combine(result, 31, distance);
        return ascent.hashCode() + result;
    }

    public final String toString() {
        return "MonthStats(itemId=" + itemId
                + ", title=" + title
                + ", year=" + year
                + ", durationInMotion=" + durationInMotion
                + ", distance=" + distance
                + ", ascent=" + ascent + ")";
    }
}
