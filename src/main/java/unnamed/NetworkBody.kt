package unnamed

/** The response body of the network client (Coil), under the name NetworkResponse uses. */
typealias NetworkBody = coil3.network.NetworkResponseBody
