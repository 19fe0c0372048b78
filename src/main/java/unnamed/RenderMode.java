/*
 * Automatic, hardware or software rendering; declaration order fixes each ordinal.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
