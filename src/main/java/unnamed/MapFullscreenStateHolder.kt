package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the main map is shown fullscreen; shared by MainActivity and the screens that leave fullscreen. */
@Singleton
class MapFullscreenStateHolder @Inject constructor() {
    val isFullscreen = MutableStateFlow(false)
}
