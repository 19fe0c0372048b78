/*
 * Cancellation exception that carries an error code and a CoroutineScopeRef reason.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class JobCancellationException(
    val errorCode: Int,
    val reason: CoroutineScopeRef
) : CancellationException()
