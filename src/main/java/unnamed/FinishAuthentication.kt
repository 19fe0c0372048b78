package unnamed

/**
 * Finalizes authentication for [userName].
 *
 * @property userName the username associated with the authenticated account
 * @property shouldCompleteProfile whether the user should complete their profile
 */
public data class FinishAuthentication(
    public val userName: String?,
    public val shouldCompleteProfile: Boolean,
) : AuthAction
