package unnamed

/** An item of the activity detail list; viewType tells the adapter which view to use. */
abstract class Patch(val viewType: Long)
