/*
 * Single-method callback receiving an untyped result; the type parameter D constrains nothing.
 */
package unnamed;

public interface ResultCallback7<D> {
    void onResult(Object result);
}
