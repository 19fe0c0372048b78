/*
 * Wraps a key event so that equality and hashing delegate to the wrapped event, and the text form
 * names it.
 */
package unnamed

import android.view.KeyEvent

/**
 * A wrapper class for [KeyEvent].
 */
class KeyEventWrapper(val keyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean = other is KeyEventWrapper &&
            keyEvent == other.keyEvent

    override fun hashCode(): Int = keyEvent.hashCode()

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
