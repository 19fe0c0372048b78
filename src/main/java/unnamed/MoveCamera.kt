/*
 * Camera command asking to move to an area with padding.
 */
package unnamed

data class MoveCamera(val area: BoundsPadding) : CameraCommand
