package unnamed

/** An event of the sign-in screen, such as a requested password reset; AuthEventCollector handles them. */
interface AuthEvent
