package unnamed

/** The density that Compose's LocalDensity provides (androidx.compose.ui.unit.Density), as these Kotlin callers use it. */
typealias CameraParams = androidx.compose.ui.unit.Density
