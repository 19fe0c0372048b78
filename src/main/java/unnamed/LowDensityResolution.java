/*
 * Value holder for a raw double, with equality, hashing and a fixed text label.
 */
package unnamed;

public final class LowDensityResolution extends DensityResolution {
    public final double rawValue;

    public LowDensityResolution(double v) {
        this.rawValue = v;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof LowDensityResolution)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.rawValue, ((LowDensityResolution)object0).rawValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        return "XLowDensityResolution100m(rawValue=" + this.rawValue + ")";
    }
}
