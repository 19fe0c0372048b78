/*
 * On each upstream Unit, reads the rating config string from remote config and parses it with the
 * repository's Gson into RatingConfigResponse. It then maps the result through RatingConfigMapper
 * and emits the mapped result. A blank value or a failure emits null.
 */
package com.brinefen.tour.app.repository

import com.brinefen.tour.data.network.rating.RatingConfigResponse
import kotlinx.coroutines.flow.FlowCollector
import mapping.RatingConfigMapper
import rating.RatingConfig
import timber.log.Timber

class RatingConfigFlowCollector(
    private val collector: FlowCollector<RatingConfig?>,
    private val repository: FirebaseRemoteConfigRepository
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val config = FirebaseRemoteConfigRepository.remoteConfig.getString(FirebaseRemoteConfigRepository.RemoteConfigKey.RatingConfig.key)
        // Whitespace-only strings count as blank here, so they skip parsing and produce null.
        val ratingConfigResponse = if (config.isNotBlank()) {
            try {
                // gson is read through value, which implies a lazily or externally held instance
                // shared across emissions.
                repository.gson.value.fromJson(config,
                    RatingConfigResponse::class.java
                ).let {
                    RatingConfigMapper.map(it)
                }
            } catch (e: Exception) {
                Timber.e(e, "Usage tracking rating config parsing => $config")
                null
            }
        } else {
            null
        }
        collector.emit(ratingConfigResponse)
    }

}
