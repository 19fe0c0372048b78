/*
 * Transformer from Object to Object that declares no members of its own.
 */
package unnamed;

public interface ObjectTransformer
        extends Transformer<Object, Object> {}
