package unnamed

/** An entry of a sectioned list (marker type). */
interface ListEntry
