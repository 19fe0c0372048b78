package unnamed

/**
 * SearchEvent carrying one tour's display fields, with a hand-written toString.
 */
data class Tour4(
    val tourId: Long,
    val title: String,
    val typeName: String,
    val typeIcon: Int,
    val duration: String?,
    val distance: String,
    val ascent: String?,
    val previewImageUrl: String,
) : SearchEvent() {
    /**
     * All eight properties print in declaration order, labelled Tour rather than Tour4.
     */
    override fun toString(): String =
        "Tour(tourId=$tourId, title=$title, typeName=$typeName, typeIcon=$typeIcon, duration=$duration, " +
            "distance=$distance, ascent=$ascent, previewImageUrl=$previewImageUrl)"
}
