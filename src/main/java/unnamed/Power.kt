package unnamed

/**
 * Power in watts with optional RPM.
 *
 * @property watts Power measurement
 * @property rpm RPM
 */
public data class Power(
    val watts: Int,
    val rpm: Int?,
    ): SensorMetric
