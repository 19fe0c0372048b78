/*
 * Forwards each incoming value to downstream after one step chosen by kind: a cast with a field
 * read, a mapping to another model, or a filter that may drop the value. The kind byte is fixed at
 * construction, so every value goes through the same branch of emit. Kinds above 28 and negative
 * kinds fall to the last branch. Each branch casts the value to the type it expects, so a value of
 * another type throws ClassCastException, and null is accepted only where the cast is nullable.
 * Filtering branches emit nothing rather than null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Transform/map/filter operators packaged as one collector, selected by kind
public class TransformingCollector(
    public val downstream: FlowCollector<Any?>,
    public val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Each call emits at most once, with no buffering, and suspends for as long as downstream.emit
     * does.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                downstream.emit((value as ValueHolder7).value)
            }
            1 -> {
                downstream.emit((value as MapHolder).map)
            }
            2 -> {
                // An empty list becomes null rather than being dropped, so the downstream sees
                // both outcomes.
                downstream.emit(if ((value as List<*>).isNotEmpty()) ListMarker.Present else null)
            }
            3 -> {
                downstream.emit((value as PhotosState).effects)
            }
            4 -> {
                downstream.emit((value as PoiModel).id)
            }
            5 -> {
                downstream.emit((value as Map<*, *>)[WeatherType.Pois] == true)
            }
            6, 7 -> {
                // Kinds 6 and 7 share this branch. Each key becomes a PoiModel, and a non-null
                // PhotoRef becomes a PhotoPair built from its first and second. If two entities
                // convert to equal models, toMap keeps the later entry.
                val photoRefs = value as Map<PoiEntity, PhotoRef?>
                downstream.emit(
                    photoRefs.entries.map { (poi, photo) ->
                        Pair(
                            poi.toPoiModel(),
                            photo?.let { PhotoPair(it.first, it.second) },
                        )
                    }.toMap(),
                )
            }
            8 -> {
                downstream.emit((value as PoiEntity?)?.toPoiModel())
            }
            9 -> {
                downstream.emit((value as List<PoiPhoto>).map { p -> p.toPhoto() })
            }
            10 -> {
                // A null request and status 0 both become -1 and map to Succeeded. Any other code
                // is looked up through its ordinal in the mapping table. A table value outside -1
                // and 1 to 6 throws NoWhenBranchMatchedException.
                val statusCode = ((value as LocationRequest2?)?.statusCode ?: 0)
                // 0 stands for a missing state; other codes go through the state's branch table
                downstream.emit(
                    when (if (statusCode == 0) -1 else StatusWhenMappings.mapping[EnumOrdinals.ordinalOf(statusCode)]) {
                        -1, 4 -> WorkStatus.Succeeded
                        1, 2, 3 -> WorkStatus.Running
                        5, 6 -> WorkStatus.Failed
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            }
            11 -> {
                downstream.emit((value as List<Any?>).convertToRecords())
            }
            12 -> {
                downstream.emit((value as List<PrecipitationForecastWithCountry>).mapNotNull { record -> record.country?.toCountryName() })
            }
            13 -> {
                downstream.emit((value as List<Any?>).convertToRecords())
            }
            14 -> {
                downstream.emit(
                    (value as List<ForecastWrapper>).mapNotNull { w ->
                        val a = w.analysis
                        val interval = a.interval
                        val isCurr = a.isCurrent
                        // A wrapper is dropped when any of interval, start, end or isCurrent is
                        // null. The date field is computed from startTimestamp in
                        // ZoneSettings.zone.
                        if (interval == null || a.startTimestamp == null || a.endTimestamp == null || isCurr == null) {
                            null
                        } else {
                            ForecastAnalysis(
                                a.id,
                                a.title,
                                a.category,
                                interval,
                                a.startTimestamp.toDateTimeIn(ZoneSettings.zone).date,
                                a.startTimestamp,
                                a.endTimestamp,
                                a.imageUrl,
                                w.country?.toCountryName(),
                                isCurr,
                                a.thumbnailUrl,
                                a.source,
                                a.createdAt,
                            )
                        }
                    },
                )
            }
            15 -> {
                // Nothing is emitted when the country is null or its name conversion returns null.
                val countryName = ((value as PrecipitationForecastWithCountry).country)?.toCountryName()
                if (countryName != null) {
                    downstream.emit(countryName)
                }
            }
            16 -> {
                // Kinds 16 and 18 pass the same object through unless it is a TabLoadingState.
                if (value as TabState !is TabLoadingState) {
                    downstream.emit(value)
                }
            }
            17 -> {
                downstream.emit(UiHelpers2.unwrapValue(value as TabState))
            }
            18 -> {
                if (value as TabState !is TabLoadingState) {
                    downstream.emit(value)
                }
            }
            19 -> {
                // Only false is forwarded, and true values are dropped.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            20 -> {
                // This is true for any plan but Free, while kind 21 is true only for Subscription.
                downstream.emit((value as SubscriptionPlan) != SubscriptionPlan.Free)
            }
            21 -> {
                downstream.emit((value as SubscriptionPlan) == SubscriptionPlan.Subscription)
            }
            22 -> {
                // Purchases are concatenated in the order inAppProducts, subscriptions, pending,
                // and null states are skipped. A null group yields an empty list.
                downstream.emit(
                    (value as ProductGroups?)?.let {
                        (it.inAppProducts + it.subscriptions + it.pending).mapNotNull { p -> p.purchaseState.value }
                    } ?: emptyList(),
                )
            }
            23 -> {
                downstream.emit((value as TrackRecord?)?.hashInput?.let { h -> HashId(h) })
            }
            24 -> {
                downstream.emit(ValueWrapper(value))
            }
            25 -> {
                // For example, 0.5 gives true, while 0 or -1 gives false.
                downstream.emit((value as Number).toFloat() > 0f)
            }
            26 -> {
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            27 -> {
                // A list needs at least three entries: size 3 passes and size 2 is dropped.
                if ((value as List<*>).size > 2) {
                    downstream.emit(value)
                }
            }
            28 -> {
                // Bounds grow with every point in list order, so an empty list emits the bounds as
                // they were constructed.
                val b = MapLocationComponent(7, false)
                for (p in (value as List<GeoLocation2>)) {
                    b.expandBounds(p.latitude, p.longitude)
                }
                downstream.emit(b.bounds)
            }
            else -> {
                // Each point keeps its latitude and longitude in the same order as the input list.
                downstream.emit((value as List<GeoLocation2>).map { p -> LatLng2(p.latitude, p.longitude) })
            }
        }
    }
}
