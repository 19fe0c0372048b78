/*
 * Contract for adding and removing multi-window-mode change listeners, each typed on the provider
 * itself.
 */
package unnamed

interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(
        onMultiWindowModeChangedListener: CaptureRequest2<MultiWindowModeProvider>,
    )

    fun removeOnMultiWindowModeChangedListener(
        onMultiWindowModeChangedListener: CaptureRequest2<MultiWindowModeProvider>,
    )
}
