/*
 * Suspend lambda whose discriminator picks one of three folder actions. It can emit a fresh query
 * built from the stored sort order, turn selection mode on, or flip the current query's sort
 * direction and persist it.
 */
package unnamed

class StateUpdateCoroutine(private val discriminator: Byte, private val owner: FolderViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        when (discriminator) {
            0.toByte() -> {
                val pendingQuery = owner.pendingOperation
                val sort = owner.database.sortOrderState().stateFlow.value
                // The stored order maps to its query form with the same direction; for example,
                // NameOrder(descending=true) becomes SortOrderAlt(true).
                val newSort = when (sort) {
                    is DateOrder -> SortOrder(sort.descending)
                    is NameOrder -> SortOrderAlt(sort.descending)
                    else -> Unreachable.throwUnsupported()
                }
                pendingQuery.emit(OverviewQuery(null, null, newSort))
            }

            1.toByte() -> owner.selectionMode.emit(true)
            else -> {
                val pendingQuery = owner.pendingOperation
                val currentQuery = pendingQuery.value
                // With no pending query the sorting falls back to Condition.NEVER. The new order
                // is saved to the database before the flow value changes, and that change is
                // skipped while the value is null.
                val nextSort = when (val sorting = currentQuery?.sorting ?: Condition.NEVER) {
                    is SortOrder -> SortOrder(!sorting.descending)
                    is SortOrderAlt -> SortOrderAlt(!sorting.descending)
                    else -> Unreachable.throwUnsupported()
                }
                owner.database.saveSortOrder(nextSort.toSyncResult())

                pendingQuery.value = pendingQuery.value?.copy(sorting = nextSort)
            }
        }
    }
}
