/*
 * Marker interface whose type parameter must be a SelfTyped of itself.
 */
package unnamed

public interface ScalableType<BigType : SelfTyped<BigType>>
