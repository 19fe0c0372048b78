/*
 * Interface with no members; implementers expose nothing callable through it.
 */
package unnamed;

public interface FeatureFlags {
}
