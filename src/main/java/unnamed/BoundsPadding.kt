package unnamed

/** A geographic area given by its four bound edges. */
interface BoundsPadding {
    val latNorth: Double
    val latSouth: Double
    val longEast: Double
    val longWest: Double
}
