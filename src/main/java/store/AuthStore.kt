// Written from its caller, TokenInterceptor (the older shared authentication tree's, now in the build): the session
// whose aid the interceptor sends, and the logout that a response's forced logout (state -7) asks for.
// AuthenticationRepositoryImpl implements it.
package store

interface AuthStore {
    /** The signed-in session, null while nobody is signed in. */
    fun session(): Session?

    fun logout()

    /** [aid]: the sign-in's auth id, the header the app's requests carry. */
    class Session(val aid: String?)
}
