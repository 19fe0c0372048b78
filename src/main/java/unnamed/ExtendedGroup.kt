package unnamed

/**
 * Group subtype adding no members of its own.
 */
interface ExtendedGroup : Group
