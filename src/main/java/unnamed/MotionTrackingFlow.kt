package unnamed

/** A flow of motion tracking states or events, as the tracking settings expose it. */
interface MotionTrackingFlow<T>
