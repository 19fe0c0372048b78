/*
 * Immutable pair of int indices with value-based equality, so two segments with the same start and
 * end compare equal and hash alike.
 */
package unnamed;

public final class AltitudeSegment {
    public final int startIndex;

    public final int endIndex;

    public AltitudeSegment(int i, int i2) {
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AltitudeSegment)) {
            return false;
        }
        AltitudeSegment altitudeSegment = (AltitudeSegment) obj;
        return this.startIndex == altitudeSegment.startIndex && this.endIndex == altitudeSegment.endIndex;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end, so start 2 and end 5 give 67.
        return Integer.hashCode(this.endIndex) + (Integer.hashCode(this.startIndex) * 31);
    }

    @Override
    public final String toString() {
        return StringTemplates.concat(this.startIndex, this.endIndex, "BadAltitudeSegment(startIndex=", ", endIndex=", ")");
    }
}
