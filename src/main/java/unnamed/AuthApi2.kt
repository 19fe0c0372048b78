/*
 * Declares suspend email sign-in, an observable session stream, and token refresh.
 */
package unnamed

interface AuthApi2 {
    suspend fun signIn(email: String, password: StringKey): Any?

    fun session(): Flow2<AuthSession?>

    fun refreshToken(refreshToken: RefreshTokenRequest): Any?
}
