/*
 * A value type holding an int difficulty, resource ids, an optional color and a selection flag.
 */
package unnamed

data class DifficultyOption(
    val difficulty: Int,
    val nameRes: Int,
    val colorRes: Int?,
    val isSelected: Boolean,
)
