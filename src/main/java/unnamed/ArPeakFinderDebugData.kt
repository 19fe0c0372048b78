/*
 * Immutable snapshot of AR peak-finder debug values: observer, compass and pose accuracy, geoid
 * height, location fusion, view offsets, alignment and add-on lines.
 */
package unnamed

data class ArPeakFinderDebugData(
    val observer: ValueHolder7?,
    val compassAccuracyDegrees: Float?,
    val geospatialPoseAccuracy: AccuracyInfo?,
    val appliedGeoidHeightMeters: Double?,
    val locationFusion: LocationFusionState?,
    val elevationOffsetDegrees: Float,
    val headingOffsetDegrees: Float,
    val alignment: DebugInfo?,
    val addOnLines: ArrayList<*>

)
