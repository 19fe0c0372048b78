/*
 * Draws a heat map of the user's activities once a map handler attaches. Attachment resolves a
 * heat map sink from the handler and, on success, starts loading in viewModelScope. Loading sorts
 * the activity ids, fetches track points for each and hands them to the sink in bundles.
 */
package com.brinefen.tour.screen.heatmap

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.ActivityComparator
import javax.inject.Inject
import kotlinx.coroutines.launch
import pc.Result
import timber.log.Timber
import ua.HeatmapSink
import ua.HeatmapSource
import ua.MapBounds
import wa.BaseViewModel
import wb.AuthenticationRepository

@HiltViewModel
class HeatmapViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val userActivityRepository: UserActivityRepository,
) : BaseViewModel() {

    override fun onMapHandlerAttach(handler: MapBounds) {
        // A failed source is logged and ends the attach with nothing drawn.
        val source = when (val source = handler.source().result) {
            is Result.SearchSuccess -> source.value
            is Result.Failure -> {
                Timber.w(source.exception, "Unable to create heat map source")
                null
            }
        } ?: return

        viewModelScope.launch {
            loadAndDrawHeatmap(source)
        }
    }

    private suspend fun loadAndDrawHeatmap(source: HeatmapSink) {
        Timber.d("loadAndDrawHeatmap")
        // With no session the id is null and is still passed on to loadActivityIds.
        val userId = authenticationRepository.currentSession()?.user?.id
        val allActivities = userActivityRepository.activityIdSource.loadActivityIds(userId)
            .sortedWith(ActivityComparator())

        var drawnCount = 0
        // At most 1000 activities, handed to the source in bundles of 50
        for (itemBundle in allActivities.take(1000).chunked(50)) {
            // Activities whose track points fail to load are dropped, so a bundle can hold fewer
            // lists than ids. For example, 130 ids give bundles of 50, 50 and 30 before any drops.
            // Every point gets a null weight.
            val bundle = itemBundle.mapNotNull {
                userActivityRepository.activityDetails.loadTrackPoints(it).valueOrNull()?.map { trackPoint ->
                    HeatmapSource.Entry(
                        latitude = trackPoint.latitude,
                        longitude = trackPoint.longitude,
                        weight = null
                    )
                }
            }
            drawnCount += itemBundle.size
            source.process(bundle)
        }
    }
}
