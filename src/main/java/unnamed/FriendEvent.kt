package unnamed

/** An action on one friend, by id. */
interface FriendEvent
