package unnamed;

/**
 * Container for multiple segments.
 */
public interface SegmentContainer {

  /** Number of elements in container. */
  int size();

  /** Segments of elements in container. */
  Segment[] segments();
}
