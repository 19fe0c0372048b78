/*
 * Single-method factory that builds a FlowFilter from an enabled flag and can be written as a
 * lambda.
 */
package unnamed

fun interface Creator {
    fun create(enabled: Boolean): FlowFilter
}
