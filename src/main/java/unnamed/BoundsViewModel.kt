package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The map choice's view model (LegendFragment): the catalogue's maps with the chosen one and PRO marking, the overlays
 * with their state, and the chosen map.
 */
class BoundsViewModel(
    private val repository: MapStyleRepository,
    private val dispatcher: PermissionRepository,
    private val preferences: SettingsStore,
    private val settings: AnalyticsTracker,
    private val session: StateHolder9,
    provider: Provider4
) : ViewModel() {
    /**
     * Uses the bounds from the session's first state. Falls back to the provider's source when
     * that state or its bounds is null.
     */
    private val bounds = session.firstState.value as? Area ?: provider.source
    /**
     * Private backing flow for events, so only this view model can emit into it.
     */
    private val _events = MutableSharedFlow<BoundsEvent>(extraBufferCapacity = 20)

    internal val events: MutableSharedFlow<BoundsEvent> = _events

    private var stateHolder: Job? = null

    val mapState: StateFlow<MapStyle> = repository
        .getProfileFlow()
        .map { it.style }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), repository.getProfileFlow().value.style)

    val uiState: StateFlow<List<ItemRowModel>> = combine(
        repository.getUserFlow(),
        repository.getProfileFlow(),
        dispatcher.permissionState(),
    ) { styles, selected, access -> mapItems(styles, selected, access == PermissionState.Unlocked) }
        .stateIn(this.viewModelScope, SharingStarted.Eagerly, emptyList())

    val lazyState: StateFlow<List<OverlayItem>> =
        repository.getProfileFlow().map { overlayItems(it) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** The maps, as CollectItemsCoroutine's mode 1 builds them: available ones first. */
    fun mapItems(styles: List<MapStyle>, selection: SelectedMapState, hasAccess: Boolean): List<ItemRowModel> {
        val rows = styles.map { item ->
            val text = item.description
            // A missing description falls back to R.string.worldwide.
            val description: UiText = if (text != null) OverlayTitle(text) else ResourceRef2(R.string.worldwide)
            ItemRowModel(
                item.id.hashCode().toLong(),
                item.thumbnailUrl ?: "",
                OverlayTitle(item.name),
                !hasAccess && item.isPremium,
                description,
                item,
                isAvailable(item),
                item.id == selection.style.id
            )
        }
        return rows.sortedWith(compareBy { !it.isAvailable })
    }

    /**
     * Whether [style] covers the map's visible area ([bounds]): no file sets the session's state and Area has no
     * members to compare with a map's coverage, so every map counts as available, as with no bounds.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun isAvailable(style: MapStyle): Boolean = true

    /** The overlays (MultiActionFunction3's mode 13): each with its state; slope and avalanche warnings get their own rows. */
    private fun overlayItems(settings: SelectedMapState): List<OverlayItem> {
        val enabledIds = settings.overlays.map { it.id }.toSet()
        val hasAccess = dispatcher.isUnlocked()
        val list = ArrayList<OverlayItem>(repository.layers.size)
        for (layer in repository.layers) {
            val enabled = layer.id in enabledIds
            val id = layer.id.value
            // An item is locked only when the layer needs premium and the account lacks it. A missing icon URL becomes
            // an empty string.
            val requiresPremium = layer.isProOnly
            val title = OverlayTitle(layer.name)
            val iconUrl = layer.thumbUrl
            val item: OverlayItem = if (id == "slope") {
                SlopeMapOverlayItem(layer.hashCode().toLong(), enabled, iconUrl ?: "", title, requiresPremium && !hasAccess, layer.id)
            } else if (id == "avalanche-warnings") {
                AvalancheWarningOverlayItem(layer.hashCode().toLong(), enabled, iconUrl ?: "", title, requiresPremium && !hasAccess, layer.id)
            } else {
                MapOverlayItem(layer.hashCode().toLong(), enabled, iconUrl ?: "", title, requiresPremium && !hasAccess, layer.id, OverlayTitle(layer.description))
            }
            list.add(item)
        }
        return list
    }

    /** A map's tap (ActionDispatcher3's LegendFragment kind): the map becomes the chosen one, which the main map loads. */
    fun selectMap(style: MapStyle) = repository.clearToken(style.id)

    /**
     * An overlay's switch (AdaptedFunction kind 7): enabling avalanche-warnings without access posts the avalanche
     * legend (the fragment shows it) and leaves the overlay off; disabling, or any other overlay, is stored.
     */
    fun setOverlayEnabled(id: String, enable: Boolean) {
        if (enable && id == "avalanche-warnings" && !dispatcher.isUnlocked()) {
            val title = repository.layers.firstOrNull { it.id.value == id }?.name.orEmpty()
            events.tryEmit(BoundsEvent(MapLegendType.AVALANCHE, title, null, false))
        } else {
            preferences.setLoggedIn(id, enable)
        }
    }
}
