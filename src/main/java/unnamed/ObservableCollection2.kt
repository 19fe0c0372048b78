/*
 * Joins SendChannel and ReceiveChannel of T into one type; the empty companion can take extension
 * functions.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

interface ObservableCollection2<T> : kotlinx.coroutines.channels.SendChannel<T>, ReceiveChannel<T> {
    companion object
}
