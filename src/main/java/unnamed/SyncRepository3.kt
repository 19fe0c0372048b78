/*
 * Contract for syncing changes keyed by BleDevice: reading pending keys, pulling, pushing and
 * syncing changes, and registering or removing listeners.
 */
package unnamed

interface SyncRepository3 {
    fun getPendingKeys(): Set<BleDevice>
    suspend fun pullChanges(): Set<BleDevice>
    suspend fun pushChanges(device: BleDevice)
    suspend fun syncChanges(device: BleDevice)
    fun setSession(filter: SyncListener)
    fun removeListener(listener: SyncListener)

    interface SyncListener {
        fun onSynced()
    }
}
