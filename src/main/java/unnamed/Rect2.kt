package unnamed

typealias Rect2 = androidx.compose.ui.geometry.Rect
