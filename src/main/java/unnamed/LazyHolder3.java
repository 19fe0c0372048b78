/*
 * Holds one static lazily created value built by a factory tagged 18.
 */
package unnamed;

public abstract class LazyHolder3 {
    public static final LazyValue lazyDelegate = LazyFactory2.create(LazyMode.NONE, new TaggedFactory((byte) 18));
}
