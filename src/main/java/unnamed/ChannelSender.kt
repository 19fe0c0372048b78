package unnamed

/** The sending side that AppCoroutineScope combines with its coroutine scope; nothing calls a member of it. */
interface ChannelSender
