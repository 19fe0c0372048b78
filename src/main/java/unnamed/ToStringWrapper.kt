/*
 * Passes a possibly null string straight to TextHolder; null stays null.
 */
package unnamed

class ToStringWrapper(str: String?) : TextHolder(str?.toString())
