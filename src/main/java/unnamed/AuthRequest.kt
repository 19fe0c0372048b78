package unnamed

import kotlinx.serialization.Serializable

/** Sign-in request body: the provider name and the identifier (token) it vouches for. */
@Serializable
abstract class AuthRequest(val variableProvider: String, val variableIdentifier: String)
