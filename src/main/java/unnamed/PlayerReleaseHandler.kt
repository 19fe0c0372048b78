// Written from its caller (SoundPlayback.playSound): frees the player when the waiting call is cancelled.
package unnamed

import android.content.Context
import android.media.MediaPlayer

class PlayerReleaseHandler(
    context: Context,
    private val player: MediaPlayer,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        player.release()
    }
}
