package unnamed

import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// variant selects which of the merged update actions handles the effects
private suspend fun ContwisePoiSuspend(
    scope: CoroutineScope,
    fragment: ContwisePoiFragment,
    effects: Flow<AddPoiBottomSheetContract.Effect>,
    variant: Byte,
) {
    // Every call builds a new ContwisePoiUpdateAction, so nothing is shared between runs.
    effects.collectLatest(ContwisePoiUpdateAction(scope, null, fragment, variant))
}
