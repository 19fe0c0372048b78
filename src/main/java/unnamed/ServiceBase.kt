package unnamed

/** A Bluetooth LE service of a sensor. */
abstract class ServiceBase
