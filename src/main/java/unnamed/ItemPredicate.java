/*
 * Single test that accepts or rejects one map position.
 */
package unnamed;

public interface ItemPredicate<T extends MapPosition> {
    boolean test(MapPosition mapPosition);
}
