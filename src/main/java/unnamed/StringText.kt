package unnamed

/** Text given as a value (the UiText kind OverlayTitle). */
typealias StringText = OverlayTitle
