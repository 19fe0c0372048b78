/*
 * Generic interface with one method, get, which returns an Object; T does not appear in its
 * signature.
 */
package unnamed;

public interface ValueProvider7<T> {
   Object get();
}
