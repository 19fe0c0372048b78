package unnamed

/**
 * Base of the match rows of a result list; each subclass passes its fixed row kind (1000, 1002,
 * 5...) to the constructor.
 */
abstract class Ratio(kind: Long)
