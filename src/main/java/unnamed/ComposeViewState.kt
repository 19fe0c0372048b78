package unnamed

/** The density that Compose's LocalDensity provides (androidx.compose.ui.unit.Density). */
typealias ComposeViewState = androidx.compose.ui.unit.Density
