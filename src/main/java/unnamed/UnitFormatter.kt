package unnamed

/** The unit formatter of the app is [Booleans] (units and number formats of the user's settings). */
typealias UnitFormatter = Booleans
