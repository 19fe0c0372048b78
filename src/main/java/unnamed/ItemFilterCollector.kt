package unnamed

class ItemFilterCollector(
    private val itemStore: SyncRepository3,
    private val kind: SensorType,
) {
    // Registers the listener, emits the current matching items, then suspends until the scope closes.
    suspend fun start(scope: CoroutineScopeHolder3) {
        val observable = DeferredListDispatch(scope, itemStore, kind)
        // The session is set before the snapshot is read, so the observable is attached when the
        // initial items are emitted.
        itemStore.setSession(observable)

        scope.setItems(filterByKind(itemStore, kind))

        CollectHelper.collect(scope, LambdaDispatcher3(itemStore, observable, 1))
    }

    companion object {
        /**
         * Keeps the pending items whose kind equals kind, in store order, and returns an empty
         * list when none match.
         */
        fun filterByKind(
            itemStore: SyncRepository3,
            kind: SensorType,
        ): List<BleDevice> = itemStore.getPendingKeys()
            .filter { it.kind == kind }
    }
}
