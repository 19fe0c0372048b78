/*
 * Turns a long time value into a ClockTick through one method.
 */
package unnamed

internal interface ClockSource {
    abstract fun now(time: Long): ClockTick

}
