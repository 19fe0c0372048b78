package unnamed

/** An item that a [SelectionState] holds; its callers use it only as a type (equals and hashCode). */
interface SelectionStateItem
