/*
 * A PhotoEvent that carries one PickedPhoto and compares by value.
 */
package unnamed

internal data class OnPhotoLongPress(val photo: PickedPhoto) : PhotoEvent()
