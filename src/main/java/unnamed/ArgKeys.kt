package unnamed

/** Argument keys of the webcam fragments. */
object ArgKeys {
    /** The same key WebcamArchiveLambda reads the webcam id from. */
    const val WEBCAM_ID = "webcamId"

    /** Where the webcam detail was opened from (UsageTrackingEventWebcam.Source). */
    const val SOURCE = "source"

    /** The archive detail's day, as its epoch day. */
    const val DETAIL = "detail"
}
