/*
 * Marker interface with five type parameters and no methods.
 */
package unnamed;

public interface Quintuple<V1, V2, V3, V4, U> {
}
