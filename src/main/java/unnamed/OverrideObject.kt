package unnamed

/** A confirmation that the friends screen asks for. */
interface OverrideObject
