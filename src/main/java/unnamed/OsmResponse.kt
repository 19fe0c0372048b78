package unnamed

/** The geo objects' collection kind of the discovery response (OsmObjects is the one). */
abstract class OsmResponse : DiscoverySection()
