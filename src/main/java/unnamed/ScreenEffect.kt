package unnamed

/** A one-off effect a screen's view model emits to its view. Callers use it only as a type. */
interface ScreenEffect
