package unnamed

/** Injected into MainActivity next to the usage tracker; its callers use it only as a type. */
interface UserProperty
