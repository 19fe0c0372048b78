/*
 * Serves heart-rate or power training zones to a settings screen, chosen by the saved
 * trainingZoneKind key. That kind picks both the repository and the formatter. Zones are combined
 * with the location, each formatted with it, and held as state that starts empty. Each item from
 * actions triggers loadZones.
 */
package unnamed

import androidx.compose.runtime.Composable

class TrainingZoneViewModel(
    savedStateHandle: SavedStateStore,
    heartRateZoneRepository: HeartRateZoneRepository,
    val repository: PowerZoneRepository,
    locationFlow: LocationFlow
) : BaseNode() {

    /**
     * Throws IllegalArgumentException if the key is absent and NoSuchElementException if no
     * TrainingZoneKind has that key.
     */
    val zoneKind: TrainingZoneKind = (requireNotNull(savedStateHandle.get("trainingZoneKind")) as String)
        .let { kindKey -> TrainingZoneKind.entries.first { it.key == kindKey } }

    val zoneSource: ZoneRepository2<*> = when (zoneKind) {
        TrainingZoneKind.HeartRate -> heartRateZoneRepository
        TrainingZoneKind.Power -> repository
    }

    val zoneMapper: Function2<Any?, Any?, Any?> = when (zoneKind) {
        TrainingZoneKind.HeartRate -> HeartRateFormatter.instance
        TrainingZoneKind.Power -> PowerFormatter.instance
    }

    /**
     * Each zone goes through the chosen formatter together with the location paired with that
     * list; until a first result exists, the state is an empty list.
     */
    val zoneState = combine(zoneSource.getZoneFlow(), locationFlow.asFlow()) { zones, location ->
        zones.map { zoneMapper.invoke(it, location) }
    }.sampleState(coroutineScopeOf(this), DefaultStart, emptyList())

    init {
        actions.onEachItem { zoneSource.loadZones() }.launchWithin(coroutineScopeOf(this))
    }

    @Composable
    override fun uiState(): TrainingZonesSettingsState {
        return TrainingZonesSettingsState(
            collectState(zoneState).value
        )
    }
}
