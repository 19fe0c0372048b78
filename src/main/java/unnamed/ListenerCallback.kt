/*
 * A Compose modifier element that is given a layout's coordinates through handleEvent.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface ListenerCallback : Modifier.Element {
    fun handleEvent(coordinates: LayoutCoordinates)
}
