/*
 * Builds the extra suggestion items for an activity detail screen from photos.
 * loadPoiRecommendations groups geotagged photos into clusters of nearby points, drops clusters
 * that lie too close to POIs already listed, names each remaining cluster's centre through a
 * location-name lookup, reports how many were found, and returns at most a capped number.
 * loadActivityPhotos queries photos taken between the activity's start and end and wraps them in a
 * photo suggestion with a plural hint text, but only under a narrow set of flag and setting
 * conditions.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import bd.distanceBetween
import com.brinefen.tour.R
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.repository.toPhotoItems
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import de.Activity2
import de.ActivityPhoto
import eg.TourRepository
import hb.BoundsBuilder
import hb.center
import ih.ActivityUseCase
import ih.FriendRepository
import ih.MapDownloadUseCase
import ih.StatsUseCase
import nh.MutableStateHolder
import nh.PhotoSelection
import pc.Result
import q8.MapProvider
import sv.f1_2
import sv.i1_2
import timber.log.Timber
import ua.GeoLocation.GeoPoint
import ua.OfflineMapRepository
import wb.AuthenticationRepository
import wc.TextResource
import xe.PoiSuggestionService
import xl.PhotoPoint
import ya.MapDefinitionRepository
import yd.UnitFormatter
import yf.UserRepository

/**
 * Holds the repositories, use cases and state objects given to it; the methods here read settings
 * from poiRepository, photos from photoRepository, location names from geocoderRepository and the
 * selection flag from photoSelection.
 */
class UserActivityDetailViewModel(
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val userRepository: TourRepository,
    val settingsRepository: UnitFormatter,
    val analyticsTracker: AuthenticationRepository,
    val photoRepository: AccountRepository,
    val poiRepository: UserSettingsRepository,
    val activityUseCase: ActivityUseCase,
    val friendRepository: FriendRepository,
    val likeService: PoiSuggestionService,
    val mapDownloadUseCase: MapDownloadUseCase,
    val consentRepository: MapProvider,
    val geocoderRepository: UserRepository,
    val connectivityRepository: StatsUseCase,
    val mapSourceProvider: OfflineMapRepository,
    val remoteConfig: MapDefinitionRepository,
    val photoSelection: PhotoSelection,
    val events: i1_2<*>,
    val detailState: f1_2<*>,
    val downloadProgress: f1_2<*>,
    val stateHolder: MutableStateHolder,
) : ViewModel() {

    interface SuggestionListener {
        /**
         * Receives the POI suggestions built for the activity with the given identifier.
         */
        fun onSuggestionsReady(activityIdentifier: UserActivityIdentifier, suggestions: List<POISuggestionViewModel.PoiSuggestion>)
    }

    private suspend fun loadPoiRecommendations(
        geotaggedPhotos: List<ActivityPhoto>,
        listItems: ArrayList<DetailItem2.POIItem>,
        settings: POIRecommendationSettings,
    ): List<DetailItem2> {
        // A null enabled flag counts as disabled, as does false.
        if (settings.enabled != true) {
            Timber.d("Poi recommendations not enabled per remote config")
            return emptyList()
        }
        // Defaults apply for each setting left null: clusters need 3 points, points join within a
        // radius of 100, clusters within 200 of an existing POI are dropped, and at most 3
        // suggestions are returned; distances are in whatever unit distanceBetween returns.
        val minClusterForRecommendation = settings.minClusterForRecommendation ?: 3
        val clusterRadius = settings.clusterRadius ?: 100
        val minDistanceToExistingPoi = settings.minDistanceToExistingPoi ?: 200
        val maxNumberOfRecommendations = settings.maxNumberOfRecommendations ?: 3

        // Only photos with a location can be part of a cluster
        val photoPoints = geotaggedPhotos.mapNotNull { photo ->
            PhotoPoint(
                id = photo.id.toString(),
                lat = photo.lat ?: return@mapNotNull null,
                lon = photo.lon ?: return@mapNotNull null
            )
        }
        // Fewer located photos than one cluster needs cannot form any cluster, so zero shown
        // suggestions are tracked before returning.
        if (photoPoints.size < minClusterForRecommendation) {
            Timber.d("cluster Need more photos to check cluster; ${photoPoints.size}")
            // track shown POI suggestions
            trackPoiSuggestionsShown(
                0,
                maxNumberOfRecommendations,
                photoSelection.isSelected
            )
            return emptyList()
        }

        // Cluster ids start at 1 and are stored by mutating clusterId on the PhotoPoint objects
        // themselves, so the later groupBy relies on these same instances.
        var clusterCounter = 0
        photoPoints.onEach { photoPointToTrack ->

            // If photoPoint is already assigned to a cluster, go to the next photoPoint.
            if (photoPointToTrack.clusterId != null) return@onEach

            // Collect all points in a range smaller than clusterRadius
            // and can be assigned to a new cluster
            val elementsInRange = photoPoints.filter { photoPoint ->
                distanceBetween(
                    photoPoint.lat, photoPoint.lon, null,
                    photoPointToTrack.lat, photoPointToTrack.lon, null
                ) < clusterRadius
            }.toMutableList()

            // If cluster can not yet be formed, move to the next photo point
            if (elementsInRange.size < minClusterForRecommendation) return@onEach

            // Assign a new cluster id.
            clusterCounter += 1
            // The seed point is in its own range (distance 0), so when it is taken from
            // elementsInRange below it is already assigned and skipped.
            photoPointToTrack.clusterId = clusterCounter

            // Collect all points in a range smaller than clusterRadius that can
            // be assigned to the same cluster
            while (elementsInRange.isNotEmpty()) {

                // If this point has already been assigned to a cluster, move to the next point
                val photoPointInCluster = elementsInRange.removeFirst()
                if (photoPointInCluster.clusterId == null) {
                    // Points are only claimed while unassigned, so a point reached from two
                    // clusters keeps the first id it got.
                    photoPointInCluster.clusterId = clusterCounter

                    // Add more valid photo points for this cluster to the search by calling:
                    // Collect all points in a range smaller than clusterRadius
                    // from photoPointInCluster
                    photoPoints.filter { photoPoint ->
                        distanceBetween(
                            photoPoint.lat, photoPoint.lon, null,
                            photoPointInCluster.lat, photoPointInCluster.lon, null
                        ) < clusterRadius
                    }.let { elementsInRangeOfPhotoPointInCluster ->
                        // Only add these elements if the cluster can be formed
                        if (elementsInRangeOfPhotoPointInCluster.size >= minClusterForRecommendation) {
                            // Only dense neighbours extend the search; e.g. with A, B, C within
                            // 100 of each other and D 500 away, A, B and C each have 3 in range
                            // and form cluster 1, while D has only itself and stays unassigned.
                            elementsInRange.addAll(elementsInRangeOfPhotoPointInCluster)
                        }
                    }
                }
            }
        }

        // Points that never reached a cluster are discarded here.
        val assignedPhotoPoints = photoPoints.filter {
            it.clusterId != null
        }

        val clusterMap = assignedPhotoPoints.groupBy {
            it.clusterId
        }

        val clusters = clusterMap.values.toList()

        Timber.d("Found cluster= ${clusters.size}")

        // Filter out clusters that are within poi
        return clusters.mapIndexedNotNull { index, cluster ->
            val clusterBounds = BoundsBuilder()
            // Each cluster point is matched back to its photo by id string; photos without a URL
            // are left out of both the photo list and the bounds.
            val photos = cluster.mapNotNull { photoPoint ->
                val clusterPhoto = geotaggedPhotos.firstOrNull { photo ->
                    photo.id.toString() == photoPoint.id
                }
                if (clusterPhoto == null) return@mapNotNull null
                val url = clusterPhoto.url ?: return@mapNotNull null
                clusterBounds.add(photoPoint.lat, photoPoint.lon)

                AccountRepository.PhotoItem(
                    clusterPhoto.id,
                    GeoPoint(photoPoint.lat, photoPoint.lon, null),
                    clusterPhoto.tourId,
                    Uri.parse(url)
                )
            }
            // The cluster centre is the centre of the bounds of its kept points; if build() yields
            // null the cluster is dropped.
            val clusterLocation = clusterBounds.build()?.center() ?: return@mapIndexedNotNull null

            // A cluster is rejected if any listed POI lies closer to its centre than
            // minDistanceToExistingPoi.
            val tooCloseToExistingPoi = listItems.any { poiItem ->
                distanceBetween(
                    poiItem.item.lat, poiItem.item.lon, null,
                    clusterLocation.latitude, clusterLocation.longitude, null
                ) < minDistanceToExistingPoi
            }
            if (tooCloseToExistingPoi) {
                // ignore cluster if its too close to existing POIs
                return@mapIndexedNotNull null
            }
            // get name of location
            val poiName = geocoderRepository.getLocationName(
                clusterLocation.latitude,
                clusterLocation.longitude
            ).getOrNull().orEmpty()

            // idx is the position in the clusters list, so skipped clusters leave gaps in the
            // indexes.
            DetailItem2.POISuggestionItem(
                poiSuggestion = POISuggestionViewModel.PoiSuggestion(
                    idx = index,
                    title = poiName,
                    lat = clusterLocation.latitude,
                    lon = clusterLocation.longitude,
                    photos = photos
                )
            )
        }.also {
            // track shown POI suggestions
            trackPoiSuggestionsShown(
                it.size,
                maxNumberOfRecommendations,
                photoSelection.isSelected
            )
        }.take(maxNumberOfRecommendations)
    }


    private suspend fun loadActivityPhotos(
        activity: Activity2,
        waitForPhotos: Boolean,
        orderFeetFirst: Boolean,
    ): DetailItem2.PhotoSuggestion? {
        // When orderFeetFirst is false no photo suggestion is built.
        if (!orderFeetFirst) return null
        // Continues only when the activity has no photos yet, waitForPhotos is false and the photo
        // mode is not ALWAYS_ADD; any other combination returns null without querying.
        if (!(activity.photos.isNullOrEmpty() && !waitForPhotos && poiRepository.photoSettings.photoMode.value != AccountRepository.PhotoModeType.ALWAYS_ADD)) return null
        val list = photoRepository.queryActivityPhotos(
            activity.startedAt,
            activity.endedAt
        ) { activity }.let {
            when (it) {
                is Result.SearchSuccess -> it.value?.toPhotoItems(activity.photos)

                is Result.Failure -> {
                    Timber.e(it.throwable, "Unable to query photos");null
                }
            }
        }
        // Null or empty results produce no suggestion item.
        if (list.isNullOrEmpty()) return null
        // The list size serves both as the plural quantity and as the number formatted into the
        // hint text.
        return DetailItem2.PhotoSuggestion(
            photoResults = list,
            hintText = TextResource.Plurals(
                R.plurals.you_took_x_photos, list.size, arrayOf(list.size)
            )
        )
    }
}
