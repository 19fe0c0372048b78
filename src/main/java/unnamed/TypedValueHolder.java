/*
 * A marker interface generic over one value type V; it declares no members.
 */
package unnamed;

public abstract
interface TypedValueHolder<V extends Object> {

}
