package unnamed

/**
 * One row of the offline `Region` table: a named area bounded by four edges. id 0 gets a generated key.
 */
data class Region(
    @JvmField val id: Long,
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val latNorth: Double,
    @JvmField val latSouth: Double,
    @JvmField val longEast: Double,
    @JvmField val longWest: Double,
    @JvmField val updatedAt: Long,
)
