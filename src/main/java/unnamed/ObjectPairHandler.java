/*
 * Fixes both type arguments of ExtendableMessageOrBuilder to Object and adds no members.
 */
package unnamed;

public interface ObjectPairHandler extends ExtendableMessageOrBuilder<Object, Object> {
}
