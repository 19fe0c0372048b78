package unnamed

import androidx.lifecycle.viewModelScope

class BoundsViewModel(
    private val repository: SettingsStore,
    private val dispatcher: PermissionRepository,
    private val preferences: TaggedHolder3?,
    private val settings: AnalyticsTracker,
    private val session: StateHolder9,
    provider: Provider4
) : BaseViewModel() {
    /**
     * Uses the bounds from the session's first state. Falls back to the provider's source when
     * that state or its bounds is null.
     */
    private val bounds = session.firstState.value?.bounds ?: provider.source
    /**
     * Private backing flow for events, so only this view model can emit into it.
     */
    private val _events = AppUtils3.createSharedFlowDefaults<BoundsEvent>(20, 5, null)

    internal val events: EventChannel<BoundsEvent> = _events

    private var stateHolder: CollectJob? = null

    private val mapState = repository
        .getProfileFlow()
        .stateInStoppedFiveSeconds(SelectorFunction(24.toByte()))

    private val uiState = UtilityHelpers.buildCombined3(
        repository.getUserFlow(),
        repository.getProfileFlow(),
        OffsetUtils.toFlow(dispatcher),
        CollectItemsCoroutine(this, null, 1)
    ).produceState3(this.viewModelScope, Dispatchers2.DEFAULT, EmptyList.INSTANCE)

    private val lazyState =
        repository.getProfileFlow().stateInStoppedFiveSeconds(MultiActionFunction3(this, 13.toByte()))

}
