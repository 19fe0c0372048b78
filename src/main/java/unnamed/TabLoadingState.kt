package unnamed

/** The loading member of TabState: nothing has arrived yet. */
object TabLoadingState : TabState
