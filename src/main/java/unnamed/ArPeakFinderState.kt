/*
 * Immutable state for the AR peak finder: alignment, relief sectors, labels, rotation, dialog and
 * compass flags, plus a callback that accepts ArPeakFinderEvent values.
 */
package unnamed

public data class ArPeakFinderState(
    val alignmentQuality: LocationAccuracyStatus,
    val reliefSectors: Map<*, ArPeakFinderRulerSectorState>,
    val labels: List<ArPeakFinderLabelState>,
    val hintedLabels: List<Long>,
    val earthToArRotation: Rotation?,
    val isAlignmentPinned: Boolean,
    val isCalibrationDialogShown: Boolean,
    val compassAccuracy: QualityLevel?,
    val addOns: List<*>,
    val eventSink: (ArPeakFinderEvent) -> Unit
)
