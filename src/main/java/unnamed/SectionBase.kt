package unnamed

/** A section of a legend or a detail screen. */
interface SectionBase
