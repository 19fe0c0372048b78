/*
 * Value type that wraps a distance in meters and is ordered and compared by that number.
 */
package unnamed;

public final class Length implements Comparable {
    public final double meters;

    public Length(double d) {
        this.meters = d;
    }

    public static String format(double d) {
        return "Length(meters=" + d + ")";
    }

    @Override
    public final int compareTo(Object obj) {
        return Double.compare(this.meters, ((Length) obj).meters);
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with compareTo and Double.hashCode.
        return (obj instanceof Length) && Double.compare(this.meters, ((Length) obj).meters) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.meters);
    }

    @Override
    public final String toString() {
        return format(this.meters);
    }
}
