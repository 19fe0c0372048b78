package unnamed

/**
 * Handle that exposes visibility controls and a result channel for an overlay.
 */
public interface OverlayController {

    /** True when the overlay is visible. */
    public val isVisible: Boolean

    /** Shows the overlay. */
    public fun show()

    /** Dismisses the overlay. */
    public fun dismiss()

    /** Waits for a result of the overlay in the given [mode]. */
    public suspend fun awaitResult(mode: InteractionMode): Any?

    /** Content of the overlay. */
    public val content: OverlayContent
}
