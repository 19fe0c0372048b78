package unnamed

/** The visibility picker was dismissed. */
object VisibilityPickerEvent
