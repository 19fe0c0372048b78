package unnamed

/** A row of the WattZone table: a named power range with its display colour. */
data class WattZone(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val rangeStart: Int,
    @JvmField val rangeEnd: Int,
    @JvmField val colorHex: String,
)
