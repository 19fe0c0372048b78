package unnamed

/** Where a reported error comes from. */
interface ErrorSource
