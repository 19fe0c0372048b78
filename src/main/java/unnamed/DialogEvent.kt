package unnamed

/**
 * An event that opens, closes or answers a dialog.
 */
interface DialogEvent
