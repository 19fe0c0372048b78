/*
 * Four image size constants: SMALL, MEDIUM, LARGE and LARGEST.
 */
package unnamed;

public enum ImageSize {
    SMALL,
    MEDIUM,
    LARGE,
    LARGEST,
}
