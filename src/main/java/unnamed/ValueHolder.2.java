package unnamed;

/**
 * Declares no members. V is bounded only by Object.
 */
public abstract
interface ValueHolder<V extends Object> {

}
