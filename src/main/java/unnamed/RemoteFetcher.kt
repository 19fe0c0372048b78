/*
 * Use case that passes a string to RemoteSource.fetch and returns its Result.
 */
package unnamed

class RemoteFetcher(private val source: RemoteSource) : BaseUseCase() {
    suspend fun fetch(s: String): Result<Any?> {
        return source.fetch(s)
    }
}
