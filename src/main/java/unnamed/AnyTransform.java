/*
 * Fixes both type arguments of BiTransform to Object and adds nothing else.
 */
package unnamed;

public interface AnyTransform extends BiTransform<Object, Object>{
}
