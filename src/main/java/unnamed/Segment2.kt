/*
 * Holds one track segment: its type, its points, a set of stats, and a mutable index.
 */
package unnamed

class Segment2(
    val segmentType: SegmentType,
    val trackPoints: List<*>,
    val stats: Set<*>,
) {

    /**
     * This field is outside the constructor yet still feeds equals, hashCode and toString.
     * Changing it while the segment sits in a hash set or map therefore changes its hash.
     */
    var segmentIndex: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment2) return false

        if (segmentIndex != other.segmentIndex) return false
        if (segmentType != other.segmentType) return false
        if (trackPoints != other.trackPoints) return false
        if (stats != other.stats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = segmentIndex
        result = 31 * result + segmentType.hashCode()
        result = 31 * result + trackPoints.hashCode()
        result = 31 * result + stats.hashCode()
        return result
    }

    override fun toString(): String {
        return "Segment(segmentIndex=$segmentIndex, segmentType=$segmentType, trackPoints=$trackPoints, stats=$stats)"
    }


}
