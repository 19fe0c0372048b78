package unnamed

/** A marker interface without any methods. */
internal interface PlainMarker
