package unnamed

/** A value the tracking screen can show in a statistic card. */
enum class SensorField {
    Duration,
    Distance,
    HeartRate,
    Cadence,
    Power,
    Pace,
    Speed,
    SpeedMax,
    Ascent,
    Descent,
    Altitude,
    AltitudeMax,
    AltitudeMin,
    AltitudeDelta,
    Calories,
    AscentPerHour,
    GpsQuality,
}
