package unnamed

/** An event that the photo share screen passes back through [PhotoShareState.eventSink]. */
interface PhotoShareStateEvent
