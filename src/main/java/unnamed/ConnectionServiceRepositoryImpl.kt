// Written from its callers (ConnectionViewModel, through ConnectionServiceRepository): the connection services as the
// REST backend lists them (ConnectionServiceApi).
package unnamed

class ConnectionServiceRepositoryImpl(private val api: ConnectionServiceApi) : ConnectionServiceRepository {
    override suspend fun fetchServices(): Result<List<ConnectionService>> = api.getConnectionServices().map { it.data }

    override suspend fun disconnect(connectionId: String): Result<Unit> = api.disconnect(connectionId)
}
