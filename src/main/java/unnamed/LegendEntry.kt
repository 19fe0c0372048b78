package unnamed

/** One entry of an overlay's legend. */
interface LegendEntry
