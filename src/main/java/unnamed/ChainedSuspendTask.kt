package unnamed

import kotlinx.coroutines.CoroutineScope

// Waits for the ready signal, then starts.
internal fun DeferredStarter.startWhenReady(): suspend CoroutineScope.() -> Unit = {
    awaitReady(readySignal)
    start()
}

// Waits for the ready signal, applies the default config, then follows the updates.
internal fun SyncCoordinator.syncWhenReady(): suspend CoroutineScope.() -> Unit = {
    awaitReady(readySignal)
    applyConfig(ConfigDefaults.current())
    repository.source().updates.collect { onUpdate(it) }
}
