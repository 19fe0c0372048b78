package unnamed

/** An event that Handler2 and Processor take; their callers use it only as a type. */
interface Event
