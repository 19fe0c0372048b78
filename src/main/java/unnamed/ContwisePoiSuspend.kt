package unnamed

import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import kotlinx.coroutines.CoroutineScope

// variant selects which of the merged update actions handles the effects
private suspend fun ContwisePoiSuspend(
    scope: CoroutineScope,
    fragment: ContwisePoiFragment,
    effects: EffectFlow,
    variant: Byte,
) {
    // Every call builds a new ContwisePoiUpdateAction, so nothing is shared between runs.
    runWithDispatcher(effects, ContwisePoiUpdateAction(scope, null, fragment, variant))
}
