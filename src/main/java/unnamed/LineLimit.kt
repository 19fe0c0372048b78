package unnamed

/** The line limits of a text field (MultiLine); callers use it only as a type. */
interface LineLimit
