/*
 * Wraps one nullable result; equality, hash code and text form all follow that wrapped value.
 */
package unnamed

class AsyncTypefaceResult(val result: Any?) {
    override fun equals(other: Any?): Boolean = other is AsyncTypefaceResult && result == other.result

    override fun hashCode(): Int = result?.hashCode() ?: 0

    override fun toString(): String = "AsyncTypefaceResult(result=$result)"
}
