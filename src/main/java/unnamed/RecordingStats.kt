/*
 * Read-only recording statistics: distance, current point, elapsed time, minimum and maximum
 * times, speed and pause flag.
 */
package unnamed

public interface RecordingStats {
    public interface Observer {
    }

    public val distance: Long
    public val point: RecordingPoint
    public val elapsedTime: Long
    public val minTime: Long
    public val maxTime: Long
    public val speed: Float
    public val isPaused: Boolean
}
