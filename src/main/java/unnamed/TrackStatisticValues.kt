// Written from the callers (TrackImporter, GpxExportTask, GpxImportCoroutine): the stored track statistics that
// DescentLength, DurationOfMovement, SpeedValue and SpeedMax belong to.
package unnamed

/** Track length in whole metres. */
data class DistanceValue(val meters: Int) : DensityResolution()

/** Time from the first to the last point, in seconds. */
data class ElapsedTimeValue(val seconds: Double) : DensityResolution()

/** Highest altitude in metres. */
data class MaxElevation(val meters: Float) : DensityResolution()

/** Lowest altitude in metres. */
data class MinElevation(val meters: Float) : DensityResolution()

/** Ascent in metres. */
data class AscentLength(val meters: Float) : DensityResolution()

/** Energy used, in kcal. */
data class CaloriesValue(val kcal: Int) : DensityResolution()

/** Average heart rate in beats per minute. */
data class HeartRateAvg(val bpm: Int) : DensityResolution()

/** Average cadence in revolutions per minute. */
data class CadenceAvg(val rpm: Int) : DensityResolution()
