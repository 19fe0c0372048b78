/*
 * A suspending filter step that turns any value into any result.
 */
package unnamed

interface FlowFilter {
    suspend fun filter(value: Any?): Any?
}
