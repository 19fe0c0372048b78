package unnamed

/** Compose's text with span styles (androidx.compose.ui.text.AnnotatedString). */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
