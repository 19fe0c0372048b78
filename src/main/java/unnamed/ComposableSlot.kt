package unnamed

import androidx.compose.runtime.Composable

interface ComposableSlot {
    /**
     * Composable, so it may only be called from another composable function.
     */
    @Composable
    fun Content(
        content: ComposableContent3,
    )
}
