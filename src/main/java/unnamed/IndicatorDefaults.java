/*
 * Holds one shared ClusterDrawingProperties built once in the static initializer, plus three
 * lookups that map SizeClass or BackgroundMode constants to a label, an alpha or a spacing by
 * ordinal position.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public abstract class IndicatorDefaults {
    public static final ClusterDrawingProperties defaultConfig;

    static {
        // The colour -12303292 is used twice: once here as the base of the border colour, and once
        // more unchanged as the third constructor argument.
        int bg = ColorHelper.withAlpha(-1, 240);
        int border = ColorHelper.withAlpha(-12303292, 32);
        Pair[] pairs = new Pair[]{
                new Pair(Double.valueOf(6.0), Float.valueOf(0.75f)),
                new Pair(Double.valueOf(12.0), Float.valueOf(1.0f))
        };
        // Each pair couples a Double with a Float; yn2.i turns the two-element array into the list
        // passed as the sixth constructor argument.
        List zoomScales = yn2.i(pairs);
        defaultConfig = new ClusterDrawingProperties(
                bg, border, -12303292, 11, 50, zoomScales, 448
        );
    }

    public static final Labels sizeFor(SizeClass size) {
        // The switch is on ordinal(), so reordering SizeClass constants changes the result, and a
        // null size throws NullPointerException here.
        switch (size.ordinal()) {
            case 0:
                return Labels.Small;
            case 1:
                return Labels.Default;
            case 2:
                return Labels.Large;
            default:
                ErrorReporter.throwUnsupported();
                return null;
        }
    }

    public static final float alphaFor(BackgroundMode mode) {
        // Ordinals 0, 1 and 2 give 0.6, 0.8 and 1.0; a null mode throws NullPointerException at
        // ordinal().
        switch (mode.ordinal()) {
            case 0:
                return 0.6f;
            case 1:
                return 0.8f;
            case 2:
                return 1.0f;
            default:
                ErrorReporter.throwUnsupported();
                return 0.0f;
        }
    }

    public static final float spacingFor(SizeClass size) {
        switch (size.ordinal()) {
            case 0:
                return 3.0f;
            case 1:
                return 5.0f;
            case 2:
                return 8.0f;
            default:
                ErrorReporter.throwUnsupported();
                return 0.0f;
        }
    }
}
