/*
 * Builds the heart-rate device list for display. On creation it registers as an observer of the
 * device store, and it unregisters in onCleared. Each change notification launches a rebuild on
 * viewModelScope that publishes devicesFlow. The list is a header, then the known devices, then
 * any other current devices, each with its connection state and heart rate text.
 */
package com.brinefen.tour.screen.main.settings.heartRate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.util.bluetooth.BluetoothDeviceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HeartRateViewModel @Inject constructor(
    private val deviceStore: BluetoothDeviceStore,
) : ViewModel(), BluetoothDeviceStore.DeviceObserver {

    init {
        deviceStore.observers += this
    }

    /**
     * Device ids are the address hash widened to Long, so they stay in Int range and can never
     * equal the header's Long.MIN_VALUE.
     */
    sealed class ListItem(val stableId: Long) {
        data class Device(
            val name: String,
            val address: String,
            val known: Boolean,
            val connected: Boolean,
            val currentHeartRate: String?,
        ) : ListItem(stableId = address.hashCode().toLong())

        object HeaderItem : ListItem(stableId = HEADER_STABLE_ID) {
            private const val HEADER_STABLE_ID = Long.MIN_VALUE
        }
    }

    val devicesFlow: MutableStateFlow<List<ListItem>> = MutableStateFlow(
        listOf(ListItem.HeaderItem),
    )
    /**
     * These devices are merged after the known ones, and an address found both here and among the
     * known devices marks that item connected.
     */
    private var devices: List<BluetoothDeviceStore.Device> = emptyList()

    override fun onDevicesChanged() {
        updateDevicesList()
    }

    override fun onCleared() {
        deviceStore.observers -= this
    }

    /**
     * Heart rates are keyed by device address and read only for connected items; for example, 72
     * stored under an address becomes "72 bpm".
     */
    val heartRates = mutableMapOf<String, Int>()

    fun updateDevicesList() {
        viewModelScope.launch {
            val knownDevices = deviceStore.knownDevices()
            // Known devices first, followed by the current devices whose address is not listed yet
            val allDevices = knownDevices.toMutableList()
            for (device in devices) {
                // Devices are compared by address, so a current device that is already known is
                // not added a second time.
                if (allDevices.none { it.address == device.address }) {
                    allDevices.add(device)
                }
            }

            // The header always comes first, so an empty store still yields a list holding only
            // the header.
            devicesFlow.value = listOf<ListItem>(ListItem.HeaderItem) + allDevices.map { device ->
                val known = knownDevices.any { it.address == device.address }
                // Only known devices can be shown as connected
                val connected = known && devices.any { it.address == device.address }
                ListItem.Device(
                    name = device.name,
                    address = device.address,
                    known = known,
                    connected = connected,
                    currentHeartRate = if (connected) heartRates[device.address]?.let { "$it bpm" } else null,
                )
            }
        }
    }
}
