// Written from the distance picker's calls: runs an action when the keyboard's done action is pressed.
@file:JvmName("TextViewDoneAction")
package unnamed

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Calls [action] with this view when the done action fires; other editor actions go on unhandled. */
fun TextView.onDone(action: (TextView) -> Unit) {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action(view)
            true
        } else {
            false
        }
    }
}
