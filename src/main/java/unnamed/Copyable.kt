package unnamed

/** A value that hands out a shallow copy of itself. */
interface Copyable {
    fun copy(): Any
}
