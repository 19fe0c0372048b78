package unnamed

/**
 * Base of the collection kinds of the discovery response (TourTypesPicker is one).
 */
abstract class PickerBase : DiscoverySection()
