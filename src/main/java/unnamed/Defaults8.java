/*
 * Holds the int constant ZERO; initializing the class reads BoundsInfo.DEFAULT into a local.
 */
package unnamed;

public abstract class Defaults8 {
    public static final int ZERO = 0;

    static {
        BoundsInfo defaultBounds = BoundsInfo.DEFAULT;
    }
}
