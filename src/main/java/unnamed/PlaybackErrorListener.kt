// Written from its caller (SoundPlayback.playSound): on a playback error frees the player and resumes the waiting call.
package unnamed

import android.media.MediaPlayer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PlaybackErrorListener(
    private val continuation: CancellableContinuation<Unit>,
    private val player: MediaPlayer,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        player.release()
        continuation.resume(Unit)
        return true
    }
}
