/*
 * Formatted statistics for a tour. Total duration, distance, ascent, descent and altitude range
 * are required, the rest may be null, and isPlaceholder flags placeholder content.
 */
package unnamed

data class Statistics(
    val durationInMotion: FormattedValue?,
    val durationTotal: FormattedValue,
    val calories: FormattedValue?,
    val heartrate: FormattedValue?,
    val distance: FormattedValue,
    val speed: FormattedValue?,
    val speedMax: FormattedValue?,
    val pace: FormattedValue?,
    val ascent: FormattedValue,
    val descent: FormattedValue,
    val altitudeMin: FormattedValue,
    val altitudeMax: FormattedValue,
    val isPlaceholder: Boolean,
) : Patch(-4L)
