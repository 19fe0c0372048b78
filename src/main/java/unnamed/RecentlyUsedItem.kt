/*
 * Carries a title, an optional icon and a tour type id; its id adds 1000 to tourTypeId, so 5 gives
 * 1005.
 */
package unnamed

data class RecentlyUsedItem(
    val title: OverlayTitle,
    val icon: IconHolder?,
    val firstInSection: Boolean,
    val tourTypeId: Long,
) : CategoryBase() {
    override val id: Long
        get() = 1000L + tourTypeId

    override fun toString(): String =
        "RecentlyUsed(title=$title, icon=$icon, firstInSection=$firstInSection, tourTypeId=$tourTypeId)"
}
