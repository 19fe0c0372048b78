/*
 * Shows one point of interest taken from a tour's matching data, alongside the tour itself. Two
 * eagerly started state flows load the tour and the point once, when the view model is created.
 * Items on the inherited events flow are matched against actions and turned into outgoing events,
 * using whatever point is held at that moment. state() reads both flows in composition and builds
 * the UI state: coordinates, whether the point is open now, the joined info text and per-weekday
 * opening hours labels.
 */
package com.brinefen.tour.screen.contwisePoi

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.screen.contwisePoi.ContwisePoiUiState.ContwisePoiDates
import com.brinefen.tour.screen.contwisePoi.ContwisePoiUiState.ContwisePoiDates.ContwisePoiDate
import com.brinefen.tour.screen.contwisePoi.ContwisePoiUiState.ContwisePoiInfo
import com.brinefen.tour.screen.imageViewer.ImageViewer.Images.ImageViewerItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import formatter.UnitFormatter
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import matching.MatchingRepository
import model.LatLng
import model.TourDetail
import model.toLocalDate
import photo.PhotoItem
import repository.TourRepository
import viewmodel.BaseViewModel

@HiltViewModel(assistedFactory = ContwisePoiViewModel.Factory::class)
class ContwisePoiViewModel @AssistedInject constructor(
    @Assisted val tourId: Long,
    @Assisted val poiId: Long,
    val tourRepository: TourRepository,
    val matchingRepository: MatchingRepository,
    @ApplicationContext val context: Context,
    val unitFormatter: UnitFormatter,
) : BaseViewModel<ContwisePoiUiState, ContwisePoiEvent, ContwisePoiAction>() {

    /**
     * Lets Hilt build the view model with tourId and poiId, which come from the caller rather than
     * the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(tourId: Long, poiId: Long): ContwisePoiViewModel
    }

    /**
     * Emits the tour once, or null when getTour fails via getOrNull. Because the initial value is
     * also null, "not loaded yet" and "failed" look the same to readers of this flow.
     */
    val track = flow {
        emit(tourRepository.getTour(tourId).getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts eagerly with null. If the point id is absent from the matching details, null is
     * emitted, so the value stays null in every failure path.
     */
    val contwisePoi = flow {
        // Nothing is emitted when there is no matching for the tour
        val matching = matchingRepository.getMatching(tourId) ?: return@flow
        val poi = matching.details?.tours?.firstOrNull { it.id == poiId }
        emit(poi)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Each action reads contwisePoi.value at the time it arrives. While the point is still
        // null, every action except ActionLoad is dropped without any event.
        events.onEach {
            when (it) {
                ContwisePoiAction.ActionMap -> contwisePoi.value?.let { poi ->
                    val latitude = poi.latitude ?: return@onEach
                    val longitude = poi.longitude ?: return@onEach

                    sendEvent(
                        ContwisePoiEvent.ShowMap(
                            title = poi.title,
                            latLng = LatLng(latitude, longitude)
                        )
                    )
                }

                // Phone and email both read the same contact field, so they differ only in the
                // event sent.
                ContwisePoiAction.ActionPhone -> contwisePoi.value?.let { poi ->
                    val contact = poi.info?.contact ?: return@onEach

                    sendEvent(
                        ContwisePoiEvent.ShowPhone(
                            phoneNo = contact
                        )
                    )
                }

                ContwisePoiAction.ActionEmail -> contwisePoi.value?.let { poi ->
                    val contact = poi.info?.contact ?: return@onEach

                    sendEvent(
                        ContwisePoiEvent.ShowEmail(
                            email = contact
                        )
                    )
                }

                ContwisePoiAction.ActionWebsite -> contwisePoi.value?.let { poi ->
                    val website = poi.info?.website ?: return@onEach

                    sendEvent(
                        ContwisePoiEvent.OpenLink(
                            url = website
                        )
                    )
                }

                ContwisePoiAction.ActionShare -> contwisePoi.value?.let { poi ->
                    val url = poi.info?.shareUrl ?: return@onEach

                    sendEvent(
                        ContwisePoiEvent.ShareText(
                            text = url
                        )
                    )
                }

                is ContwisePoiAction.ActionImage -> contwisePoi.value?.let { poi ->
                    val images = poi.images?.map {
                        // Missing descriptions become empty strings. A point with no image list
                        // sends no event at all.
                        ImageViewerItem(
                            id = it.id,
                            title = it.title,
                            description = it.description ?: "",
                            fullImageUrl = it.url,
                            thumbnailUrl = it.thumbnail,
                        )
                    } ?: return@onEach

                    // Gives -1 when no image has the tapped id, and that value is passed on
                    // unchanged as the start index.
                    val index = images.indexOfFirst { element -> element.id == it.id }

                    sendEvent(
                        ContwisePoiEvent.ShowImages(
                            index = index,
                            images = images,
                        )
                    )
                }

                // Sent regardless of whether the point has loaded.
                ContwisePoiAction.ActionLoad -> sendEvent(ContwisePoiEvent.ShowLoading)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Re-runs whenever either flow emits, so the state is rebuilt from scratch on every change.
     */
    @Composable
    override fun state(): ContwisePoiUiState {
        val tourState by track.collectAsState()
        val poiState by contwisePoi.collectAsState()

        return ContwisePoiUiState(
            tourState = tourState,
            latLng = poiState?.let { it ->
                val lat = it.latitude
                val lng = it.longitude

                // A point with only one coordinate gets no position, matching the rule ActionMap
                // applies.
                if (lat != null && lng != null) LatLng(lat, lng) else null
            },
            title = poiState?.title ?: "",
            isOpened = poiState?.dates?.takeIf { it.isNotEmpty() }?.let { dates ->
                val now = System.currentTimeMillis() / 1000
                dates.any { date -> isOpenNow(date, now) }
            },
            subtitle = poiState?.subtitle,
            images = poiState?.images?.map {
                PhotoItem(
                    id = it.id,
                    name = it.title,
                    thumbnailUrl = it.url,
                )
            } ?: listOf(),
            info = poiState?.info?.let {
                ContwisePoiInfo(
                    title = it.name,
                    // No body at all when headline, body and footer are all missing
                    body = listOfNotNull(it.headline, it.body, it.footer).takeIf { parts -> parts.isNotEmpty() }?.let { _ ->
                        buildString {
                            // Parts are appended as headline, body, then footer; the headline ends
                            // with a space and a line break, and the body with a space.
                            it.headline?.let { append("$it \n") }
                            // With headline "A", body "B" and footer "C" the result is "A \nB C".
                            // With only a body "B" it is "B " with the trailing space kept.
                            it.body?.let { append("$it ") }
                            it.footer?.let { append(it) }
                        }
                    },
                    shareUrl = it.shareUrl,
                    website = it.website,
                    contact = it.contact,
                )
            },
            dates = poiState?.dates?.let { date ->
                ContwisePoiDates(
                    title = poiState?.datesTitle,
                    dates = date.map { date ->
                        val label = when {
                            // Checked before the range branch, so 00:00 to 00:00 shows the all-day
                            // string instead of "00:00 - 00:00".
                            date.from?.time == "00:00" && date.to?.time == "00:00" -> {
                                context.getString(R.string.title_all_day)
                            }

                            // For example from 08:00 to 17:00 gives "08:00 - 17:00", from only
                            // gives "08:00-", to only gives "-17:00", and neither gives "-".
                            date.from != null && date.to != null -> "${date.from?.time} - ${date.to?.time}"
                            date.from != null -> "${date.from?.time}-"
                            date.to != null -> "-${date.to?.time}"
                            else -> "-"
                        }

                        // Builds the date span from localized words and formatted dates, such as
                        // the from word, a date, the to word and a second date, each separated by
                        // one space. With neither bound the subtitle is empty.
                        val subtitle = when {
                            date.from != null && date.to != null -> {
                                context.getString(R.string.filter_span_from) + " " + unitFormatter.formatDate(
                                    date.from.toLocalDate()
                                ) + " " + context.getString(
                                    R.string.filter_span_to
                                ) + " " + unitFormatter.formatDate(date.to.toLocalDate())
                            }

                            date.from != null -> {
                                context.getString(R.string.filter_span_from) + " " + unitFormatter.formatDate(
                                    date.from.toLocalDate()
                                )
                            }

                            date.to != null -> {
                                context.getString(R.string.filter_span_to) + " " + unitFormatter.formatDate(
                                    date.to.toLocalDate()
                                )
                            }

                            else -> ""
                        }

                        // Every open weekday shows the same time label. Days whose flag is false
                        // show the closed string.
                        ContwisePoiDate(
                            title = subtitle,
                            monday = if (date.monday) label else context.getString(R.string.lift_state_closed),
                            tuesday = if (date.tuesday) label else context.getString(R.string.lift_state_closed),
                            wednesday = if (date.wednesday) label else context.getString(R.string.lift_state_closed),
                            thursday = if (date.thursday) label else context.getString(R.string.lift_state_closed),
                            friday = if (date.friday) label else context.getString(R.string.lift_state_closed),
                            saturday = if (date.saturday) label else context.getString(R.string.lift_state_closed),
                            sunday = if (date.sunday) label else context.getString(R.string.lift_state_closed),
                        )
                    }
                )
            }
        )
    }

    // Open on today's weekday and, when both bounds are set, within them (seconds)
    private fun isOpenNow(date: TourDetail.TourDate, now: Long): Boolean = when (LocalDateTime.now(
        ZoneId.systemDefault()
    ).dayOfWeek) {
        // The weekday comes from the system clock in the default zone at call time, not from the
        // now argument. So the day and the time range can be judged at slightly different
        // instants.
        DayOfWeek.MONDAY -> date.monday
        DayOfWeek.TUESDAY -> date.tuesday
        DayOfWeek.WEDNESDAY -> date.wednesday
        DayOfWeek.THURSDAY -> date.thursday
        DayOfWeek.FRIDAY -> date.friday
        DayOfWeek.SATURDAY -> date.saturday
        DayOfWeek.SUNDAY -> date.sunday
        else -> false
    } && when {
        // Bounds are inclusive. With from 1000, to 2000 and now 1500 the entry is open on a
        // matching weekday, and with now 2001 it is not. If either bound is missing, no time limit
        // applies and the weekday alone decides.
        date.from != null && date.to != null -> date.from.timestamp <= now && now <= date.to.timestamp
        else -> true
    }
}
