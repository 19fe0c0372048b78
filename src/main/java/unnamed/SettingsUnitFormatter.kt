// Written from the callers of UnitFormatterProvider (the search's view model and query rows): the unit formatter
// of the user's measurement system (UserSettingsRepository), a new one on each change.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SettingsUnitFormatter(settings: UserSettingsRepository, scope: CoroutineScope) : UnitFormatterProvider {
    private val formatter = settings.measurementSystem.map { Booleans(UnitSettings(measurementSystem = it)) }
        .stateIn(scope, SharingStarted.Eagerly, Booleans())

    override fun formatter(): StateFlow<UnitFormatter> = formatter
}
