/*
 * Loads discovery sections and emits them once to a flow collector. A cached response is reused
 * when the location has barely changed. Otherwise it fetches from the network, with
 * personalization stats when they resolve, and caches a successful result. A failed fetch falls
 * back to the cache. The resulting sections are mapped to UI sections, and placeholder sections
 * are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

class FetchDiscoveryLambda(private val repository: PersonalizationSummaryProvider, private val currentLocation: GeoLocation?) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<DiscoverySection>>>) {
        val store = repository.store
        val previousLocation = store.getCachedLocation()

        // The cache is tried only when both locations are null, or both are known and less than
        // 25_000 apart by LocationUtils.distanceBetween. For example, 10_000 reuses the cache and
        // 30_000 refetches. One known and one null location also refetches.
        var discoveryResponse = if (currentLocation == null && previousLocation == null || previousLocation != null && currentLocation != null && LocationUtils.distanceBetween(
                previousLocation,
                currentLocation
            ) < 25_000.0
        ) {
            withContext(CoroutineDispatchers.IO) {
                store.loadDiscovery()
            }?.let { Result.success(it) }
        } else null

        if (discoveryResponse == null) {
            val location = currentLocation ?: previousLocation
            // A personalization failure is logged and treated as absent. The request then uses
            // getDiscovery instead of failing.
            val personalizationResult = repository.fetcher.resolve().getOrElse {
                Timber.e(it, "Unable to get personalization")
                null
            }

            val fetchedResponse = if (personalizationResult != null) {
                repository.settings.discoverNearby(location?.latitude, location?.longitude, StatsMapper.mapStats(personalizationResult))
            } else {
                repository.settings.getDiscovery(location?.latitude, location?.longitude)
            }

            if (fetchedResponse.isSuccess) {
                val response = fetchedResponse.getOrThrow()
                // Location and response are saved only on success. A failed fetch writes nothing,
                // so the fallback below reads whatever was cached before.
                store.saveDiscoveryResponse(location)
                withContext(CoroutineDispatchers.IO) {
                    store.saveDiscovery(response)
                }
            }
            discoveryResponse = fetchedResponse
        }

        // Fall back to the cached discovery when fetching failed
        if (discoveryResponse.isFailure) {
            val cachedResponse = withContext(CoroutineDispatchers.IO) {
                store.loadDiscovery()
            }
            // If the cache is empty too, the original failure stays in place and is emitted below.
            if (cachedResponse != null) {
                discoveryResponse = Result.success(cachedResponse)
            }
        }

        val discovery = discoveryResponse.getOrElse {
            Timber.e(it, "Unable to fetch discovery")
            // This return leaves the whole function. The failure is emitted and no mapping
            // happens.
            return collector.emit(Result.failure(it))
        }

        // The index is counted before nulls are dropped. For example, a placeholder at index 0
        // vanishes, and the next section still puts 1 into its id string. Keeping position in the
        // id separates sections that share display type and label.
        val items = discovery.sections
            .mapIndexedNotNull { index, section ->
                when (section) {
                    is TourSectionPlaceholder -> {
                        null
                    }

                    is TourTypePlaceholder -> {
                        null
                    }

                    is TourSectionWrapper -> TourCarouselSection(
                        id = PersonalizationSummaryProvider.md5ToLong("$index-${section.info.displayType}-${section.info.label}"),
                        title = section.info.label,
                        items = section.info.tours.distinctBy { it.id }.map { it.toTourModel() },
                        showAvatar = section.info.photos,
                        style = when (section.info.displayType) {
                            // This when is exhaustive over TourDisplayType, so a new display type
                            // will not compile until it is mapped here.
                            TourDisplayType.Banner -> CarouselStyle.Banner
                            TourDisplayType.Swipe -> CarouselStyle.Swipe
                        },
                    )

                    is ActivityCollection -> ActivitySection(
                        id = PersonalizationSummaryProvider.md5ToLong("$index-${section.data.displayType}-${section.data.label}"),
                        title = section.data.label,
                        items = section.data.activities.map { it.toModel() },
                    )

                    is GeoObjectSectionWrapper -> GeoObjectSection(
                        id = PersonalizationSummaryProvider.md5ToLong("$index-${section.info.displayType}-${section.info.label}"),
                        title = section.info.label,
                        geoObjects = section.info.geoObjects.map {
                            // Fields the source does not supply get empty strings or null, and
                            // duplicates are then removed by id, keeping the first.
                            Marker6(
                                id = it.id,
                                title = it.title,
                                elevation = it.elevation,
                                markerIconSource = it.markerIconSource,
                                subtitle = "",
                                markerId = "",
                                coordinate3d = LocationCoordinate3DImpl(it.latitude, it.longitude, null),
                                distanceMeters = null,
                                averageSlope = null,
                                averageVerticalMeters = null,
                                pointsOfInterest = null,
                                slopeAspectRatios = null,
                                weatherIconId = it.weatherIconId,
                            )
                        }.distinctBy { it.id },
                    )

                    is TourTypeSectionWrapper -> TourCarouselSection(
                        id = PersonalizationSummaryProvider.md5ToLong("$index-${section.info.displayType}-${section.info.label}"),
                        title = section.info.label,
                        items = section.info.tours.distinctBy { it.id }.map { it.toTourModel() },
                        showAvatar = section.info.photos,
                        style = when (section.info.displayType) {
                            TourDisplayType.Banner -> CarouselStyle.Banner
                            TourDisplayType.Swipe -> CarouselStyle.Swipe
                        },
                    )
                }
            }

        return collector.emit(Result.success(items))
    }
}
