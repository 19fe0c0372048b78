package unnamed

/** Provisions the peak finder's offline data; a failed result asks the worker to retry. */
interface OfflineDataProvider {
    suspend fun provision(): Result<Unit>
}
