/*
 * Declares a suspending handler for event sources that each expose a token.
 */
package unnamed

interface EventHandler2 {

    interface EventToken

    interface EventSource {
        val token: EventToken
    }

    suspend fun handleEvent(source: EventSource)
}
