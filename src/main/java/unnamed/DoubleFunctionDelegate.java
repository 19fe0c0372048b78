/*
 * An Easing that routes both directions through a ValueConverter: convertForward calls convert and
 * convertBackward calls invert.
 */
package unnamed;

public final class DoubleFunctionDelegate extends Easing {
    /**
     * Public and mutable, with no default; it must be set before either method is called.
     */
    public ValueConverter converter;
    @Override
    public final double convertForward(double input) {
        double result = converter.convert(input);
        return result;
    }

    @Override
    public final double convertBackward(double input) {
        double result = converter.invert(input);
        return result;
    }
}
