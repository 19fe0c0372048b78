package unnamed

/** Shrunk name of kotlinx.datetime.LocalDate. */
typealias q0a = kotlinx.datetime.LocalDate
