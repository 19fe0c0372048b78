/*
 * Static forwarders only: every method hands its arguments unchanged to the MatrixMath.padding
 * overload with the same parameter types, so names that share a parameter list behave identically.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * The padding forms of {@link MatrixMath} under the names the Java callers use; the forms with
 * {@code defaults} leave each side whose bit is set at its default, 0 dp.
 */
public final class Paddings {
    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * methods.
     */
    private Paddings() {
    }

    /**
     * Same call as paddingAll: both pass the single value to MatrixMath's one-float overload.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return MatrixMath.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return MatrixMath.padding(modifier, values);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return MatrixMath.padding(modifier, all);
    }

    /**
     * The only form of the two-value overload without a defaults mask.
     */
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return MatrixMath.padding(modifier, horizontal, vertical);
    }

    /**
     * This, paddingSymmetricDefault and symmetricPaddingDefaults are interchangeable; each
     * forwards the defaults mask untouched to the same overload.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return MatrixMath.padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return MatrixMath.padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier symmetricPaddingDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return MatrixMath.padding(modifier, horizontal, vertical, defaults);
    }

    /**
     * The four-sided form has four names (padding, paddingDefault, paddingDefaults, paddingSides),
     * and all of them pass start, top, end, bottom and the mask in that order.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return MatrixMath.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return MatrixMath.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return MatrixMath.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return MatrixMath.padding(modifier, start, top, end, bottom, defaults);
    }
}
