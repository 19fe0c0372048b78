/*
 * PoiAction for creating a point of interest, carrying its tracking source, an optional location
 * and name, and photo URIs; toString uses the prefix "Create(".
 */
package unnamed

import android.net.Uri
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI

data class CreateAction(
    val source: UsageTrackingEventPOI.Source,
    val location: GeoLocation?,
    val nameSuggestion: String?,
    val photoSuggestionsUris: List<Uri>,
) : PoiAction() {
    override fun toString(): String =
        "Create(source=$source, location=$location, nameSuggestion=$nameSuggestion, photoSuggestionsUris=$photoSuggestionsUris)"
}
