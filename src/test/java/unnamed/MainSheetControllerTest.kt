package unnamed

import android.os.Looper
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The main screen's bottom sheet: a config from the fragments' view model, handed to applyConfig as
// BottomSheetFragment hands it, reaches the sheet behaviour through the controller's channel, peek
// combiner and collect job.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainSheetControllerTest {
    @Test
    fun appliedConfigReachesTheSheetBehaviour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FragmentContainerView(activity)
        val root = CoordinatorLayout(activity)
        root.addView(container, CoordinatorLayout.LayoutParams(-1, -1).apply { behavior = BottomSheetBehavior<FragmentContainerView>() })
        activity.setContentView(root)
        val controller = MainSheetController(container, activity, Size(1080, 2000), MutableStateFlow(Insets.of(0, 0, 0, 30)))

        val viewModel = BottomSheetViewModel(BottomSheetConfig(3, false, -1, false, 0.65F, false, true, false, true, false))
        viewModel.updateDisplaySettings { peekHeight = 200; scale = 0.4F; locked = false; fitToContents = false }
        controller.applyConfig(viewModel.sheetStates.value.last())
        shadowOf(Looper.getMainLooper()).idle()

        val behavior = controller.sheetBehavior
        assertEquals(200, behavior.peekHeight)
        assertEquals(0.4F, behavior.halfExpandedRatio, 0F)
        assertFalse(behavior.isDraggable)
        assertFalse(behavior.isFitToContents)
    }
}
