package unnamed

import androidx.navigation.NavDirections

/** A navigation request carried out through the host's NavController. */
data class DirectionsRequest(val directions: NavDirections) : NavigationRequest
