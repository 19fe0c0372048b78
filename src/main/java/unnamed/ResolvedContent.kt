package unnamed

import java.util.IdentityHashMap

/**
 * Resolved activity content, plus identity-keyed lookups of each point's
 * distance and index in [points].
 */
data class ResolvedContent(
  val points: List<ElevationGraphPoint>,
  val tourTypeId: Long?,
  val totalDistance: Float,
  val totalAscent: Int,
  val totalDurationSeconds: Long,
  val trackPoints: List<Any?>,
  val statsTrackPoints: List<Any?>,
  val photos: List<HeaderPhoto>,
  val followedTrackPoints: List<Any?>?,
) {
  /**
   * Keyed by object identity, so equal but distinct points stay separate; a repeated instance
   * keeps its last distance.
   */
  val distanceByPoint = IdentityHashMap<Any?, Length>().also { map ->
    points.forEach { map[it.point] = Length(it.distance.toDouble()) }
  }
  /**
   * Same identity rule; an instance appearing twice maps to its last index.
   */
  val indexByPoint = IdentityHashMap<Any?, Int>().also { map ->
    points.forEachIndexed { i, p -> map[p.point] = i }
  }
}
