/*
 * A dialog event that carries the photo a delete dialog is about.
 */
package unnamed

data class ShowDeleteDialog(
    val photo: Photo,
) : DialogEvent
