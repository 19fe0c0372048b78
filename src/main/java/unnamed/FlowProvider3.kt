package unnamed

/**
 * Represents something that provides a state flow
 */
interface FlowProvider3 {
    /**
     * Exposes tracking state as FlowProvider2 rather than a plain StateFlow.
     */
    val stateFlow: MotionTrackingFlow<MotionTrackingState>
}
