/*
 * Holds the keys nm, ind, ks and hd in one CaptureSessionBase, in that order.
 */
package unnamed;

public abstract class PropertyNames {
    public static final CaptureSessionBase NAMES = CaptureSessionBase.of("nm", "ind", "ks", "hd");
}
