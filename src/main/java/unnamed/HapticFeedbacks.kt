// Written from its callers (LoadingDots): Java can't call HapticFeedback.performHapticFeedback, whose value-class parameter mangles its JVM name.
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object HapticFeedbacks {
    /** [type] is the int of a [HapticFeedbackType] (9 is TextHandleMove). */
    @JvmStatic
    fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
