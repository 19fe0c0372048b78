/*
 * Publishes a warning UI state that combines the tracker's enabled flag, a settings preference and
 * the tracker's filter state, shared within the view-model scope. It also exposes an event flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow

class FilterViewModel(
    val dataSource: AnalyticsTracker,
    settings: AppDependencies,
): ViewModel() {

    val eventFlow: FlowHandle<ViewEvent> = AppUtils3.createSharedFlowDefaults(20, 5, null)
    val events: FlowHandle<ViewEvent> = eventFlow

    /**
     * The initial value reads the current enabled and preference values at once and casts them to
     * Boolean. The filter part starts from fixed defaults until the combined flow produces a
     * value.
     */
    val uiState: StateFlow<WarningState> =
        UtilityHelpers.buildCombined3(
            dataSource.enabledState(),
            SettingsFlows.preferenceFlow(settings),
            dataSource.filterState()
        ) { enabled, preferenceEnabled, filter ->
            WarningState(enabled, preferenceEnabled, filter)
        }.produceState(
            viewModelScope,
            SharingStartPolicy.Default,
            WarningState(
                dataSource.enabledState().current.value as Boolean,
                SettingsFlows.preferenceFlow(settings).readCurrent.invoke() as Boolean,
                FilterSettings(FilterRadius._40, FilterCount.One, 3, false)
            )
        )
}
