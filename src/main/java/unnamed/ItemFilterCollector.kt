package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ItemFilterCollector(
    private val itemStore: SyncRepository3,
    private val kind: SensorType,
) {
    // Registers the listener, emits the current matching items, then suspends until the scope closes.
    suspend fun start(scope: ProducerScope<List<BleDevice>>) {
        val observable = DeferredListDispatch(scope, itemStore, kind)
        // The session is set before the snapshot is read, so the observable is attached when the
        // initial items are emitted.
        itemStore.setSession(observable)

        scope.trySend(filterByKind(itemStore, kind))

        // On close the listener is removed, as LambdaDispatcher3's mode 1 does.
        scope.awaitClose { itemStore.removeListener(observable) }
    }

    companion object {
        /** Hands [items] to [scope] as trySend does (Java can't call trySend, whose JVM name is mangled). */
        @JvmStatic
        fun send(scope: ProducerScope<List<BleDevice>>, items: List<BleDevice>) {
            scope.trySend(items)
        }

        /**
         * Keeps the pending items whose kind equals kind, in store order, and returns an empty
         * list when none match.
         */
        @JvmStatic
        fun filterByKind(
            itemStore: SyncRepository3,
            kind: SensorType,
        ): List<BleDevice> = itemStore.getPendingKeys()
            .filter { it.kind == kind }
    }
}
