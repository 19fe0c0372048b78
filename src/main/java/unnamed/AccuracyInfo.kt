package unnamed

/** Accuracy of a geospatial pose, as the AR session reports it. */
data class AccuracyInfo(
    val horizontalAccuracy: Double,
    val verticalAccuracy: Double,
    val headingAccuracy: Double,
)
