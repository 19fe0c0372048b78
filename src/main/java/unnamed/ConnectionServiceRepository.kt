package unnamed

// Written from its callers (ConnectionStateCoroutine, ConnectionViewModel): the third-party connection services
// source, implemented over the REST backend by ConnectionServiceRepositoryImpl (ConnectionServiceApi).
interface ConnectionServiceRepository {
    /** The services the user can connect, each with its connection if there is one. */
    suspend fun fetchServices(): Result<List<ConnectionService>>

    /** Removes the connection [connectionId]. */
    suspend fun disconnect(connectionId: String): Result<Unit>
}
