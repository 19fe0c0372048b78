/*
 * Pairs a column name with its integer index; equality compares both fields.
 */
package unnamed

data class ResultColumn(val name: String, val index: Int)
