package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend actions that show an [OverlayController] in a given [InteractionMode]
 * or dismiss it once it is no longer visible.
 */
class SheetSuspendLambda(private val sheet: OverlayController) {

    /** Shows the sheet in [InteractionMode.Default]. */
    val showDefault: suspend CoroutineScope.() -> Unit = {
        sheet.awaitResult(InteractionMode.Default)
    }

    /** Dismisses the sheet when it reports that it is not visible. */
    val onVisibilityChange: suspend (Boolean) -> Unit = { visible ->
        if (!visible) sheet.dismiss()
    }

    /** Shows the sheet in [InteractionMode.UserInput]. */
    val showUserInput: suspend CoroutineScope.() -> Unit = {
        sheet.awaitResult(InteractionMode.UserInput)
    }
}
