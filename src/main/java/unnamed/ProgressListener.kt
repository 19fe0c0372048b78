/*
 * Callback contract for playback lifecycle changes and position updates, with one method per
 * event.
 */
package unnamed

interface ProgressListener {
    fun onStart()
    fun onProgress(length: Long, progress: PlaybackProgress)
    fun onPause()
    fun onStop()
    fun onSeek(progress: Long)
    fun onCancel()
}
