package unnamed

/**
 * Sealed, so every implementation is declared in this module.
 */
sealed interface PageSource2 {
    fun getFlow(): ActivityPagingSource

    suspend fun collectState(block: (InferenceItem, Int) -> Unit)

    fun getPageSize(): Int?

    suspend fun fetchPage(block: suspend () -> Unit)

    fun getPageCount(): Int?
}
