/*
 * Contract2 event carrying the clicked sensor, printed as OnSensorClicked(...).
 */
package unnamed

data class SensorClicked(val sensor: Sensor) : Contract2 {
    override fun toString(): String = "OnSensorClicked(sensor=" + sensor + ")"
}
