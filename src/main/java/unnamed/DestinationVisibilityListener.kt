package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState

class DestinationVisibilityListener(
    private val visible: MutableState<Boolean>,
    private val navController: ButtonAction,
    private val destinationId: Int?,
) : SavedStateCallback {
    override fun onStateRestored(controller: ButtonAction, destination: NavEntry, arguments: Bundle?) {
        // With an empty back stack the id reads as null, so a null destinationId sets visible
        // false.
        visible.value = navController.backStack.lastEntryOrNull()?.destination?.id != destinationId
    }
}
