@file:JvmName("ResultBoxing")

package unnamed

/**
 * Boxes the inline representation of a [Result] (a value or a failure) for Java callers, which
 * cannot call the compiler's `box-impl`. [Result.success] wraps [value] unchanged, so a failure
 * representation stays a failure.
 */
fun boxResult(value: Any?): Any = Result.success(value)
