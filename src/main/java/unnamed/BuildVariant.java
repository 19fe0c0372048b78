/*
 * Two build flavours, Debug and Release, as a plain enum.
 */
package unnamed;

public enum BuildVariant {
    Debug,
    Release;

    private BuildVariant() {
    }
}
