/*
 * Keeps a set of Bluetooth devices as one JSON string under "deviceList" in private shared
 * preferences, and tells the registered listeners whenever that set is written. Adding and
 * removing load the stored set, change a copy, and write it back on the IO dispatcher.
 * readStoredDevices reads on the caller's thread, while loadDevices switches to IO. A missing or
 * unparsable value reads as an empty set.
 */
package com.brinefen.tour.util.bluetooth

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BluetoothDeviceStore(context: Context) {
    interface DeviceChangeListener {
        fun onChanged()
    }

    @Keep
    data class Device(
        val type: BLEType,
        val name: String,
        val address: String,
    ) {
        @Keep
        enum class BLEType {
            @SerializedName("HEART_RATE")
            HEART_RATE,
        }
    }

    private val preferences by lazy { context.getSharedPreferences("BluetoothDevices", Context.MODE_PRIVATE) }
    private val gson by lazy { Gson() }

    val listeners = CopyOnWriteArrayList<DeviceChangeListener>()

    /**
     * Device is a data class, so a device equal in type, name and address to a stored one leaves
     * the set unchanged, though it is still saved and listeners are still told.
     */
    suspend fun addDevice(device: Device) {
        val mutableStoredDevices = loadDevices().toMutableSet()
        mutableStoredDevices.add(device)

        withContext(Dispatchers.IO) { saveDevices(mutableStoredDevices) }
    }

    fun readStoredDevices(): Set<Device> {
        val devicesJson = preferences.getString("deviceList", null) ?: return emptySet()
        return try {
            gson.fromJson(devicesJson, object : TypeToken<Set<Device>>() {}.type)
        } catch (e: Exception) {
            Timber.e(e)
            emptySet()
        }
    }

    suspend fun loadDevices(): Set<Device> {
        return withContext(Dispatchers.IO) {
            // This is the same read-and-parse as readStoredDevices, run on the IO dispatcher with
            // the same empty-set fallback.
            val devicesJson = preferences.getString("deviceList", null) ?: return@withContext emptySet()
            try {
                gson.fromJson(devicesJson, object : TypeToken<Set<Device>>() {}.type)
            } catch (e: Exception) {
                Timber.e(e)
                emptySet()
            }
        }
    }

    suspend fun removeDevice(device: Device) {
        val mutableStoredDevices = loadDevices().toMutableSet()
        // Entries match on type and address only, so a stored entry with a different name is
        // removed too.
        mutableStoredDevices.removeAll { it.type == device.type && it.address == device.address }

        withContext(Dispatchers.IO) { saveDevices(mutableStoredDevices) }
    }

    // Persists the device set and notifies registered listeners.
    private fun saveDevices(devices: Set<Device>) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString("deviceList", gson.toJson(devices)).apply()
        // Both callers run saveDevices inside withContext(Dispatchers.IO), so listeners are called
        // on an IO thread. The CopyOnWriteArrayList lets listeners be added or removed during this
        // loop.
        listeners.forEach { it.onChanged() }
    }
}
