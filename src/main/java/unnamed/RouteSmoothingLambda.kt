/*
 * A four-argument suspend lambda whose j builds a fresh instance holding its first three arguments
 * and runs it. On the first run it reads a target from progress.c(segment). If that target is a
 * number, it starts from owner.d.i.a() and hands start, target, initialVelocity and animationSpec
 * to a2i.a, with an oo listener over mapState.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class RouteSmoothingLambda(
    val owner: x3h,
    val initialVelocity: Float,
    val animationSpec: yl6,
    completion: Continuation<Any?>,
) : c2i(4, completion), jd7 {
    var isSmoothing = false
    var mapState: go? = null
    var progress: n65? = null
    var segment: y3h? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (isSmoothing) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val zoomState = mapState
            // progress is set only by j, so the instance must be entered through j.
            val targetValue = progress!!.c(segment)

            // Only animate when there is a valid target
            if (!targetValue.isNaN()) {
                val startHolder = sbf()
                // A NaN start value is replaced by 0f.
                startHolder.a = if (owner.d.i.a().isNaN()) 0f else owner.d.i.a()
                val startValue = startHolder.a
                val listener = oo(zoomState, startHolder, 1)

                // References are dropped and isSmoothing is set before suspending, so on
                // resumption the call only rethrows a failure.
                mapState = null
                progress = null
                isSmoothing = true

                if (a2i.a(startValue, targetValue, initialVelocity, animationSpec, listener, this) == suspended) {
                    return suspended
                }
            }
        }

        return Unit
    }

    override fun j(obj1: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val entry = obj1 as go
        val progress = obj2 as n65
        val segmentStartTime = obj3 as y3h
        val continuation = obj4 as Continuation<Any?>
        val coroutine = RouteSmoothingLambda(owner, initialVelocity, animationSpec, continuation)
        coroutine.mapState = entry
        coroutine.progress = progress
        coroutine.segment = segmentStartTime
        return coroutine.invokeSuspend(Unit)
    }
}
