/*
 * A single-method interface, so a lambda taking a RetenoLogEvent implements it.
 */
package unnamed

internal fun interface LogEventConsumer {
    fun accept(state: RetenoLogEvent)
}
