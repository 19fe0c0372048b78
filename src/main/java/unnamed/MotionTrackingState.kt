// Written from its callers (FlowProvider3, SensorSettings), which name it only as the element type of the state flow.
package unnamed

/** A motion tracking state, as the tracking settings' state flow carries it. */
interface MotionTrackingState
