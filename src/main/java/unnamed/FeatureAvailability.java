/*
 * A feature is either ready or needs installing or updating first.
 */
package unnamed;

public enum FeatureAvailability {
    READY,
    INSTALL_OR_UPDATE_REQUIRED
}
