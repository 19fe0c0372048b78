package unnamed

/** A row of the HeartRateZone table: a named range with its display colour. */
data class HeartRateZone(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val rangeStart: Int,
    @JvmField val rangeEnd: Int,
    @JvmField val colorHex: String,
)
