/*
 * Gives track bounds and duration for constraints, and the playback state.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface ItemLayoutProvider {
    fun getTrackInfo(ctx: LayoutConstraints): Rect
    fun getDuration(ctx: LayoutConstraints): Long
    fun getPlaybackState(): PlaybackInfo
}
