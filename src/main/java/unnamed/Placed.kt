package unnamed

/** Something placed at a [Position2]. */
interface Placed {
    val position: Position2
}
