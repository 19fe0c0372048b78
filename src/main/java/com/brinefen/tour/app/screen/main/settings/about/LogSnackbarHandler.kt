/*
 * Shows a long-duration snackbar message on the log fragment's view and reports whether it could.
 */
package com.brinefen.tour.app.screen.main.settings.about

import com.google.android.material.snackbar.Snackbar

class LogSnackbarHandler(private val fragment: LogFragment) {
    fun show(message: String): Boolean {
        // Returns false without showing anything while the fragment currently has no view.
        val view = fragment.view ?: return false

        // Create and show the Snackbar
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        return true
    }
}
