package unnamed

import com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// variant selects which of the merged location updaters handles the effects
private suspend fun CurrentLocationSuspend(
    scope: CoroutineScope,
    fragment: UtilCurrentLocationFragment,
    effects: Flow<AddPoiBottomSheetContract.Effect>,
    variant: Byte,
) {
    // Every call builds a new LocationUiUpdater, so none is reused between runs.
    effects.collectLatest(LocationUiUpdater(scope, null, fragment, variant))
}
