/*
 * Presents the rating config as a nullable flow, delegating each Unit from the wrapped flow to
 * RatingConfigFlowCollector for parsing.
 */
package com.brinefen.tour.app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rating.RatingConfig

class RatingConfigFlow(
    private val flow: Flow<Unit>,
    private val repository: FirebaseRemoteConfigRepository
) : Flow<RatingConfig?> {

    override suspend fun collect(collector: FlowCollector<RatingConfig?>) {
        // The repository is passed along because that collector uses its Gson instance.
        val flowCollector = RatingConfigFlowCollector(collector, repository)
        flow.collect(flowCollector)
    }

}
