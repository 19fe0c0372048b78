/*
 * Pairs SnackbarVisuals content with performAction and dismiss operations.
 */
package unnamed

import androidx.compose.material3.SnackbarVisuals

interface PopupController {
    val content: SnackbarVisuals

    fun performAction()

    fun dismiss()
}
