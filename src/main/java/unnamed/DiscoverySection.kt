/*
 * Abstract section type whose subclass DiscoverySectionSerializer picks from each JSON element's
 * "type".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DiscoverySectionSerializer::class)
abstract class DiscoverySection
