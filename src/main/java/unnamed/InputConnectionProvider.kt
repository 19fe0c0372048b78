/*
 * Creates an InputConnection from an EditorInfo the implementer may fill in; it may return null.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

interface InputConnectionProvider {
    fun createInputConnection(outAttrs: EditorInfo): InputConnection?
}
