package unnamed

/** Two parts shown as "first (second)"; UiText parts are resolved first. */
class ParenthesizedText(@JvmField vararg val parts: Any?) : UiText()
