/*
 * Two-argument function that calls SharedHelpers.k with a TranslationAnimator, a flag chosen by
 * mode, the stored FunctionHolder array and a float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModeFunction extends zd9 implements Function2 {
    public final byte mode;
    public final FunctionHolder[] functions;

    public ModeFunction(FunctionHolder[] functions, byte mode) {
        super(2);
        this.mode = mode;
        this.functions = functions;
    }

    @Override
    public final Object invoke(Object animator, Object floatNumber) {
        byte mode = this.mode;
        FunctionHolder[] functions = this.functions;
        // Mode 0 passes true and every other byte value passes false; the second argument may be
        // any Number and is converted with floatValue.
        switch (mode) {
            case 0:
                return SharedHelpers.k((TranslationAnimator)animator, true, functions, ((Number)floatNumber).floatValue());
            default:
                return SharedHelpers.k((TranslationAnimator)animator, false, functions, ((Number)floatNumber).floatValue());
        }
    }
}
