/*
 * An open class holding one nullable string in a read-only property.
 */
package unnamed

open class TextHolder(val text: String?)
