package unnamed

/**
 * A section of tours with a header title.
 */
data class ToursSection(
        val title: String,
        val tours: ArrayList<Any?>,
)
