package unnamed

/** The unit settings [Booleans] formats with. */
data class UnitSettings(
    val measurementSystem: MeasurementSystem = MeasurementSystem.Metric,
    val speedUnit: SpeedUnit = SpeedUnit.KMH,
    val temperatureUnit: TemperatureUnit = TemperatureUnit.Celsius
)
