package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Photo screen state that a [BaseComposeFragment] renders; the photo view models implement it.
 */
interface PhotoStateProvider {
    fun getUiStateFlow(): StateFlow<*>
}
