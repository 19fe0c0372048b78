/*
 * Describes a tour type: its ids, names, category and flags.
 */
package unnamed

data class TourType2(
    val id: Long,
    val localizedName: String,
    val nameAlias: String,
    val categoryId: Long,
    val searchable: Boolean,
    val isActivityType: Boolean,
) {
    /**
     * Prints under the name TourType, not TourType2.
     */
    override fun toString(): String =
        "TourType(id=$id, localizedName=$localizedName, nameAlias=$nameAlias, categoryId=$categoryId, " +
            "searchable=$searchable, isActivityType=$isActivityType)"
}
