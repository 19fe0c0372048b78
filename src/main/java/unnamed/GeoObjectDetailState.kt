package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Screen state for one geo object; activitiesState may be null, and eventSink sends events back.
 */
data class GeoObjectDetailState(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val selectedTab: GeoObjectDetailTab,
    val mapContent: GeoObjectDetailMapContentState,
    val informationState: GeoObjectDetailInformationState,
    val activitiesState: GeoObjectDetailActivitiesState?,
    val effects: Flow<GeoObjectDetailEvents>,
    val eventSink: (GeoObjectDetailEvents) -> Unit,
)
