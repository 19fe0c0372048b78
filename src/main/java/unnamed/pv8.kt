/*
 * A Kotlin annotation with no parameters and no declared target or retention.
 */
package unnamed

annotation class pv8
