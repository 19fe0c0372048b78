/*
 * Immutable value record of one timed measurement: a nanosecond timestamp plus four angles in
 * degrees, with field-by-field equality, hashing and text.
 */
package unnamed;

final public class Observation {
    public final long atNanos;

    public final double arToEarthRotationDegrees;

    public final double elevationResidualDegrees;

    public final double imageXDegrees;

    public final double imageYDegrees;

    /**
     * The constructor takes the four angles first and the timestamp last, so callers must pass the
     * long after the doubles.
     */
    public Observation(double d, double d2, double d3, double d4, long j) {
        this.atNanos = j;
        this.arToEarthRotationDegrees = d;
        this.elevationResidualDegrees = d2;
        this.imageXDegrees = d3;
        this.imageYDegrees = d4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Observation)) {
            return false;
        }
        Observation observation = (Observation) obj;
        if (this.atNanos != observation.atNanos) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so two NaN
        // readings match while 0.0 and -0.0 do not.
        if (Double.compare(this.arToEarthRotationDegrees, observation.arToEarthRotationDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.elevationResidualDegrees, observation.elevationResidualDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.imageXDegrees, observation.imageXDegrees) != 0) {
            return false;
        }
        return Double.compare(this.imageYDegrees, observation.imageYDegrees) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the timestamp hash and folds in the rotation, elevation and image-x
        // values in that order through MessageFormatter.writeDouble with multiplier 31. It then
        // adds the image-y hash.
        return Double.hashCode(this.imageYDegrees) + MessageFormatter.writeDouble(this.imageXDegrees, MessageFormatter.writeDouble(this.elevationResidualDegrees, MessageFormatter.writeDouble(this.arToEarthRotationDegrees, Long.hashCode(this.atNanos) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text reads Observation(atNanos=…, arToEarthRotationDegrees=…,
        // elevationResidualDegrees=…, imageXDegrees=…, imageYDegrees=…), pieced together by shared
        // builder helpers from the labels given here.
        StringBuilder builder = HashUtils.startBuilder(this.atNanos, "Observation(atNanos=", ", arToEarthRotationDegrees=");
        builder.append(this.arToEarthRotationDegrees);
        BuilderUtils.appendDoubleField(builder, ", elevationResidualDegrees=", this.elevationResidualDegrees, ", imageXDegrees=");
        return MessageFormatter.appendFinalDouble(builder.append(this.imageXDegrees), ", imageYDegrees=", this.imageYDegrees, ")");
    }
}
