package unnamed

/** A navigation request that a screen's view model emits and its fragment carries out. */
abstract class NavigationEvent
