package unnamed

/** Text from a string resource (ResourceRef2); the Int overload's second value is the format argument. */
fun TextResource(resId: Int): ResourceRef2 = ResourceRef2(resId)

fun TextResource(resId: Int, formatArgs: Array<out Any?>): ResourceRef2 = ResourceRef2(resId, *formatArgs)

fun TextResource(resId: Int, formatArg: Int): ResourceRef2 = ResourceRef2(resId, formatArg)
