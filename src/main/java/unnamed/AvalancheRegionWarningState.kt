// Written from its callers (AvalancheRegionWarningViewModel's state and AvalancheRegionWarningFragment's collectors).
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import org.maplibre.android.geometry.LatLng

/**
 * What the avalanche region sheet shows of one region: its name, the warning level (the single
 * level, and the level value as given), the warning service's name, when it was updated, the
 * region's outline (GeoJSON) and its point (assumed: the merged lambda that built it read title,
 * region name and description; see the view model). [regionWarnings] carries the sheet's one-off
 * events to the fragment; [onAction] takes the sheet's taps.
 */
data class AvalancheRegionWarningState(
    val regionName: String,
    val warningLevel: AvalancheWarningLevel,
    val warningLevelValue: AvalancheWarningLevelValue,
    val agencyName: String,
    val updatedText: String,
    val regionGeoJson: String,
    val point: LatLng,
    val regionWarnings: MutableSharedFlow<AvalancheRegionWarningEvent>,
    val onAction: (AvalancheRegionWarningAction) -> Unit,
)

/** One-off events of the avalanche region sheet: close it, or open the warning service's page. */
sealed interface AvalancheRegionWarningEvent {
    data object Close : AvalancheRegionWarningEvent

    data class OpenLink(val url: Uri) : AvalancheRegionWarningEvent
}

/** Taps on the avalanche region sheet. */
sealed interface AvalancheRegionWarningAction {
    data object CloseClicked : AvalancheRegionWarningAction

    data object OpenClicked : AvalancheRegionWarningAction
}
