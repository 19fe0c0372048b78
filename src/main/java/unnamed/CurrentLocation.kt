/*
 * Location reference holding a title, optional coordinates text and optional formatted altitude.
 */
package unnamed

data class CurrentLocation(
    val title: String,
    val coordinates: String?,
    val altitude: FormattedValue?
) : LocationReference
