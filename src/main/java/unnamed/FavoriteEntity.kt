package unnamed

/**
 * A new entry defaults to position 0, not deleted and pending sync.
 */
data class FavoriteEntity(
    val weatherLocationId: String,
    val position: Float = 0.0f,
    val isDeleted: Boolean = false,
    val isPendingSync: Boolean = true,
)
