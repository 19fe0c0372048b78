/*
 * Turns each upstream flow value into one downstream emission, using a transformation chosen once
 * by a case number at construction. Each emit call casts the incoming value to the type its case
 * expects, converts it, and forwards the result to the wrapped collector. Conversions include
 * database bundles to tour content, favorite entities to favorites, DataStore Preferences to
 * counts or flags, and lists to filtered lists or sets. Only the two constructor fields are kept,
 * so nothing carries over between emissions. A value of a type other than the one its case casts
 * to makes the cast throw.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import timber.log.Timber
import okhttp3.Request
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity as FavoriteEntity2
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value according to [caseIndex] and emits the result to [downstream].
 */
class UsageStatsFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Byte
) : FlowCollector<Any?> {

    /**
     * Defaults to case 9, so each emitted Preferences becomes the stored daily-usage count.
     */
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 9.toByte()) {
        EngagementMoment.DailyAppUsage
    }

    // The second argument is ignored.
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, caseIndex: Byte) : this(downstream, caseIndex)

    /**
     * The branch is picked on every call from caseIndex. Numbers 0 to 28 are matched explicitly,
     * and any other number falls through to the final branch, which maps pending incoming items.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // A null item matches none of the type checks, so it reaches the else branch and
                // throws, just like an unknown state. A held throwable is rethrown so the failure
                // reaches the collector, and the error and closed states abort through fail.
                val item = value as ViewTypeItem?
                when (item) {
                    is IndexedValue2 -> downstream.emit(item.value)
                    is ThrowableHolder -> throw item.cause
                    is DataStoreError, is DataStoreClosed -> AlignmentBias.fail(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )

                    else -> Unreachable.throwUnsupported()
                }
            }

            // A null bundle emits null. Hidden photos are dropped, so three photos with one hidden
            // give two tourPhotos. The altitude profile is always emitted as an empty list.
            1 -> downstream.emit((value as TourDetailBundle?)?.let {
                TourDetailContent(
                    tour = it.tour.toTour(),
                    mapType = it.language?.let { data -> data.toLanguage() },
                    tourPhotos = it.photos.filter { data -> !data.hidden }.map { data -> data.toPhoto() },
                    routingProfiles = it.routing?.toTrailProfile(),
                    geotracking = it.geoObjects.map { data -> data.toGeoObjectModel() },
                    altitudeProfile = emptyList()
                )
            })

            // Removes tours whose sync status maps to DELETED. Tours with no sync status are kept,
            // because null is not equal to DELETED.
            2 -> downstream.emit(
                (value as List<TourDetailBundle>)
                    .filter { it.tour.tourSyncStat?.toPendingAction() != SyncOperation.DELETED }
            )

            // Unlike case 1, this keeps hidden photos, and it maps a whole list rather than one
            // nullable bundle.
            3 -> downstream.emit(
                (value as List<TourDetailBundle>)
                    .map {
                        TourDetailContent(
                            tour = it.tour.toTour(),
                            mapType = it.language?.let { data -> data.toLanguage() },
                            tourPhotos = it.photos.map { data -> data.toPhoto() },
                            routingProfiles = it.routing?.toTrailProfile(),
                            geotracking = it.geoObjects.map { data -> data.toGeoObjectModel() },
                            altitudeProfile = emptyList()
                        )
                    }
            )

            // Uses the same rule as case 2: only tours mapping to DELETED are removed.
            4 -> downstream.emit(
                (value as List<TourDetailBundle>)
                    .filter { it.tour.tourSyncStat?.toPendingAction() != SyncOperation.DELETED }
            )

            // Builds content exactly as case 3 does, keeping hidden photos.
            5 -> downstream.emit(
                (value as List<TourDetailBundle>)
                    .map {
                        TourDetailContent(
                            tour = it.tour.toTour(),
                            mapType = it.language?.let { data -> data.toLanguage() },
                            tourPhotos = it.photos.map { data -> data.toPhoto() },
                            routingProfiles = it.routing?.toTrailProfile(),
                            geotracking = it.geoObjects.map { data -> data.toGeoObjectModel() },
                            altitudeProfile = emptyList()
                        )
                    }
            )

            // A null request emits null instead of throwing.
            6 -> downstream.emit((value as Request?)?.primary)
            7 -> {
                // An empty list is swallowed, so the collector receives nothing at all for it
                // rather than an empty list.
                val list = value as List<*>
                if (list.isNotEmpty()) downstream.emit(list)
            }

            8 -> {
                // Same rule as case 7: non-empty lists pass through unchanged.
                val list = value as List<*>
                if (list.isNotEmpty()) downstream.emit(list)
            }

            9 -> {
                val preferences = value as Preferences
                EngagementMoment.DailyAppUsage
                // A missing key counts as zero, so Preferences without a stored usage value emit
                // 0.
                val count = (
                        preferences.get(
                            key = Preferences.Key<Int>("daily_app_usage")
                        ) as Int?
                        ) ?: 0
                downstream.emit(count)
            }

            10 -> downstream.emit((value as Request?)?.secondary)
            // Maps each favorite entity in order, keeping the list's length and sequence.
            11 -> downstream.emit((value as List<FavoriteEntity2>).map { it.toFavorite() })
            12 -> downstream.emit((value as List<FavoriteEntity2>).map { it.toFavorite() })
            13 -> downstream.emit(
                (value as List<FavoriteListEntity>).map {
                    // Arguments are passed by position, so their order must match the FavoriteRow
                    // constructor.
                    FavoriteRow(it.position, it.entriesInList, it.id, it.name)
                }
            )

            // Duplicates collapse, so [a, a, b] emits {a, b}.
            14 -> downstream.emit((value as List<*>).toSet())
            // Emits only whether the list has content, so [] gives false and [x] gives true.
            15 -> downstream.emit((value as List<*>).isNotEmpty())
            16 -> downstream.emit(
                (value as List<FavoriteEntity2>).map {
                    it.toFavorite()
                }
            )

            17 -> downstream.emit(
                (value as List<FavoriteEntity2>).map {
                    it.toFavorite()
                }
            )

            18 -> downstream.emit(
                when (Ordinals.ordinalOf((value as LocationRequest2).mode)) {
                    0, 1 -> true
                    2, 3, 4, 5 -> false
                    else -> {
                        Unreachable.throwUnsupported()
                        return
                    }
                }
            )

            19 -> downstream.emit((value as FavoritesAddingState).items)
            20 -> {
                val list = value as List<*>
                // Puts a null entry in front of the list, so [a, b] becomes [null, a, b] and an
                // empty list becomes [null].
                downstream.emit(listOf<Any?>(null) + list)
            }

            21 -> {
                val preferences = value as Preferences
                // An absent toggle counts as disabled.
                val isEnabled =
                    (
                            preferences.get(
                                key = FeatureToggleKeys.defaultToggle.toBooleanPreferenceKey()
                            ) as Boolean?
                            ) ?: false
                downstream.emit(isEnabled)
            }

            // The mapping is inverted: true emits null, and false emits the default toggle.
            22 -> downstream.emit(
                if (value as Boolean) null else FeatureToggleKeys.defaultToggle
            )

            23 -> {
                val preferences = value as Preferences
                // This flag counts as enabled when absent, unlike the flags in cases 24 and 25.
                val isEnabled =
                    (
                            preferences.get(
                                key = FeatureFlagKeys.defaultOnFlagKey
                            ) as Boolean?
                            ) ?: true
                downstream.emit(isEnabled)
            }

            24 -> {
                val preferences = value as Preferences
                val isEnabled =
                    (
                            preferences.get(
                                key = FeatureFlagKeys.defaultOffFlagKey
                            ) as Boolean?
                            ) ?: false
                downstream.emit(isEnabled)
            }

            25 -> {
                val preferences = value as Preferences
                val isEnabled =
                    (
                            preferences.get(
                                key = FeatureFlagKeys.otherDefaultOffFlagKey
                            ) as Boolean?
                            ) ?: false
                downstream.emit(isEnabled)
            }

            26 -> {
                val preferences = value as Preferences
                // Builds the three flags in a fixed order. Each uses the same default as its
                // single-flag case (23, 24, 25), so this list always agrees with those cases for
                // the same Preferences.
                val flags = buildList {
                    add(
                        FeatureToggle(
                            key = FeatureFlagKeys.defaultOnFlagKey,
                            enabled = (preferences.get(FeatureFlagKeys.defaultOnFlagKey) as Boolean?) ?: true
                        )
                    )
                    add(
                        FeatureToggle(
                            key = FeatureFlagKeys.defaultOffFlagKey,
                            enabled = (preferences.get(FeatureFlagKeys.defaultOffFlagKey) as Boolean?) ?: false
                        )
                    )
                    add(
                        FeatureToggle(
                            key = FeatureFlagKeys.otherDefaultOffFlagKey,
                            enabled = (preferences.get(FeatureFlagKeys.otherDefaultOffFlagKey) as Boolean?) ?: false
                        )
                    )
                }
                downstream.emit(flags)
            }

            // The incoming value is not read. Each upstream emission just triggers a fresh read of
            // the remote rating config.
            27 -> emitRatingConfig(value)
            // Null values are dropped, and every other value passes through unchanged.
            28 -> if (value != null) downstream.emit(value)
            else -> {
                // A null aggregate, or missing pending or incoming items, emits an empty list
                // instead of null.
                val item = value as TourDetailAggregate?
                downstream.emit(item?.pendingItems?.incoming?.map { it.toDomainModel() }.orEmpty())
            }
        }
    }

    private suspend fun emitRatingConfig(value: Any?) {
        val ratingConfigJson = RemoteConfigManager.remoteConfig
            .getString(RemoteConfigKey.RatingConfig.key)

        // A blank config string skips parsing and yields null.
        val parsedConfig = if (ratingConfigJson.isNotBlank()) {
            try {
                with(RemoteConfigManager.json) {
                    decodeFromString(
                        RatingConfigDto.serializer(),
                        ratingConfigJson
                    ).toRatingConfig()
                }
            } catch (e: Exception) {
                // A parse failure is logged at debug level along with the raw JSON and becomes
                // null, so a malformed config does not fail the flow.
                Timber.d(
                    e,
                    "Usage tracking rating config parsing => $ratingConfigJson"
                )
                null
            }
        } else {
            null
        }

        // Exactly one value is emitted per call: either the parsed config or null.
        downstream.emit(parsedConfig)
    }
}
