package unnamed

import android.view.Menu

interface MenuHandler {

    fun onCreateMenu(menu: Menu): Boolean
    fun onPrepareMenu(menu: Menu): Boolean
    fun onMenuClosed()
    /**
     * Besides the three menu callbacks, implementations also supply bounds.
     */
    fun getBounds(): Rect2
}
