// Written from its caller SensorSettings (and RecordingSettings), which name it only as the element type of the events flow.
package unnamed

/** A motion tracking event, as the tracking settings' events flow carries it. */
interface MotionTrackingEvent
