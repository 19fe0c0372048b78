package unnamed

/** An item that can be selected on a track point list. */
interface SelectionItem
