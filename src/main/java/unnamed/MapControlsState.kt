/*
 * Immutable map-controls state: gravity, fullscreen flags, camera mode, an optional 3D tour click
 * handler, and the layers balloon content and state.
 */
package unnamed

data class MapControlsState(
    val gravity: Int,
    val canChangeFullscreen: Boolean,
    val cameraMode: DefaultClock,
    val isFullscreen: Boolean,
    val on3dTourButtonClicked: (() -> Unit)?,
    val mapLayersBallonContent: ProgrammableWritable,
    val balloonState: BalloonState
)
