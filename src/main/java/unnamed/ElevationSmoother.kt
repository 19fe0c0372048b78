// Written from its caller (TrackImporter.parseGpx): smooths a track's altitude profile.
package unnamed

/**
 * A centred moving average over [window] points (assumed: the caller's 23 read as a centred window's
 * size; the tree doesn't show the smoother); near the ends the window shrinks to stay centred,
 * so the first and last altitudes are kept. Points without an altitude are skipped in the average
 * and stay null. Returns one value per input value.
 */
class ElevationSmoother(private val window: Int) {
    fun smooth(altitudes: List<Double?>): List<Double?> {
        val half = window / 2
        return altitudes.mapIndexed { index, altitude ->
            if (altitude == null) return@mapIndexed null
            var sum = 0.0
            var count = 0
            val reach = minOf(half, index, altitudes.lastIndex - index)
            for (i in index - reach..index + reach) {
                val value = altitudes[i] ?: continue
                sum += value
                count++
            }
            sum / count
        }
    }
}
