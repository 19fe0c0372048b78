package unnamed

/** Text read from the string resource resId, formatted with formatArgs when any are given. */
class ResourceRef2(@JvmField val resId: Int, @JvmField vararg val formatArgs: Any?) : UiText() {
    /** Equal to another with the same resource and arguments (legends are compared by value). */
    override fun equals(other: Any?) = other is ResourceRef2 && other.resId == resId && other.formatArgs.contentEquals(formatArgs)

    override fun hashCode() = resId * 31 + formatArgs.contentHashCode()
}
