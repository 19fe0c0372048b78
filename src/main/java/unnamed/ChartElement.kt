package unnamed

/**
 * An element drawn on a map or chart, identified by its id. Finished elements go into a map
 * fragment's content list (`MapFragment.mapContent`, a list of [IdentifiedItem]), as the avalanche
 * sheet's region outline does, so an element is an [IdentifiedItem].
 * Written from its implementers (RegionOutline, RegionFill: an id) and SuspendMapper (excluded), which lists finished
 * elements; assumed: id is its only member (MultiTrack's nested ChartElement.Position and Track are not written).
 */
interface ChartElement : IdentifiedItem {
    override val id: String
}
