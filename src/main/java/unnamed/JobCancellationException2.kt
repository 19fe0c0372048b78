/*
 * Cancellation exception that carries an optional job, is compared by message, job and cause, and
 * is created without a stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Indicates the [job] corresponding to the coroutine was cancelled.
 */
class JobCancellationException2(
    message: String?,
    cause: Throwable?,
    @Transient
    val job: Job?
) : CancellationException(message), CopyableThrowable<JobCancellationException2> {
  init {
    if (cause != null) initCause(cause)
  }

  /**
   * A null job is replaced by EmptyJobMarker.instance on both sides, so equals, hashCode and
   * toString treat missing jobs alike.
   */
  override fun equals(other: Any?): Boolean =
      other === this ||
          other is JobCancellationException2 && other.message == message &&
          (other.job ?: EmptyJobMarker.instance) == (job ?: EmptyJobMarker.instance) && other.cause == cause

  override fun hashCode(): Int =
      ((message?.hashCode() ?: 0) * 31 + (job ?: EmptyJobMarker.instance).hashCode()) * 31 + (cause?.hashCode() ?: 0)

  override fun toString(): String =
      "${super.toString()}; job=${job ?: EmptyJobMarker.instance}"

  /**
   * Leaving the stack trace empty skips capturing frames for each instance.
   */
  override fun fillInStackTrace(): Throwable {
    stackTrace = emptyArray()
    return this
  }
}
