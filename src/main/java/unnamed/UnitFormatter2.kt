package unnamed

/** The app's unit formatter ([Booleans]), by the name these callers use (as [UnitFormatter]). */
typealias UnitFormatter2 = Booleans
