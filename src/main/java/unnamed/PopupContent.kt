package unnamed

/** What a PopupController shows (its message, action label, dismiss action and duration), as Material3's snackbar visuals. */
typealias PopupContent = androidx.compose.material3.SnackbarVisuals
