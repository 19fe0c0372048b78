/*
 * A suspend block that emits exactly one ElevationGraphStateHolder.State. It loads data for the
 * view model's source and emits Resolved content when the data exists and has track points;
 * otherwise it emits EmptyGraphState.
 */
package com.brinefen.tour.elevationGraph.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GraphContent
import unnamed.TrackUtils

class GraphDataLoader(private val viewModel: ElevationGraphStateHolder) :
    suspend (FlowCollector<ElevationGraphStateHolder.State>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ElevationGraphStateHolder.State>) {
        val graphSourceData = viewModel.loadGraph(viewModel.source)
        // Stays empty both when loading returns null and when the track has no points.
        var resolvedGraphState: ElevationGraphStateHolder.State = EmptyGraphState
        if (graphSourceData != null) {
            val trackPoints = graphSourceData.trackPoints
            if (trackPoints.isNotEmpty()) {
                resolvedGraphState = Resolved(
                    GraphContent(
                        pathDistances = TrackUtils.computePathDistances(trackPoints),
                        pathDistancesFollowedTrack = graphSourceData.pathDistancesFollowedTrack,
                        pathDurations = graphSourceData.pathDurations,
                        pathDistancesWithoutPauses = graphSourceData.pathDistancesWithoutPauses,
                        pathDurationsWithoutPauses = graphSourceData.pathDurationsWithoutPauses,
                        trackPoints = graphSourceData.trackPoints,
                        followedTrackPoints = graphSourceData.followedTrackPoints,
                        photoPositions = graphSourceData.photoPositions,
                        photos = graphSourceData.photos,
                    ),
                )
            }
        }

        collector.emit(resolvedGraphState)
    }
}
