package unnamed

/** Text read from the string resource resId, formatted with formatArgs when any are given. */
class ResourceRef2(@JvmField val resId: Int, @JvmField vararg val formatArgs: Any?) : UiText()
