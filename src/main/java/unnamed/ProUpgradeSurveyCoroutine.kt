/*
 * Collects a flow inside a coroutine scope for a ProUpgradeReasonSurveyFragment. Variant 0 calls
 * collect with a ScopedFragmentCollector, and any other value calls collectEach with a
 * ScopedFragmentAction.
 */
package unnamed

import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProUpgradeSurveyCoroutine(
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val fragment: ProUpgradeReasonSurveyFragment,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> flow.collect(ScopedFragmentCollector(coroutineScope, fragment, 18.toByte()))
            else -> collectEach(flow, ScopedFragmentAction(coroutineScope, null, fragment, 1.toByte()))
        }
    }
}
