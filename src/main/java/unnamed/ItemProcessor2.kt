/*
 * Processes items after readiness; processItems suspends in awaitReady before calling handleItems.
 */
package unnamed

interface ItemProcessor2 {
    val dispatcher: ResumableFlow

    suspend fun onEvent()
    suspend fun awaitReady()
    suspend fun handleItems(items: List<Any>)

    suspend fun processItems(items: ArrayList<Any>) {
        awaitReady()
        handleItems(items)
    }
}
