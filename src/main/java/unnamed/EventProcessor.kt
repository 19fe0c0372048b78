package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Shared interface for components that can process events.
 */
interface EventProcessor {
    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun process(event: Rect)
}
