package unnamed

import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

/** The empty modifier (Modifier companion). */
typealias EmptyUiModifier = Modifier.Companion
