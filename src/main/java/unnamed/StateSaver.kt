package unnamed

/** Supertype of UiUtils; the code uses it only as a type. */
interface StateSaver
