package unnamed

/** Text from a string resource with format arguments (the UiText kind ResourceRef2). */
typealias ResourceText = ResourceRef2

/** The format arguments given as one array are spread, as [TextResource] does. */
fun ResourceText(resId: Int, formatArgs: Array<out Any?>): ResourceRef2 = ResourceRef2(resId, *formatArgs)
