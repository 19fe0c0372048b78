package unnamed

/** A callback of a Bluetooth GATT connection, with its status code. */
abstract class GattEvent {
    abstract val status: Int
}
