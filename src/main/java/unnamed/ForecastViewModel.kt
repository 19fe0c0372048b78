// Moved out of TourViewModel (the name held two models; MainActivity's is TourViewModel).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

/**
 * Builds loading-aware item states from the forecast service's secondary flow. All of them are
 * shared in viewModelScope, so they end when the model is cleared.
 */
class ForecastViewModel(
    val forecastService: ForecastService,
    pageStateRepository: TaggedHolder3,
    val appDataLoader: AppDataLoader,
    val typedHolder: TypedHolder2,
    val analyticsTracker: AnalyticsTracker2
) : ViewModel() {
    /**
     * Starts as false and subscribes upstream only on first collection, then keeps the
     * subscription for the model's life.
     */
    val uiState = forecastService.getPrimaryFlow().stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Reads uiState once on first access and never updates afterwards. NONE skips locking, so
     * access belongs on one thread.
     */
    val derivedValue by lazy(LazyThreadSafetyMode.NONE) {
        uiState.value
    }

    init {
        // Each state maps the same secondary flow with its own index: 0, 1 and 2.
        val primaryItems = toItemsState(
            bt6.d(forecastService.getSecondaryFlow()) { items -> pageStateRepository.mapItems(items, 0) }
        )
        val secondaryItems = toItemsState(
            bt6.d(forecastService.getSecondaryFlow()) { items -> pageStateRepository.mapItems(items, 1) }
        )
        val tertiaryItems = toItemsState(
            bt6.d(forecastService.getSecondaryFlow()) { items -> pageStateRepository.mapItems(items, 2) }
        )

        bt6.d(forecastService.getSecondaryFlow()) { items -> pageStateRepository.mapItems(items, 3) }
            .filterNotNull()
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        combine(
            primaryItems,
            secondaryItems,
            tertiaryItems
        ) { primary, secondary, tertiary ->
            return@combine
        }.launchIn(viewModelScope)
    }

    /**
     * Emits EmptyState while uiState is true and the latest non-null item otherwise, starting from
     * EmptyState. A null item is skipped, so the previous item stays. For example, item X followed
     * by loading gives EmptyState, and clearing loading shows X again.
     */
    fun toItemsState(items: Flow<Any?>): StateFlow<Any> {
        return combine(items.filterNotNull(), uiState) { value, isLoading ->
            if (isLoading) EmptyState else value
        }.stateIn(viewModelScope, SharingStarted.Eagerly, EmptyState)
    }
}
