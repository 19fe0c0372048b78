/*
 * Optional photo callbacks for adding a photo, setting the main photo, deleting and reporting;
 * DEFAULT has none of them set.
 */
package unnamed

data class PhotoActions(
    val onAdd: Function1<*, *>? = null,
    val onSetMainPhoto: Function1<*, *>? = null,
    val onDelete: Function1<*, *>? = null,
    val onReport: Function1<*, *>? = null
) {
    companion object {
        val DEFAULT = PhotoActions()
    }
}
