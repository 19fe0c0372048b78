package unnamed

/** Text read from the plurals resource resId for quantity; UiText.resolve passes only the first of args. */
class QuantityText(@JvmField val resId: Int, @JvmField val quantity: Int, @JvmField vararg val args: Any?) : UiText()
