package unnamed

/** A map style as fetched from its URL; the repository caches it by URL. */
interface StyleDocument
