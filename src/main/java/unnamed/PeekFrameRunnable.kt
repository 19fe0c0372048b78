// Written from MainSheetController's call (moved out of TaskRunnable mode 7); behaviour as that mode held it.
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Debounces the controller's peek requests by one frame of the default display and launches FrameRateTask on them. */
class PeekFrameRunnable(private val controller: MainSheetController) : Runnable {
    override fun run() {
        // Display id 0 is the default display.
        val display = (controller.container.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(0)
        val debounced = controller.events.debounce((1_000_000_000.0 / display.mode.refreshRate).toDuration(DurationUnit.NANOSECONDS))
        // Runs in the activity's lifecycle scope with the frame-length debounced events.
        controller.activity.lifecycleScope.launch(block = FrameRateTask(debounced, controller))
    }
}
