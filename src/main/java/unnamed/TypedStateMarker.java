/*
 * Public generic marker interface that declares no methods, parameterized by S.
 */
package unnamed;

public interface TypedStateMarker<S> {
}
