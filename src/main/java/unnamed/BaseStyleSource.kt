package unnamed

/** A source of a map style. */
interface BaseStyleSource
