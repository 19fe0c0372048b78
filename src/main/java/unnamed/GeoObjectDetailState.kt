/*
 * Immutable snapshot of a geo object detail view: optional texts, the selected tab, three tab
 * state values, a flow of string effects and a sink accepting any event.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class GeoObjectDetailState(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val selectedTab: GeoObjectTab,
    val mapContent: InformationTabState,
    val informationState: ActivitiesTabState,
    val activitiesState: RelatedTabState?,
    val effects: Flow<String>,
    val eventSink: (Any) -> Unit,
)
