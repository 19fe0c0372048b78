/*
 * Suspending callable that runs one of two float animations, picked by a tag byte that the public
 * constructors set. With tag 0 (the zoom constructor), run builds a state from the zoomable
 * state's current value and springs it toward the target. With tag 1, runWithSpec animates from 0
 * to the target with the given spec. Each branch casts the stored fields back, so the scope passed
 * to invoke must match the constructor used.
 */
package unnamed

class SuspendingLoadCoroutine private constructor(
    private val `$dispatchOnCallerThread`: Byte,
    private val `$concurrency`: Float,
    private val `$shouldRunConcurrentlyPredicate`: Any,
    private val `$fetchAction`: Any?,
) {
    constructor(targetValue: Float, spec: Spec, floatState: FloatStateHolder) :
        this(1, targetValue, spec, floatState)

    constructor(state: ZoomableState, targetValue: Float, holder: ZoomAnimationDataHolder) :
        this(0, targetValue, state, holder)

    suspend operator fun invoke(scope: Any) {
        when (`$dispatchOnCallerThread`) {
            0.toByte() -> {
                run((scope as DetailContext))
            }

            else -> {
                runWithSpec((scope as FloatValueScope))
            }
        }
    }

    private suspend fun run(`$this$detail`: DetailContext) {
        val self = `$shouldRunConcurrentlyPredicate` as ZoomableState
        val plan = `$fetchAction` as ZoomAnimationDataHolder
        val durationMillis = DurationFactory.createState(30, self.currentValue, 0.0f)
        val targetValue = `$concurrency`
        val initialSoftScales = ComposeUtils.springSpec(0.0f, 0.0f, null, 7)
        // Keeps the default spring's damping ratio and stiffness but replaces its third value with
        // 0.0001f.
        val newMedium = SpringConfig(initialSoftScales.dampingRatio, initialSoftScales.stiffness, 0.0001f)
        val newConcurrency = XmlAttributeAction(plan, self, `$this$detail`, 8)
        ParallelTaskRunner.animateState(durationMillis, targetValue, newMedium, false, newConcurrency, 4)
    }


    private suspend fun runWithSpec(`$this$animateFloatAsState`: FloatValueScope) {
        val durationMillis = `$shouldRunConcurrentlyPredicate` as Spec
        val initialSoftScales = `$fetchAction` as FloatStateHolder
        val newMedium = ComposeLambda5(initialSoftScales, `$this$animateFloatAsState`, 10)
        ParallelTaskRunner.animateValue(0f, `$concurrency`, durationMillis, newMedium, 4)
    }

}
