/*
 * Interface that supplies a time value in milliseconds through one method.
 */
package unnamed

interface TimeSource2 {
    fun getTimeMillis(): Long
}
