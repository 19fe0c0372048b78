package unnamed

/** A section of a detail screen; viewType tells the adapter which view to use. */
abstract class DetailSectionItem(val viewType: Long)
