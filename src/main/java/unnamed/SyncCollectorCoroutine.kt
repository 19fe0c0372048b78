/*
 * When called with true, starts a load on the owner's scope that fetches the name and then the
 * list into the owner's state holders. A null from getOrNull leaves that state unchanged.
 */
package unnamed

class SyncCollectorCoroutine(
    private val owner: SyncCollector
) {

    suspend fun onEnabledChanged(enabled: Boolean) {
        if (!enabled) return

        val activeJob = owner.job

        // Launches nothing while an earlier load is still active.
        if (activeJob == null || !activeJob.isActive) {
            owner.job = owner.scope.launch {
                loadNames()
                loadLists()
            }
        }
    }

    private suspend fun loadNames() {
        owner.fetcher.fetchName()
            .getOrNull()
            ?.let { owner.nameState.value = it }
    }

    private suspend fun loadLists() {
        owner.fetcher.fetchList()
            .getOrNull()
            ?.let { owner.listState.value = it }
    }
}
