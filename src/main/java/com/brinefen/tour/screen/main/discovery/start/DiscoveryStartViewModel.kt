/*
 * Builds the Discover start screen's list of sections and exposes it with loading, refreshing and
 * navigation-event state. A refresh channel, seeded with one initial signal, drives a fetch of the
 * discovery page for the last known location. That page is combined with the pro-user flag and the
 * yearly review year. Each emission from any of the three rebuilds the whole item list: it maps
 * sections to items, then inserts ads, pro and yearly review items. Until the first result
 * arrives, the list holds placeholder tour and activity-type sections built in init.
 */
package com.brinefen.tour.screen.main.discovery.start

import activitymodel.ActivityModel
import activitymodel.toActivityModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import config.FeaturesRepository
import config.RemoteConfigRepository
import discovery.DiscoveryRepository
import discoverysection.DiscoverySection
import formatting.UnitFormatter
import insertion.insertItems
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import location.LastLocationRepository
import model.GeoObject
import model.LatLng
import model.Photo
import model.Tour
import result.Result
import timber.log.Timber
import tours.TourRepository
import yearlyreview.YearlyReviewRepository

/**
 * Depends on the repositories only inside property initializers and init, so loading and all
 * subscriptions start as soon as the view model is constructed.
 */
class DiscoveryStartViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val discoveryRepository: DiscoveryRepository,
    private val lastLocationRepository: LastLocationRepository,
    featuresRepository: FeaturesRepository,
    private val unitFormatter: UnitFormatter,
    private val tourRepository: TourRepository,
    private val yearlyReviewRepository: YearlyReviewRepository,
    remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    /**
     * One-shot navigation requests delivered through eventFlow rather than the page state.
     */
    sealed class Event {
        data class NavigateToActivity(val userActivityId: Long) : Event()
    }

    /**
     * One row of the start page; every variant carries a Long id, and placeholder variants flag
     * isPlaceholder so the list can render skeletons.
     */
    sealed class Item {
        abstract val id: Long

        /**
         * The default -Long.MAX_VALUE equals Long.MIN_VALUE + 1, one above the Ad default.
         */
        data class Pro(override val id: Long = -Long.MAX_VALUE) : Item()
        data class Ad(override val id: Long = Long.MIN_VALUE) : Item()
        data class YearlyReview(override val id: Long, val year: Int) : Item()
        data class ActivityTypes(override val id: Long, val types: List<Long>, val isPlaceholder: Boolean) : Item()

        sealed class ActivityItem : Item() {
            data class Swipe(
                override val id: Long,
                val title: String,
                val activityModels: List<ActivityModel>,
                val onActivityClicked: (userActivityId: Long) -> Unit,
            ) : ActivityItem()
        }

        sealed class GeoObjectItem : Item() {
            abstract val geoObjects: List<GeoObject>
            abstract val title: String
            abstract val isPlaceholder: Boolean

            /**
             * isPlaceholder defaults to false because geo-object sections are only created from
             * loaded data, never as placeholders.
             */
            data class Swipe(
                override val id: Long,
                override val title: String,
                override val geoObjects: List<GeoObject>,
                override val isPlaceholder: Boolean = false,
            ) : GeoObjectItem()
        }

        sealed class TourItem : Item() {
            abstract val title: String
            abstract val tours: List<Tour>
            abstract val isPlaceholder: Boolean

            /**
             * Holds one photo, taken from the first of the section's photos when the page is
             * built.
             */
            data class Banner(
                override val id: Long,
                override val title: String,
                override val tours: List<Tour>,
                override val isPlaceholder: Boolean = false,
                val photo: Photo,
            ) : TourItem()

            data class Swipe(
                override val id: Long,
                override val title: String,
                override val tours: List<Tour>,
                override val isPlaceholder: Boolean,
            ) : TourItem()
        }
    }

    /**
     * With 20 buffered slots and no replay, tryEmit fails and drops the event once the buffer is
     * full, and an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 20)
    val eventFlow: Flow<Event> = events

    /**
     * Nullable screen config; when it is null, no ad or pro items are inserted.
     */
    private val pages = remoteConfigRepository.screenConfig(RemoteConfigRepository.Screen.Discover)

    /**
     * Starts as an empty success and is immediately replaced by placeholders in init; afterwards
     * only the combine block writes it.
     */
    private val startPage = MutableStateFlow<Result<List<Item>>>(Result.Success(emptyList<Item>()))
    val pageState: StateFlow<Result<List<Item>>> = startPage

    /**
     * In the shown code this is only ever set to false, after each page result.
     */
    private val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState

    /**
     * Reflects the last value passed to updateRefreshing; the load pipeline does not reset it.
     */
    private val refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshing

    /**
     * UNLIMITED capacity means trySend never fails for lack of room, so each refresh request is
     * queued.
     */
    private val refreshChannel = Channel<Unit>(Channel.UNLIMITED)

    /**
     * A reload is requested only on a false-to-true transition, so repeated calls with true while
     * already refreshing do not queue extra loads; the flag is then stored in every case.
     */
    fun updateRefreshing(isRefreshing: Boolean) {
        if (!refreshing.value && isRefreshing) {
            refreshChannel.trySend(Unit)
        }

        refreshing.update { isRefreshing }
    }

    // Emits the configured year while its yearly review is available, otherwise null.
    val currentYearlyReviewFlow: StateFlow<Int?> = (remoteConfigRepository.yearlyReviewYear()?.let { yearlyReviewYear ->
        yearlyReviewRepository.isYearlyReviewAvailable(yearlyReviewYear).map { showPage ->
            if (showPage) yearlyReviewYear else null
        }
    } ?: flowOf(null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Placeholder content shown until the first page has loaded.
        startPage.value = Result.Success(buildList<Item> {
            // Ids count up from -Long.MAX_VALUE: the first section gets -MAX+1 and its tours
            // -MAX+2 and -MAX+3, the second section -MAX+4 and its tours -MAX+5 and -MAX+6.
            var placeholderId = -Long.MAX_VALUE
            addAll((0 until 2).map {
                val sectionId = ++placeholderId
                Item.TourItem.Swipe(
                    sectionId,
                    "",
                    (0 until 2).map {
                        Tour(++placeholderId, "", 0.0, 0.0, 0L, 0L, 0L, null, null, null, null, null, 0, false)
                    },
                    true,
                )
            })
            // Inserted at index 1, between the two tour placeholders, with id -MAX+7, one past the
            // last tour id.
            add(1, Item.ActivityTypes(placeholderId + 1, emptyList(), true))
        })

        // Loads the page once on start and again on every refresh request.
        val discoveryPageFlow = refreshChannel.receiveAsFlow()
            .onStart { emit(Unit) }
            .flatMapLatest {
                // Runs on every refresh signal, so each reload uses a fresh location; a null
                // location is passed on as a null LatLng.
                val location = lastLocationRepository.getLastLocation(500L)
                discoveryRepository.discoveryPage(location?.let { LatLng(it.latitude, it.longitude) })
            }

        // combine waits for a first value from each source; currentYearlyReviewFlow is a StateFlow
        // and emits at once. Later, a change in pro status or yearly review year rebuilds the list
        // from the last page without fetching again.
        combine(
            discoveryPageFlow,
            authenticationRepository.isProUserFlow(),
            currentYearlyReviewFlow,
        ) { result, isProUser, yearlyReviewYear ->
            when (result) {
                is Result.Success -> {
                    // The list is rebuilt from scratch in section order, replacing placeholders or
                    // the previous page entirely.
                    startPage.value = Result.Success(buildList<Item> {
                        for (section in result.value) {
                            when (section) {
                                is DiscoverySection.Tours -> {
                                    // A Banner-type section with no photos falls back to a Swipe
                                    // row rather than being dropped.
                                    if (section.type == DiscoverySection.Tours.Type.Banner && section.photos.isNotEmpty()) {
                                        add(Item.TourItem.Banner(section.id, section.title, section.tours, photo = section.photos[0]))
                                    } else {
                                        add(Item.TourItem.Swipe(section.id, section.title, section.tours, false))
                                    }
                                }
                                is DiscoverySection.GeoObjects -> {
                                    add(Item.GeoObjectItem.Swipe(section.id, section.title, section.geoObjects))
                                }
                                is DiscoverySection.ActivityTypes -> {
                                    add(Item.ActivityTypes(section.id, section.types, false))
                                }
                                is DiscoverySection.Activities -> {
                                    // Activities are converted to display models here, but the
                                    // click callback keeps the raw section list to resolve the
                                    // clicked id.
                                    add(
                                        Item.ActivityItem.Swipe(
                                            section.id,
                                            section.title,
                                            section.activities.map { toActivityModel(it, unitFormatter, tourRepository) },
                                            onActivityClicked = { userActivityId ->
                                                val activity = section.activities.firstOrNull { it.id == userActivityId }
                                                if (activity != null) {
                                                    // An id not found in this section is ignored, so
                                                    // only activities shown in this row can trigger
                                                    // navigation.
                                                    events.tryEmit(Event.NavigateToActivity(activity.id))
                                                }
                                            },
                                        )
                                    )
                                }
                            }
                        }

                        // Inserted items get ids counting up from Long.MIN_VALUE.
                        var nextId = Long.MIN_VALUE
                        // Pro users get neither ads nor pro promotion; ads are inserted first, so
                        // the pro placement is applied to a list that already contains them.
                        if (!isProUser) {
                            pages?.adPlacement()?.let { placement ->
                                insertItems(this, placement, 0) { Item.Ad(nextId++) }
                            }
                            pages?.proPlacement()?.let { placement ->
                                insertItems(this, placement, 0) { Item.Pro(nextId++) }
                            }
                        }
                        // Added for any user, as long as the configured year's review is
                        // available.
                        if (yearlyReviewYear != null) {
                            insertItems(
                                this,
                                object : RemoteConfigRepository.ScreenConfig.Placement {
                                    // Built inline instead of coming from remote config: index 1
                                    // with no interval.
                                    override val position: RemoteConfigRepository.ScreenConfig.Placement.Position =
                                        object : RemoteConfigRepository.ScreenConfig.Placement.Position {
                                            override val interval: Int? = null
                                            override val index: Int = 1
                                        }
                                },
                                0,
                            ) { Item.YearlyReview(nextId++, yearlyReviewYear) }
                        }
                    })
                    // The loading state is reset after every load, successful or not.
                    loadingState.value = false
                }
                is Result.Error -> {
                    Timber.p("Unable to load start page", arrayOf<Any>(), result.throwable)
                    // An error replaces the whole page, including any previously loaded sections,
                    // with the error result.
                    startPage.value = Result.error(result.throwable)
                    loadingState.value = false
                }
            }
        }.launchIn(viewModelScope)
    }
}
