package unnamed

import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import kotlinx.coroutines.CoroutineScope

class ProUpgradeSurveyCoroutine(
    private val flow: EventFlow,
    private val fragment: ProUpgradeReasonSurveyFragment,
    private val variant: Byte
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only variant 0 collects with a collector directly; every other value goes through
        // collectEach.
        when (variant.toInt()) {
            0 -> flow.collect(ScopedFragmentCollector(coroutineScope, fragment, 18.toByte()))
            else -> collectEach(flow, ScopedFragmentAction(coroutineScope, null, fragment, 1.toByte()))
        }
    }
}
