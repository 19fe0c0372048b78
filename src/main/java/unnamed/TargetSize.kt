/*
 * Gives coil3's Size a local name; both denote one type.
 */
package unnamed

typealias TargetSize = coil3.size.Size
