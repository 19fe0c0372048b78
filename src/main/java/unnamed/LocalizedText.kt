package unnamed

import androidx.compose.foundation.text.input.TextFieldState

typealias LocalizedText = TextFieldState
