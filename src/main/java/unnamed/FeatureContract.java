/*
 * Declares no members of its own; it only extends StateSource.
 */
package unnamed;

public interface FeatureContract extends StateSource {
}
