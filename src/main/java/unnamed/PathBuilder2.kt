/*
 * Contract for setting a Compose path, reading its length and extracting a segment between two
 * distances.
 */
package unnamed

import androidx.compose.ui.graphics.Path as PathShape

interface PathBuilder2 {
    fun setPath(path: PathShape)

    fun getSegment(startDistance: Float, stopDistance: Float, destination: PathShape): Boolean

    val length: Float
}
