// Written from its callers (ConnectedState): the parent of the connection states.
package unnamed

sealed class ServiceConnectionState
