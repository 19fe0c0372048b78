@file:JvmName("ResultBoxing")

package unnamed

/**
 * Boxes the inline representation of a [Result] (a value or a failure) for Java callers, which
 * cannot call the compiler's `box-impl`. [Result.success] wraps [value] unchanged, so a failure
 * representation stays a failure.
 */
fun boxResult(value: Any?): Any = Result.success(value)

/** [Result.exceptionOrNull] of an inline [Result] representation, for Java callers. */
fun resultExceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

/** [Result.isFailure] of an inline [Result] representation, for Java callers. */
fun resultIsFailure(value: Any?): Boolean = Result.success(value).isFailure

/** [Result.isSuccess] of an inline [Result] representation, for Java callers. */
fun resultIsSuccess(value: Any?): Boolean = Result.success(value).isSuccess
