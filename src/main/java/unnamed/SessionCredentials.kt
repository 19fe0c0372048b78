/*
 * Internal state listener exposing a username, session info and a secret held as a char array.
 */
package unnamed

internal interface SessionCredentials : StateListener {
    fun getUsername(): String

    fun getSession(): SessionInfo

    fun getSecret(): CharArray
}
