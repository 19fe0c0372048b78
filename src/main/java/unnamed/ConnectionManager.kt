/*
 * Serializes connection changes behind a mutex, so only one connect call runs at a time. connect
 * compares the session's current user id with the given value. When they differ, it stops the sync
 * service, runs a switch block in the supplied context and starts the service again. When they
 * match, it runs only a refresh block. Afterwards, a Unit is sent on reconnectEvents if the
 * service reports that it needs a reconnect.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ConnectionManager(val sdkProvider: SdkProvider, val context: CoroutineContext) {

    /**
     * Unlimited channels never suspend on send, and elements that are never delivered go to the
     * matching drop callbacks.
     */
    val connectionEvents: Channel<Unit> =
        Channel(Channel.UNLIMITED, onUndeliveredElement = ChannelCallbacks.connectionDropped)
    val reconnectEvents: Channel<Unit> =
        Channel(Channel.UNLIMITED, onUndeliveredElement = ChannelCallbacks.reconnectDropped)
    val mutex = Mutex()
    val connectionControlEvents: Lazy<ClientState> =
        lazy(LazyThreadSafetyMode.NONE, ClientStateInitializer(this))
    val syncClient: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, SyncClientInitializer(this))
    val statusClient: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, StatusClientInitializer(this))

    suspend fun connect(pairedWearInfo: String?) {
        mutex.withLock {
            val clientState = connectionControlEvents.value
            if (clientState.session.current().userId != pairedWearInfo) {
                // A different id is configured: the service is restarted around the switch
                syncService().stop()
                withContext(context, PairedDeviceSwitch(this, pairedWearInfo))
                syncService().start()
            } else {
                withContext(context, PairedDeviceRefresh(this, pairedWearInfo))
            }

            if (syncService().needsReconnect.get()) {
                reconnectEvents.send(Unit)
            }
        }
    }
}
