/*
 * Suspend lambda that reads an id from its input, picks a repository flow from
 * UserActivityDetailViewModel, and passes that flow along with the collector to
 * ChartDrawUtils.runSuspendStep.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class TourDetailSuspendLambda(
    val kind: Byte,
    val owner: UserActivityDetailViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>, input: Any?) {
        // The input must be a Number; both Int and Long work through toLong, while any other type
        // throws ClassCastException.
        val id = (input as Number).toLong()

        // kind 0 observes the comment repository for this id; any other value observes the media
        // repository.
        when (kind.toInt()) {
            0 -> {
                val sourceFlow = owner.commentRepository.observe(id)
                ChartDrawUtils.runSuspendStep(scope, sourceFlow)
            }
            else -> {
                val sourceFlow = owner.mediaRepository.observe(id)
                ChartDrawUtils.runSuspendStep(scope, sourceFlow)
            }
        }
    }
}
