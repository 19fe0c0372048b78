package unnamed

/**
 * A stored setting: the key it is kept under and the value used when none is stored.
 */
abstract class BaseSetting(
    val key: Any?,
    val default: Any?,
)
