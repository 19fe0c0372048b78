package unnamed

/** An action on the friends screen. */
interface FriendsAction
