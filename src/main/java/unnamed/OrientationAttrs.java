/*
 * Array with a single element, android's orientation attribute, for styled-attribute lookups.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
