package unnamed

/** An element drawn on a map or chart, identified by its id. */
interface ChartElement {
    val id: String
}
