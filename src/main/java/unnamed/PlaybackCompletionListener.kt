// Written from its caller (SoundPlayback.playSound): frees the player and resumes the waiting call when the sound ends.
package unnamed

import android.media.MediaPlayer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PlaybackCompletionListener(
    private val continuation: CancellableContinuation<Unit>,
    private val player: MediaPlayer,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player.release()
        continuation.resume(Unit)
    }
}
