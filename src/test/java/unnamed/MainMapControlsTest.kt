/*
 * Opens MainActivity on a tab by its bottom navigation item id, taps the "Fullscreen" control in
 * the map controls' compose view, and waits until the activity's fullscreen state holder turns
 * true.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs.idleUntil

// The main map's fullscreen control switches the map's fullscreen on (the map layers control: MapChoiceTest).
@RunWith(RobolectricTestRunner::class)
class MainMapControlsTest {
    /**
     * Runs before the test composes, so Compose's dispatcher and frame clock use this test's
     * Choreographer.
     */
    @Before
    fun resetCompose() = MainTabs.resetCompose()

    @Test
    fun theFullscreenControlSwitchesTheMapsFullscreen() {
        val activity = MainTabs.open(2131363286)
        val controls = activity.findViewById<ComposeView>(2131362644)
        idleUntil { "Fullscreen" in MainTabs.texts(controls) }
        MainTabs.tap(controls, "Fullscreen")
        // The tap's effect may need more frames, so the state is awaited before it is asserted.
        idleUntil { activity.mapFullscreenStateHolder.isFullscreen.value }
        assertEquals(true, activity.mapFullscreenStateHolder.isFullscreen.value)
    }
}
