// Written from its caller (UserProfileClickListener's mode 11, the dashboard's peak finder row, launches it in the view
// model's scope): mode 19 sends the event that opens the peak finder (the older profile's onPeakFinderClicked).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileCoroutineBlock(
    private val viewModel: ActivitySettingsViewModel,
    completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(OpenPeakFinderEvent)
    }
}
