/*
 * Lets a Kotlin Function1 act as a DoubleUnaryOperator by boxing the input as a Double and
 * unboxing the returned Number. Both kind values take the same path, and a result that is not a
 * Number throws ClassCastException.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final Function1 function;
    public final byte kind;

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }

    public DoubleFunctionAdapter(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }
}
