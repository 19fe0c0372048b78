package unnamed

/** A navigation that a screen asks its host to carry out. */
interface NavigationRequest
