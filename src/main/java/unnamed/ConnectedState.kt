/*
 * Connected service state that carries a coroutine scope and prints as "Connected".
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

data class ConnectedState(
    val scope: CoroutineScope
) : ServiceConnectionState() {
    override fun toString(): String {
        return "Connected"
    }

}
