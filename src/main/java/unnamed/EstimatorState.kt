/*
 * Immutable snapshot of an estimator's latch flags, smoothing, sample, alignment and calibration
 * state.
 */
package unnamed

/**
 * Every field has a default, so EstimatorState() starts unlatched with null sub-states and
 * identity calibration rotation.
 */
data class EstimatorState(
    val acquiringSince: AcquisitionTime? = null,
    val isLatchedToGeospatial: Boolean = false,
    val isLatchedToCompass: Boolean = false,
    val isObserverPositionLatched: Boolean = false,
    val isGeospatialPositionLatched: Boolean = false,
    val smoothedArToEarthRotation: SmoothingState? = null,
    val previousSample: SampleState? = null,
    val correctedAlignment: AlignmentState? = null,
    val calibrationAnchor: CalibrationAnchor? = null,
    val calibrationAnchorRotation: Quaternion = Quaternion.IDENTITY,
)
