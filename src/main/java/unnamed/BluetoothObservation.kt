/*
 * Tracks the handlers observing one characteristic of a peripheral and turns its notifications on
 * or off to match. The three observer methods share one mutex, so list changes and enable or
 * disable calls never interleave between them. The enabled flag turns true only when
 * enableNotifications finishes, and false when notifications are disabled or no observers remain.
 * These methods change notifications only while the connection state ranks at least Connected.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex

/** An event handler for a `notify` or `indicate` observation. */
typealias NotifyObservationHandler = suspend () -> Unit

class BluetoothObservation(
    private val state: StateHolder<ConnectionState>,
    private val peripheral: Peripheral,
    private val characteristic: ProviderPair,
    parentLogger: LoggingConfig,
    scopeLabel: String,
) {
    private val logger = PermissionContext(
        parent = parentLogger,
        tag = "Kable/Observation",
        discriminator = scopeLabel,
    )

    /**
     * Registered handlers, read and changed only while the observer methods hold the mutex.
     */
    private val observers = mutableListOf<NotifyObservationHandler>()
    private val mutex = Mutex()
    private val enabled = AtomicBoolean(false)

    // States are ranked in connection order; observing needs at least the connected state.
    fun meetsRequiredState(): Boolean {
        // Example: during EnablingObservations the rank is 3, below Connected's 4, so the check
        // fails; Disconnecting ranks 5 and passes.
        val currentRank = when (state.value) {
            is Disconnected -> 0
            Connecting -> 1
            DiscoveringServices -> 2
            EnablingObservations -> 3
            Connected -> 4
            is Disconnecting -> 5
        }
        val requiredState: KClass<out ConnectionState> = Connected::class
        val requiredRank = when (requiredState) {
            Disconnected::class -> 0
            Connecting::class -> 1
            DiscoveringServices::class -> 2
            EnablingObservations::class -> 3
            Connected::class -> 4
            Disconnecting::class -> 5
            else -> error("Unreachable.")
        }
        return currentRank >= requiredRank
    }

    // Observers

    suspend fun addObserver(observer: NotifyObservationHandler) {
        mutex.lock()
        try {
            observers += observer

            // Once notifications are on, a new observer is only stored and is not invoked here.
            if (enabled.get()) return

            if (observers.isNotEmpty() && meetsRequiredState()) {
                try {
                    // Only the new observer runs; if enabling throws, enabled stays false, so a
                    // later addObserver tries again.
                    enableNotifications()
                    observer()
                } catch (e: GattException) {
                    // Ignored; the observer stays registered.
                }
            }
        } finally {
            // Released in finally so early returns and thrown errors never leave the mutex held.
            mutex.unlock(null)
        }
    }

    suspend fun removeObserver(observer: NotifyObservationHandler) {
        mutex.lock()
        try {
            observers -= observer
            if (!enabled.get()) return

            // Disables only when the last observer leaves while notifications are on.
            if (observers.isEmpty() && meetsRequiredState()) {
                disableNotifications()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun awaitObserversAndStop() {
        mutex.lock()
        try {
            if (!meetsRequiredState()) return

            // Re-enables and invokes every registered observer; with none left, only the flag is
            // cleared and no GATT request is sent.
            if (observers.isNotEmpty()) {
                try {
                    enableNotifications()
                    observers.forEach { observer -> observer() }
                } catch (e: GattException) {
                    // Ignored; the observers stay registered.
                }
            } else {
                enabled.set(false)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    // Notifications

    suspend fun enableNotifications() {
        val servicePeripheral = peripheral.delegate
        val characteristic: BluetoothGattCharacteristic = readAndSplitCharacteristic(
            servicePeripheral.services,
            this.characteristic,
            CharacteristicFilter(48),
        )
        val gatt: BluetoothGatt = servicePeripheral.connection.gatt
        // A false return surfaces as GattRequestRejectedException before configureDescriptor runs.
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            throw GattRequestRejectedException(null)
        }
        servicePeripheral.configureDescriptor(characteristic, true)
        // Set last, so any earlier throw leaves the flag false.
        enabled.set(true)
    }

    suspend fun disableNotifications() {
        try {
            peripheral.delegate.stopObservation(characteristic)
        } catch (e: GattException) {
            // Ignored; notifications count as disabled either way.
        }
        // Cleared even when stopObservation threw a GattException.
        enabled.set(false)
    }
}
