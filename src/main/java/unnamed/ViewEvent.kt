package unnamed

/** An event a screen's view model sends to its view; callers use it only as a type. */
interface ViewEvent
