package unnamed

/** The user's unit system; code maps it by ordinal (0 metric, 1 imperial). */
enum class MeasurementSystem {
    Metric,
    Imperial
}
