/*
 * Immutable value holding a duration in seconds. Equality, hash and text form depend only on that
 * number, so two instances with equal seconds are interchangeable as map keys.
 */
package unnamed;

public final class DurationOfMovement extends DensityResolution {
    public final int durationSeconds;

    public DurationOfMovement(int i) {
        this.durationSeconds = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationOfMovement)) {
            return false;
        }
        return this.durationSeconds == ((DurationOfMovement) obj).durationSeconds;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.durationSeconds);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DurationOfMovement(durationSeconds=" + this.durationSeconds + ")";
    }
}
