package unnamed

/** The session returned by [SessionCredentials.getSession]. */
interface SessionInfo
