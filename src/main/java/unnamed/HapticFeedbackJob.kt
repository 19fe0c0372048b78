/*
 * Drives a GestureNode's gesture state. resetGesture takes the state's mutex at default priority
 * with an empty block. confirmGesture plays haptic feedback through the node's view, then settles
 * the state.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView

class HapticFeedbackJob(
    private val node: GestureNode,
) {
    suspend fun resetGesture() {
        node.state.mutex.mutate(MutationPriority.Default) { }
    }

    suspend fun confirmGesture() {
        // the feedback goes through the view of the node that owns the gesture
        val feedback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            HapticFeedbackConstants.GESTURE_END
        } else {
            HapticFeedbackConstants.CONTEXT_CLICK
        }
        (node.delegate.node as GestureNode).currentValueOf(LocalView).performHapticFeedback(feedback)

        node.state.settle()
    }
}
