// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

/**
 * Hands each navigation request among the tour view model's update actions to the activity: the same step
 * as MainStateCollector's mode 0 over the map view model's update actions.
 */
typealias TourUpdateCollector = MainStateCollector
