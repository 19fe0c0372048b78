package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Turns the avalanche region sheet's taps into its events: close, or open the page of the region's
 * warning service. Moved out of the merged LambdaDispatch (its kind 15).
 */
class AvalancheRegionWarningActionHandler(
    val events: MutableSharedFlow<AvalancheRegionWarningEvent>,
    val overview: AvalancheRegionOverview,
) : (AvalancheRegionWarningAction) -> Unit {

    override fun invoke(action: AvalancheRegionWarningAction) {
        when (action) {
            AvalancheRegionWarningAction.CloseClicked -> {
                events.tryEmit(AvalancheRegionWarningEvent.Close)
            }
            AvalancheRegionWarningAction.OpenClicked -> {
                // If parsing the service's link throws, nothing is sent.
                runCatching { Uri.parse(overview.source.url) }.onSuccess {
                    events.tryEmit(AvalancheRegionWarningEvent.OpenLink(it))
                }
            }
        }
    }
}
