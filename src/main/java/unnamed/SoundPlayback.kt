/*
 * Plays a sound resource and suspends until playback completes, fails or is cancelled.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.suspendCancellableCoroutine

object SoundPlayback {
        @JvmStatic
        suspend fun playSound(context: Context, resId: Int) {
            // MediaPlayer.create returns null when no player can be made, and then the call
            // returns at once without playing.
            val player = MediaPlayer.create(context, resId) ?: return
            suspendCancellableCoroutine<Unit> { continuation ->
                player.setOnCompletionListener(PlaybackCompletionListener(continuation, player))
                player.setOnErrorListener(PlaybackErrorListener(continuation, player))
                // Cancelling the waiting coroutine runs PlayerReleaseHandler with the context and
                // player.
                continuation.invokeOnCancellation(PlayerReleaseHandler(context, player))
                // The listeners are attached before start, so an early completion or error still
                // reaches the continuation.
                player.start()
            }
        }
}
