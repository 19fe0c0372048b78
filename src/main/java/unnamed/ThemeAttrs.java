/*
 * Single-element attribute id arrays, where the first two hold the same id.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] stateAttrsA = {16842755};
    public static final int[] stateAttrsB = {16842755};
    public static final int[] stateAttrsC = {2130969038};
}
