package unnamed

/** Texts joined with a separator (the UiText kind ConcatenatedText). */
typealias JoinedText = ConcatenatedText
