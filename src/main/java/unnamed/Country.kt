package unnamed

/**
 * One row of the weather `countries` table; name and symbol may be absent.
 */
data class Country(
    @JvmField val id: Long,
    @JvmField val name: String?,
    @JvmField val symbol: String?,
)
