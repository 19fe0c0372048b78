/*
 * Callbacks to create, prepare and close an Android Menu, and to report bounds.
 */
package unnamed

import android.view.Menu
import androidx.compose.ui.geometry.Rect

interface MenuHandler {

    fun onCreateMenu(menu: Menu): Boolean
    fun onPrepareMenu(menu: Menu): Boolean
    fun onMenuClosed()
    fun getBounds(): Rect
}
