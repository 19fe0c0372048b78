package unnamed

import android.os.Looper
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The main screen's bottom sheet: a config handed to MainActivity's sheet controller, as BottomSheetFragment
// hands it, reaches the sheet behaviour through the controller's channel and collect job.
@RunWith(RobolectricTestRunner::class)
class MainSheetControllerTest {
    @Test
    fun appliedConfigReachesTheSheetBehaviour() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = activity.screenState!!

        // Peek height 200, half-expanded at 0.4, not locked, not fitted to its contents.
        controller.applyConfig(BottomSheetConfig(3, false, 200, false, 0.4F, false, false, false, false, false))
        shadowOf(Looper.getMainLooper()).idle()

        val behavior = controller.sheetBehavior
        assertEquals(200, behavior.peekHeight)
        assertEquals(0.4F, behavior.halfExpandedRatio, 0F)
        assertFalse(behavior.isDraggable)
        assertFalse(behavior.isFitToContents)
    }
}
