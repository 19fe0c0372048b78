package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the device is online, as a flow. */
interface ConnectivityRepository {
    fun isOnline(): Flow<Boolean>
}
