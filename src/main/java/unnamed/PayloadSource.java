package unnamed;

/**
 * Adds no members of its own and only gives BaseMarker a narrower name.
 */
public interface PayloadSource extends BaseMarker {
}
