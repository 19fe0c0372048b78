/*
 * Gives kotlinx-datetime's Instant the name Instant2 within this package.
 */
package unnamed

typealias Instant2 = kotlinx.datetime.Instant
