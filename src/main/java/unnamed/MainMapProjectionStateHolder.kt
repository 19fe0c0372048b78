package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** The main map's current projection; MainActivity clears it when it finishes. */
@Singleton
class MainMapProjectionStateHolder @Inject constructor() {
    val projection = MutableStateFlow<MapProjection?>(null)
}
