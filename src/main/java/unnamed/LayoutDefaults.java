/*
 * Holds a default spacing constant of 0. Its static initializer also reads a layout local and
 * builds padding values when the class first loads.
 */
package unnamed;

public abstract class LayoutDefaults
{
    public static final int defaultSpacing;

    static {
        defaultSpacing = 0;
        ValueLocal local0 = LayoutLocals.defaultLocal;
        MatrixMath.paddingValues(4.0f, 4.0f, 4.0f, 0.0f, 8);
        MatrixMath.padding(EdgeDefaults.start, 0.0f, EdgeDefaults.end, 0.0f, 10);
    }
}
