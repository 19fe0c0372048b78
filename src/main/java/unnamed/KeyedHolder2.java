package unnamed;

/**
 * Generic interface carrying the TypeMarker annotation; declares no members.
 */
@TypeMarker
public interface KeyedHolder2<V> {}
