package unnamed

/** A Bluetooth sensor known to the app. */
interface Sensor
