package unnamed

/**
 * Meta-annotation that marks another annotation class (DeepLinkMarker carries it); it has no members.
 */
annotation class Marker
