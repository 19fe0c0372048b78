/*
 * Keeps the known BLE devices as one JSON list under the "deviceList" preference key. Each change
 * reads the whole set through pullChanges, edits it in memory and writes the full list back on the
 * IO dispatcher. It then calls onSynced on every registered listener. getPendingKeys does the read
 * and decode on the calling thread, and pullChanges wraps it for coroutine callers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Stores the known devices as a JSON array in [SharedPreferences].
 */
class DeviceRegistry(context: Context) : SyncRepository3 {

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Lenient mode also accepts stored JSON with unquoted keys or string values.
     */
    private val json = Json { isLenient = true }

    /**
     * Copy-on-write, so the forEach loops iterate a snapshot and listeners may be added or removed
     * meanwhile.
     */
    private val listeners = CopyOnWriteArrayList<SyncRepository3.SyncListener>()

    override fun setSession(filter: SyncRepository3.SyncListener) {
        listeners += filter
    }

    override fun removeListener(listener: SyncRepository3.SyncListener) {
        listeners -= listener
    }

    override suspend fun syncChanges(device: BleDevice) {
        // As a set, a device equal to a stored one is kept only once.
        val devices = pullChanges().toMutableSet()
        devices.add(device)
        withContext(Dispatchers.IO) {
            prefs.edit()
                .putString(
                    "deviceList",
                    json.encodeToString(
                        ListSerializer(BleDeviceEntity.serializer()),
                        devices.map { BleDeviceEntity(it) }
                    )
                )
                .apply()
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // listener that reads here sees the new list.
        listeners.forEach { it.onSynced() }
    }

    override suspend fun pullChanges(): Set<BleDevice> {
        return withContext(Dispatchers.IO) {
            getPendingKeys()
        }
    }

    override suspend fun pushChanges(device: BleDevice) {
        val key = pullChanges().toMutableSet()
        // Matches on kind and address only, so a stored entry that differs in other fields is
        // still removed.
        key.removeAll { it.kind == device.kind && it.address == device.address }

        withContext(Dispatchers.IO) {
            prefs.edit()
                .putString(
                    "deviceList",
                    json.encodeToString(
                        ListSerializer(BleDeviceEntity.serializer()),
                        key.map { BleDeviceEntity(it) }
                    )
                )
                .apply()
        }
        listeners.forEach { it.onSynced() }
    }

    override fun getPendingKeys(): Set<BleDevice> {
        val jsonString = prefs.getString("deviceList", null) ?: return emptySet()
        return try {
            json.decodeFromString(
                ListSerializer(BleDeviceEntity.serializer()), jsonString
            ).map(BleDeviceEntity::toDevice).toSet()
        } catch (e: Exception) {
            // Unreadable JSON is logged and read as no devices, so the next write replaces it with
            // a list built from an empty set.
            Timber.e(e)
            emptySet()
        }
    }
}
