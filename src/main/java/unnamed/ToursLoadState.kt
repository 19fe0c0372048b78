package unnamed

/**
 * Base of the load states of the tour list (such as ToursAvailable) that ActivityComposables
 * switches on; its callers use it only as a type.
 */
abstract class ToursLoadState
