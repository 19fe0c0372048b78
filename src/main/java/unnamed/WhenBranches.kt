package unnamed

/** Same as [Branches]. */
typealias WhenBranches = Branches
