package unnamed

/**
 * An element drawn on a map or chart, identified by its id. Finished elements go into a map
 * fragment's content list (`MapFragment.mapContent`, a list of [IdentifiedItem]), as the avalanche
 * sheet's region outline does, so an element is an [IdentifiedItem].
 */
interface ChartElement : IdentifiedItem {
    override val id: String
}
