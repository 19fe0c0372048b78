/*
 * Holds the choices a coordinate format picker shows and its dismiss callback.
 */
package unnamed

data class CoordinateFormatPickerState(
    val options: ArrayList<Any?>,
    val onDismiss: () -> Unit
)
