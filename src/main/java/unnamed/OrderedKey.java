/*
 * Marker type for keys that are Comparable and so can be ordered.
 */
package unnamed;

public interface OrderedKey extends Comparable {}
