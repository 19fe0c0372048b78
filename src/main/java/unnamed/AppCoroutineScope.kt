/*
 * Joins ChannelSender and CoroutineScope into one type with no added members.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface AppCoroutineScope : ChannelSender, CoroutineScope {

}
