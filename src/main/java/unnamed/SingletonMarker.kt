package unnamed

/** Type of single shared instances; callers use it only as a type. */
interface SingletonMarker
