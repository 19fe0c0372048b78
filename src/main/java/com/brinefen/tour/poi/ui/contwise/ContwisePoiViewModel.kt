/*
 * A view model that builds `ContwisePoiUiState` from two one-shot loads.
 * `poiRepository.getPOI(poiId)` feeds `poiList`, and `repository.getPOIInfo(poiId, externalId)`
 * feeds every other field. Each load is exposed as a `StateFlow` that starts at null. The
 * composable `state()` reads both flows plus a unit formatter on every recomposition. It turns the
 * info response into the location, note, open-now flag, website, photos, contact section and
 * opening-hours table. The fragment creates instances through the assisted factory, passing both
 * ids.
 */
package com.brinefen.tour.poi.ui.contwise

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.ComposeViewModel
import unnamed.ContactSection
import unnamed.ContwisePoiRepository
import unnamed.ContwisePoiUiState
import unnamed.ContwiseScheduleRow
import unnamed.DetailList
import unnamed.LatLng2
import unnamed.UnitFormatterProvider
import unnamed.RemotePhotoItem
import unnamed.PoiRepository
import unnamed.UnitFormatter
import unnamed.defaultSharingStarted
import unnamed.toLocalDate

class ContwisePoiViewModel @AssistedInject constructor(
    @Assisted val poiId: Long,
    @Assisted val externalId: Long,
    val repository: ContwisePoiRepository,
    val poiRepository: PoiRepository,
    val context: Context,
    val locationProvider: UnitFormatterProvider,
) : ComposeViewModel<ContwisePoiUiState>() {

    /**
     * The flow emits a single value, so the POI is loaded once per view model. It stays null until
     * that load completes.
     */
    val poiState = flow { emit(poiRepository.getPOI(poiId)) }
        .stateIn(viewModelScope, defaultSharingStarted, null)

    /**
     * This holds the `getPOIInfo` response. While it is null, the derived fields fall back to an
     * empty note, an empty photo list, and null for the rest.
     */
    val weatherState = flow { emit(repository.getPOIInfo(poiId, externalId)) }
        .stateIn(viewModelScope, defaultSharingStarted, null)

    init {
        // Actions are collected with a no-op handler.
        actions.onEach { }.launchIn(viewModelScope)
    }

    @Composable
    override fun state(): ContwisePoiUiState {
        val poiState by this.poiState.collectAsState()
        val weatherState = this.weatherState.collectAsState().value
        // Collecting the formatter as state makes the date strings in the schedule rebuild when a
        // new formatter is emitted.
        val unitFormatter: UnitFormatter by locationProvider.formatter().collectAsState()

        return ContwisePoiUiState(
            poiList = poiState,
            location = weatherState?.let { response ->
                response.latitude?.let { latitude ->
                    response.longitude?.let { longitude ->
                        LatLng2(
                            latitude = latitude,
                            longitude = longitude
                        )
                    }
                }
            },
            note = weatherState?.description ?: "",
            // null when there is no opening hours information at all
            isOpenNow = weatherState?.openingHours?.takeIf { it.isNotEmpty() }?.any {
                // An empty or missing hours list yields null instead of false. Otherwise
                // `isOpenNow` is true if any entry matches: its flag for today's weekday (in the
                // system zone) must be set and the current time must fall in its range.
                val dayOfWeek = LocalDateTime.now(ZoneId.systemDefault()).dayOfWeek
                val isOpenForDay = when (dayOfWeek) {
                    DayOfWeek.MONDAY -> it.monday
                    DayOfWeek.TUESDAY -> it.tuesday
                    DayOfWeek.WEDNESDAY -> it.wednesday
                    DayOfWeek.THURSDAY -> it.thursday
                    DayOfWeek.FRIDAY -> it.friday
                    DayOfWeek.SATURDAY -> it.saturday
                    DayOfWeek.SUNDAY -> it.sunday
                    else -> false
                }

                if (isOpenForDay) {
                    // The current time is in epoch seconds and is compared with `from.timestamp`
                    // and `to.timestamp`. For example, from=1000, to=2000 and now=2500 rejects the
                    // entry. If either bound is null, the day flag alone decides.
                    val nowTime = System.currentTimeMillis() / 1000
                    val from = it.from
                    val to = it.to
                    if ((from != null && to != null) && (from.timestamp > nowTime || nowTime > to.timestamp)) {
                        return@any false
                    }
                    true
                } else false
            },
            website = weatherState?.subtitle,
            photoItemList = weatherState?.photos?.map { photo ->
                RemotePhotoItem(8, photo.id, photo.url, photo.title)
            } ?: emptyList(),
            contactSection = weatherState?.contact?.let {
                // The address is only built when at least one of street, city or zip is present.
                // For example, street "Main 1", zip "1234" and city "Town" give "Main 1 \n1234
                // Town", while city alone gives "Town".
                ContactSection(
                    title = it.name,
                    address = if (listOfNotNull(
                            it.street,
                            it.city,
                            it.zip
                        ).isNotEmpty()
                    ) buildString {
                        it.street?.let { append(it + " \n") }
                        it.zip?.let { append(it + " ") }
                        it.city?.let { append(it) }
                    } else null,
                    phone = it.phone,
                    email = it.email,
                    website = it.url,
                )
            },
            detailList = weatherState?.let { response ->
                DetailList(
                    openingInfo = response.openingHours.map {
                        // Each opening-hours entry becomes one schedule row. Its time text and
                        // season text are shared by all open days in that row.
                        val startTime = it.from
                        val endTime = it.to
                        val openingTimeInfo = when {
                            // When both times are "00:00", the 24-hour string is shown. Otherwise,
                            // 08:00 and 17:00 give "08:00 - 17:00", only a start gives "08:00-",
                            // and only an end gives "-17:00".
                            startTime?.time == "00:00" && endTime?.time == "00:00" -> context
                                .getString(R.string.poi_info_open_24h)
                            startTime != null && endTime != null -> "${startTime.time} - ${endTime.time}"
                            startTime != null -> "${startTime.time}-"
                            endTime != null -> "-${endTime.time}"
                            else -> "-"
                        }
                        // The season line uses the dates of the bounds, formatted without a year,
                        // with each present bound prefixed by its from/to label. With no bounds
                        // the line is an empty string.
                        val openingDateInfo = when {
                            startTime != null && endTime != null -> {
                                context.getString(R.string.poi_info_season_from) + " " +
                                    unitFormatter.formatDate(startTime.toLocalDate(), yearlessFormat = true) + " " +
                                    context.getString(R.string.poi_info_season_to) + " " +
                                    unitFormatter.formatDate(endTime.toLocalDate(), yearlessFormat = true)
                            }

                            startTime != null -> {
                                context.getString(R.string.poi_info_season_from) + " " +
                                    unitFormatter.formatDate(startTime.toLocalDate(), yearlessFormat = true)
                            }

                            endTime != null -> {
                                context.getString(R.string.poi_info_season_to) + " " +
                                    unitFormatter.formatDate(endTime.toLocalDate(), yearlessFormat = true)
                            }

                            else -> {
                                ""
                            }
                        }
                        // Days whose flag is false show the closed string instead of the time
                        // text.
                        val closedInfo = context.getString(R.string.contwiseInfo_dayHings_closed)
                        ContwiseScheduleRow(
                            openingDateInfo,
                            monday = if (it.monday) openingTimeInfo else closedInfo,
                            tuesday = if (it.tuesday) openingTimeInfo else closedInfo,
                            wednesday = if (it.wednesday) openingTimeInfo else closedInfo,
                            thursday = if (it.thursday) openingTimeInfo else closedInfo,
                            friday = if (it.friday) openingTimeInfo else closedInfo,
                            saturday = if (it.saturday) openingTimeInfo else closedInfo,
                            sunday = if (it.sunday) openingTimeInfo else closedInfo,
                        )
                    },
                    note = response.note,
                )
            },
        )
    }

    /**
     * Hilt generates this factory. The fragment's `withCreationCallback` calls `create` to supply
     * the two ids that Hilt cannot inject.
     */
    @AssistedFactory
    interface ContwisePoiViewModelFactory {
        fun create(poiId: Long, externalId: Long): ContwisePoiViewModel
    }
}
