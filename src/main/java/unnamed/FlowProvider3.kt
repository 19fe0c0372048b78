package unnamed

/**
 * Represents something that provides a state flow
 */
interface FlowProvider3 {
    /**
     * Exposes tracking state as MotionTrackingFlow rather than a plain StateFlow.
     */
    val stateFlow: MotionTrackingFlow<MotionTrackingState>
}
