// Written from its callers (TourDetailViewModel.loadTourTranslation, RemoteTourRepository.fetchTourTranslation, the
// first commit's DetailScreenLambda, which lays a loaded translation over the detail's texts): the tour detail's
// translation, loaded by the detail's translate action and shown in place of the tour's own texts.
package unnamed

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import kotlinx.coroutines.launch

/** The backend's translated texts as the detail reads them. */
fun TourTranslationResponse.toTourTranslation() = TourTranslation(
    title, shortDescription, description, startPoint, endPoint, routeDescription, alternatives, additionalInfo, equipment,
    safetyNotes, tips, arrival, literature, publicTransport, parking,
)

/** The detail's texts with [translation] laid over them: a text the translation gives replaces the tour's own. */
fun TourDetailState.translated(translation: TourTranslation?): TourDetailState = if (translation == null) this else copy(
    title = translation.title ?: title,
    descriptionShort = translation.descriptionShort ?: descriptionShort,
    descriptionLong = translation.descriptionLong ?: descriptionLong,
    startingPoint = translation.startingPoint ?: startingPoint,
    endPoint = translation.endPoint ?: endPoint,
    directions = translation.directions ?: directions,
    alternatives = translation.alternatives ?: alternatives,
    equipment = translation.equipment ?: equipment,
    securityRemarks = translation.securityRemarks ?: securityRemarks,
    tips = translation.tips ?: tips,
    arrival = translation.arrival ?: arrival,
    literature = translation.literature ?: literature,
    publicTransport = translation.publicTransport ?: publicTransport,
    parking = translation.parking ?: parking,
)

/** The detail's translate action: the tour's texts in the device's first language the translation offers. */
fun TourDetailViewModel.translate() {
    viewModelScope.launch { loadTourTranslation()?.let { translation.value = it } }
}
