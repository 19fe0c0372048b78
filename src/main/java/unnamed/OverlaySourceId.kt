package unnamed

/** Id of an overlay listed by a map style. */
@JvmInline
value class OverlaySourceId(val value: String)
