/*
 * Turns a trigger flow into a flow of one remote config value, re-reading that key each time the
 * trigger emits. Boolean keys are read directly; string keys are parsed as JSON, with empty input,
 * blank input or a parse failure replaced by a fallback. Parse errors are logged, not thrown.
 */
package com.brinefen.tour.repository

import com.brinefen.tour.data.network.rating.RatingConfigResponse
import iap.IapSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import mapper.toRatingConfig
import rating.RatingConfig
import timber.log.Timber

class FirebaseRemoteConfigRepository {
    fun startupIapConfig(
        startupTrigger: Flow<Unit>,
    ): Flow<IapSettings.IapStartupSettings> = startupTrigger.map {
        // An empty string skips decoding and counts as no config.
        val startupIapConfig = remoteConfig().getString(RemoteConfigKey.StartupIapConfig.key)
            .takeIf { it.isNotEmpty() }
            ?.let {
                runCatching {
                    json.decodeFromString<StartupIapConfig>(it)
                }.onFailure { e -> Timber.e(e, "Unable to decode ${RemoteConfigKey.StartupIapConfig.key}") }
                    .getOrNull()
            }
        // Any null field, including all of them when decoding failed or the key was empty, takes
        // the value of a default StartupIapConfig().
        IapSettings.IapStartupSettings(
            mustBuy = startupIapConfig?.mustBuy ?: StartupIapConfig().mustBuy,
            preTrial = startupIapConfig?.preTrial ?: StartupIapConfig().preTrial,
            postPurchase = startupIapConfig?.postPurchase ?: StartupIapConfig().postPurchase,
        )
    }

    fun showIapTeaser(
        startupTrigger: Flow<Unit>,
    ): Flow<Boolean> = startupTrigger.map {
        remoteConfig().getBoolean(RemoteConfigKey.ShowIapTeaser.key)
    }

    fun purchaseOffersWhitelist(
        startupTrigger: Flow<Unit>,
    ): Flow<Map<String, List<Long>?>> = startupTrigger.map {
        // An empty or undecodable value becomes an empty map; for {"a":[1,2],"b":null}, "b" is
        // kept with a null list.
        remoteConfig().getString(RemoteConfigKey.PurchaseOffersWhitelist.key).takeIf { it.isNotEmpty() }?.let {
            runCatching {
                json.decodeFromString<Map<String, List<Long>?>>(it)
            }.onFailure {
                Timber.e(it, "Unable to decode ${RemoteConfigKey.PurchaseOffersWhitelist.key}")
            }.getOrNull()
        } ?: emptyMap()
    }

    fun purchaseAllowOffers(
        startupTrigger: Flow<Unit>,
    ): Flow<Boolean> = startupTrigger.map {
        remoteConfig().getBoolean(RemoteConfigKey.PurchaseAllowOffers.key)
    }

    fun ratingConfig(
        startupTrigger: Flow<Unit>,
    ): Flow<RatingConfig?> = startupTrigger.map {
        // Uses isNotBlank, so whitespace-only values count as absent too; blank or unparsable
        // input emits null.
        remoteConfig().getString(RemoteConfigKey.RatingConfig.key).takeIf { it.isNotBlank() }?.let { ratingConfig ->
            try {
                // The catch also covers exceptions thrown by toRatingConfig, not only by parsing.
                gson.value.fromJson(ratingConfig, RatingConfigResponse::class.java).toRatingConfig()
            } catch (e: Exception) {
                Timber.e(e, "Usage tracking rating config parsing => $ratingConfig")
                null
            }
        }
    }
}
