package unnamed

/** An item of the user profile statistics. */
interface ProfileItem
