/*
 * Extends Continuation with operations to try a resume that yields a nullable token, cancel with a
 * cause, or complete a resume.
 */
package unnamed

import kotlin.coroutines.Continuation

interface CompletableResume<in T> : Continuation<T> {
    fun tryResume(value: T, onCancellation: ResumeCancellationHandler?): ResumeToken?

    fun cancelWith(cause: Throwable): Boolean

    fun completeResume(value: T, onCancellation: ResumeCancellationHandler?)

    fun completeSuccess(value: Any)
}
