package unnamed

/** Argument keys of the webcam fragments. */
object ArgKeys {
    /** The same key WebcamArchiveLambda reads the webcam id from. */
    const val WEBCAM_ID = "webcamId"
}
