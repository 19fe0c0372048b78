/*
 * Declares one composable Content slot that takes a ComposableLambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

interface ComposableSlot {
    @Composable
    fun Content(
        content: ComposableLambda,
    )
}
