/*
 * Turns a list of collected results into a PermissionStatus.
 */
package unnamed

fun interface ResultBuilder {
    fun buildResult(results: ArrayList<Any?>): PermissionStatus
}
