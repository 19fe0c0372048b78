/*
 * Runs a suspending block for the search tour preview: it waits for the fragment's map controller,
 * then collects the camera state's center flow with a DispatchingCollector bound to the fragment.
 * The block is a resumable state machine. label records which step to continue from when
 * invokeSuspend is called again, and each resume first rethrows any failure carried in result.
 * invoke builds a fresh instance through create and starts it, so each launch has its own label.
 */
package unnamed

import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SearchTourPreviewMapLoader(
    val fragment: SearchTourPreviewFragment,
    continuation: Continuation<Unit>?,
) : SuspendLambda(2, continuation),
    (Any?, Any?) -> Any? {

    /**
     * 0 means not started, 1 means waiting for the map controller, and 2 means waiting for the
     * collection to end.
     */
    var label: Byte = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        SearchTourPreviewMapLoader(fragment, continuation as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchTourPreviewMapLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val fragment = fragment

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Set before the call so that, if getMapControllerSuspend suspends, the later
                // resume enters branch 1 with the controller as result.
                label = 1

                val mapController = fragment.getMapControllerSuspend(this)
                if (mapController === suspended) {
                    return suspended
                }

                val mapController2 = mapController as MapCameraController
                val flow1 = mapController2.cameraState().centerFlow

                val collector = DispatchingCollector(fragment, 25)
                label = 2

                flow1.collect(collector, this)

                return suspended
            }

            1 -> {
                ResultChecks.throwOnFailure(result)

                // Resumed with the map controller as the result.
                val mapController = result

                val mapController2 = mapController as MapCameraController
                val flow1 = mapController2.cameraState().centerFlow

                val collector = DispatchingCollector(fragment, 25)
                label = 2

                flow1.collect(collector, this)

                return suspended
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            else -> {
                AlignmentBias.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
