// Stand-ins for the peak finder's host parts, which are not rebuilt here: the device's orientation sensor and camera
// (a heading of north, a 60° horizontal field of view) and the map renderer's horizon relief, AR overlay and AR tracks
// (no relief, the overlay always shown, no tracks). The app's side of the peak finder is PeakFinderParts.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The device's heading and camera (the orientation sensor's and the camera's): north, a 60° horizontal field of view. */
object HostHeadingAndCamera {
    val heading = DeviceOrientation(0.0)
    val camera = CameraState(60.0)
}

/** The horizon relief for the task's input: it needs the renderer's terrain model; stand-in, no relief (null). */
class TaskFlow(task: NamedTask) : Flow<Any?> by task.input.map({ null })

/** The AR overlay (the renderer's): stand-in, always shown. */
class LifecycleAwareOverlay {
    fun stateFlow(): Flow<Any?> = MutableStateFlow(true)
}

/** The tracks the AR view draws (the renderer's): stand-in, none. */
object NoArTracks : TrackFetcher {
    override suspend fun fetchSegment(source: TrackSource, point: LocationCoordinate3DImpl): Any? = null
    override suspend fun fetchSegmentInBounds(source: TrackSource, latitude: Double, longitude: Double): Any? = null
}
