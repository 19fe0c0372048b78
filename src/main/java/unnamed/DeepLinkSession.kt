package unnamed

/** The session a [DeepLinkHandler] holds; callers stop it. */
interface DeepLinkSession {
    fun stop()
}
