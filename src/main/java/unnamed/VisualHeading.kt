package unnamed

public class VisualHeading(
    /**
     * The rotation between the AR world and the earth, in degrees.
     */
    public val arToEarthRotationDegrees: Double,

    /**
     * The margin of error of the heading, in degrees.
     */
    public val sigmaDegrees: Double,

    /**
     * The sources used to generate the heading.
     */
    public val sources: Set<*>,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisualHeading) return false

        // compareTo treats NaN as equal to NaN and separates 0.0 from -0.0, which keeps equals
        // consistent with Double.hashCode.
        if (arToEarthRotationDegrees.compareTo(other.arToEarthRotationDegrees) != 0) return false
        if (sigmaDegrees.compareTo(other.sigmaDegrees) != 0) return false
        if (sources != other.sources) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    public override fun hashCode(): Int {
        var result = arToEarthRotationDegrees.hashCode()
        result = 31 * result + sigmaDegrees.hashCode()
        result = 31 * result + sources.hashCode()
        return result
    }

    public override fun toString(): String {
        return "VisualHeading(arToEarthRotationDegrees=$arToEarthRotationDegrees, sigmaDegrees=$sigmaDegrees, sources=$sources)"
    }
}
