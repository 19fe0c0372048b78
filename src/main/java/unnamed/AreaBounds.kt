package unnamed

/** A geographic area given by its four bound edges. */
data class AreaBounds(
    override val latNorth: Double,
    override val latSouth: Double,
    override val longEast: Double,
    override val longWest: Double,
) : BoundsPadding
