/*
 * Empty generic interface over F and T, annotated with KeepAnnotation.
 */
package unnamed;

@KeepAnnotation
public interface Transformer3<F, T> {}
