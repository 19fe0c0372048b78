/*
 * Decides a sync result: none when any session is already active, otherwise waits up to TIMEOUT
 * for a media session and, if one arrives, starts a background refresh and returns it as ready.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SyncGate(
  val mediaSource: MediaSessionSource,
  val dependencies: AppDependencies,
  val handler: SessionHandler,
  val scope: TourScope,
) {
  suspend fun checkSync(id: String?): Any {
    val activeSessions = dependencies.getActiveSessions()

    val isActive = activeSessions.isAnyActive()

    if (isActive) {
      return SyncNone
    }

    // Waits at most TIMEOUT for a session; null when the time runs out.
    val result =
      withTimeoutOrNull(TIMEOUT) {
        mediaSource.awaitSession(id)
      }

    return if (result != null) {
      // The refresh is launched in scope and not awaited, so the result returns at once.
      scope.launch {
        handler.refresh()
      }

      SyncReady(result)
    } else if (id != null) {
      SyncTimedOut
    } else {
      SyncNone
    }
  }

  companion object {
    val TIMEOUT: Duration = 2.seconds
  }
}
