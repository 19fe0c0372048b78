/*
 * Suspending function that turns a RegionSelection into a flow and emits all of it into the
 * collector. With kind 0 it combines five flows through RegionWeatherCombine: tour seasons, valley
 * weather, mountain weather, the region record and the refresh trigger. Any other kind emits one
 * weather flow for the country or the state. In both branches the area type's ordinal picks
 * between two paths, and any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Emits the flow for the selected region into the collector; [kind] selects which flow is built.
 */
class RegionWeatherSuspendFunction(
    private val kind: Byte,
    private val repository: TourRepositoryHolder,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // Only 0 builds the combined view; every other byte falls through to the single-flow
        // branch.
        when (kind) {
            0.toByte() -> {
                val forecastRepository = repository.weatherForecastRepository
                val regionRepository = repository.regionRepository

                // The value must be a RegionSelection, or the cast throws ClassCastException.
                val request = value as RegionSelection
                val regionId = request.regionId
                // Ordinal 0 maps to "Staat" and 1 to "Bundesland"; only observeSeasons below uses
                // this string.
                val areaType = when (request.areaType.ordinal) {
                    0 -> "Staat"
                    1 -> "Bundesland"
                    else -> throw NoWhenBranchMatchedException()
                }

                // The same regionId is looked up with findById for ordinal 0 and with findByCode
                // for ordinal 1. The query is moved to BackgroundDispatchers.io with flowOn.
                val region = when (request.areaType.ordinal) {
                    0 -> SafeCaller.toPagedFlow(
                        FlowContextHelpers.flowOn(
                            MappedFlow((regionRepository.regionDao as RegionDao).findById(regionId), 17.toByte()),
                            BackgroundDispatchers.io,
                        )
                    )
                    1 -> SafeCaller.toPagedFlow(
                        FlowContextHelpers.flowOn(
                            MappedFlow((regionRepository.regionDao as RegionDao).findByCode(regionId), 18.toByte()),
                            BackgroundDispatchers.io,
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }

                // Seasons are requested for today's date, found by converting the current instant
                // to a local date in the system default time zone.
                val seasonSource = repository.seasonProvider.delegate as SeasonSource
                val now = AppClock.system.now()
                val zoneDefaults = DateDefaults.reference
                val tourSeasons = SafeCaller.toPagedFlow(
                    MappedFlow(
                        seasonSource.observeSeasons(
                            areaType,
                            regionId,
                            DateTimeConversions.toLocalDateTime(now, TimeZones.systemDefault()).date(),
                        ),
                        19.toByte(),
                    )
                )

                // The tag and log calls only write debug output and do not change the flows.
                Timber.Forest.tag("WeatherForecastRepositoryImpl")
                Timber.Forest.d("[WeatherForecastRepositoryImpl][getValleyWeatherForSelectedRegion] called")
                val valleySource = forecastRepository.source as WeatherForecastLocalDataSourceImpl
                Timber.Forest.tag("WeatherForecastLocalDataSourceImpl")
                Timber.Forest.d("[WeatherForecastLocalDataSourceImpl][getValleyWeatherForSelectedRegion] called")
                Timber.Forest.tag("WeatherForecastLocalDataSourceImpl")
                Timber.Forest.d("[WeatherForecastLocalDataSourceImpl][getValleyWeatherLocationIdsForRegion] called")
                // Two flatMapLatest steps lead from the stored selection to location ids and then
                // to weather. When the selection changes, the inner flows for the old selection
                // are cancelled, so only the latest selection's weather passes through.
                val valleyLocationIds = FlowHelpers.asFlow((valleySource.regionSelection as RegionSelectionStore).observeSelection()).flatMapLatest(
                    WeatherLocationQuery(null, valleySource, 3.toByte()),
                )
                val valleyWeather = TransformedFlow(valleyLocationIds, 10.toByte()).flatMapLatest(
                    WeatherLocationQuery(null, valleySource, 2.toByte()),
                )
                val valleyWeatherFlow = SafeCaller.toPagedFlow(TransformedFlow(valleyWeather, 9.toByte()))

                Timber.Forest.tag("WeatherForecastRepositoryImpl")
                Timber.Forest.d("[WeatherForecastRepositoryImpl][getMountainWeatherForSelectedRegion] called")
                val mountainSource = forecastRepository.source as WeatherForecastLocalDataSourceImpl
                Timber.Forest.tag("WeatherForecastLocalDataSourceImpl")
                Timber.Forest.d("[WeatherForecastLocalDataSourceImpl][getMountainWeatherForSelectedRegion] called")
                Timber.Forest.tag("WeatherForecastLocalDataSourceImpl")
                Timber.Forest.d("[WeatherForecastLocalDataSourceImpl][getMountainWeatherLocationIdsForRegion] called")
                // Same chain as the valley flow, but built with WeatherLocationQuery bytes 1 and 0
                // and TransformedFlow bytes 8 and 7.
                val mountainLocationIds = FlowHelpers.asFlow((mountainSource.regionSelection as RegionSelectionStore).observeSelection()).flatMapLatest(
                    WeatherLocationQuery(null, mountainSource, 1.toByte()),
                )
                val mountainWeather = TransformedFlow(mountainLocationIds, 8.toByte()).flatMapLatest(
                    WeatherLocationQuery(null, mountainSource, 0.toByte()),
                )

                // RegionWeatherCombine receives the inputs in this order, so reordering them
                // changes which value it gets in each position.
                val result = FlowCombiners.combine(
                    tourSeasons,
                    valleyWeatherFlow,
                    SafeCaller.toPagedFlow(TransformedFlow(mountainWeather, 7.toByte())),
                    region,
                    repository.refreshTrigger.observe(),
                    RegionWeatherCombine(repository, null),
                )

                UtilityHelpers.emitAll(
                    collector,
                    result
                )
            }
            else -> {
                // The weather comes straight from regionSources, using the country source for
                // ordinal 0 and the state source for ordinal 1.
                val regionSources = repository.regionSources
                val request = value as RegionSelection
                val regionId = request.regionId

                val data = when (request.areaType.ordinal) {
                    0 -> {
                        val stateFlow = regionSources.countryWeather.observeCountry(regionId)
                        val mapped = SafeCaller.toPagedFlow(MappedFlow(stateFlow, 13.toByte()))
                        // The country path ends in FlowAdapter and the state path ends in
                        // RegionFlowAdapter, so the two paths are wrapped differently.
                        FlowAdapter(MappedFlow(mapped, 10.toByte()), 29.toByte())
                    }
                    1 -> {
                        val stateFlow = regionSources.stateWeather.observeState(regionId)
                        val mapped = SafeCaller.toPagedFlow(MappedFlow(stateFlow, 14.toByte()))
                        RegionFlowAdapter(MappedFlow(mapped, 11.toByte()), 0.toByte())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                UtilityHelpers.emitAll(
                    collector,
                    data
                )
            }
        }
    }
}
