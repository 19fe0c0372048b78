/*
 * Two-value enum whose constants are SKYLINE and SILHOUETTE.
 */
package unnamed;

public enum SkylineStyle {
    SKYLINE,
    SILHOUETTE
}
