/*
 * Marker interface for Comparable values that adds no members of its own.
 */
package unnamed;

abstract public interface OrderedValue2 extends Comparable {
}
