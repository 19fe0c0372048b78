package unnamed

/**
 * Combines channel sending with a coroutine scope and adds no members.
 */
interface AppCoroutineScope : ChannelSender, CoroutineScope2 {

}
