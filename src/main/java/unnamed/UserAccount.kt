package unnamed

/** The signed-in user shown by [UserState]. */
interface UserAccount
