/*
 * Handlers take an event and a coroutine state machine and return any result.
 */
package unnamed

interface Handler2 {
    fun execute(event: Event, stateMachine: CoroutineStateMachine): Any?
}
