// Written from its caller (SearchFragment): the search screen's action for a place handed in by the "place" argument.
package unnamed

import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier

/** A place chosen for the search, sent to the search view model's actions. */
data class PlaceSelection(
    val location: GeoObjectIdentifier.Location,
    val name: String,
    val geoObjectId: String?,
    val osmType: String?,
)
