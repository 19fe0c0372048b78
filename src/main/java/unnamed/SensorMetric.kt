package unnamed

/** A value read from a connected sensor (heart rate, power ...). */
interface SensorMetric
