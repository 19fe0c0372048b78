package unnamed

import android.view.KeyEvent

/**
 * Key down and key up arrive separately, and each returns a Boolean.
 */
interface KeyEventListener : Observable2 {
    fun onKeyDown(event: KeyEvent): Boolean
    fun onKeyUp(event: KeyEvent): Boolean
}
