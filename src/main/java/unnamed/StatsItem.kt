package unnamed

/** A row of statistics in the activity detail list. */
interface StatsItem
