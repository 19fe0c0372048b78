/*
 * Interface that extends DensityScope and declares no members of its own.
 */
package unnamed

public interface CompatMarker : DensityScope {
}
