/*
 * Holds a set of Int difficulty values, exposed as a Java field.
 */
package unnamed

data class DifficultyFilter(@JvmField val difficulties: Set<Int>)
