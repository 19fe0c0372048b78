/*
 * Titled list of zones with an optional value, active zone index and progress.
 */
package unnamed

data class ZoneRail(
    val title: String,
    val zones: ArrayList<ZoneInfo>,
    val value: FormattedValue?,
    val activeZoneIndex: Int?,
    val progressInActiveZone: Float?,
) : omj
