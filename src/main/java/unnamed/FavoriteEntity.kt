/*
 * Location id with a position, a deleted flag and a pending-sync flag.
 */
package unnamed

data class FavoriteEntity(
    @JvmField val weatherLocationId: String,
    @JvmField val position: Float = 0.0f,
    @JvmField val isDeleted: Boolean = false,
    @JvmField val isPendingSync: Boolean = true,
)
