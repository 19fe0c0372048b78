package unnamed

/**
 * Data class, so two filters holding equal difficulty sets compare equal.
 */
data class DifficultyFilter(val difficulties: Set<Boolean>)
