package unnamed

/** Animates [state] towards the given target, starting from its current velocity. */
class ResumeSuspendContinuation(val state: SliderValueMapper) :
    suspend (OffsetSetter, SliderAnchors, Any?) -> Unit {

    override suspend fun invoke(scope: OffsetSetter, anchors: SliderAnchors, target: Any?) {
        // Starting from the current velocity keeps the motion continuous; the cast fails for any
        // other holder type.
        val velocity = (state.velocityState as FloatValueHolder).floatValue()
        ConverterUtils.animateToTarget(state, velocity, scope, anchors, target)
    }
}
