package unnamed

/** The resolved parts joined with separator. */
class ConcatenatedText(@JvmField val parts: List<UiText>, @JvmField val separator: CharSequence) : UiText()
