package unnamed

/** The selection that DispatchFunction restores from a saved list: a selection index and the saved flag. */
class SavedSelectionState(val index: Int, val flag: Boolean)
