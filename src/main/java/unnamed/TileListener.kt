/*
 * Callback whose one method is composable, so it can only be called during composition.
 */
package unnamed

import androidx.compose.runtime.Composable

interface TileListener {
    @Composable
    fun onTileReady(tile: BoundingBox)
}
