package unnamed

/** The TileJSON of a tile source, as fetched by [RemoteFetcher2.fetchSource]. */
typealias TileJson = TileSourceSpec
