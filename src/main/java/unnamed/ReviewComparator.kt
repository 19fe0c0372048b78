package unnamed

/** The comparators of the yearly review build; kind 17-20 pick its orderings. */
typealias ReviewComparator = SortComparator
