/*
 * Marks a TypedTransform whose input and output are both untyped Object values.
 */
package unnamed;

public interface AsyncTransform extends TypedTransform<Object, Object> {
}
