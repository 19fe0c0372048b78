/*
 * Holds an Object array, passing its store and factory straight to ArrayHolderBase.
 */
package unnamed;

public class ObjectArrayHolder extends ArrayHolderBase {
  public ObjectArrayHolder(Object[] store, ArrayFactory factory) {
    super(store, factory);
  }
}
