package unnamed

// Written from its callers (ConnectionStateCoroutine, ConnectionViewModel): the third-party connection services
// source. Nothing implements it yet: no API interface of the tree declares the services' endpoints.
interface ConnectionServiceRepository {
    /** The services the user can connect, each with its connection if there is one. */
    suspend fun fetchServices(): Result<List<ConnectionService>>
}
