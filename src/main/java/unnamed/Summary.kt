/*
 * Pairs a text with its Attribution, and data class equality compares both fields.
 */
package unnamed

data class Summary(val text: String, val attribution: Attribution)
