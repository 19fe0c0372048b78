/*
 * Function reference to the DphValue constructor that takes an Integer, so the constructor can be
 * passed as a one-argument function.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class DphConstructorFunction extends FunctionReferenceImpl implements Function1 {
    public static final DphConstructorFunction instance=new DphConstructorFunction("<init>", 1, 0, DphValue.class, "<init>(Ljava/lang/Integer;)V");

    public DphConstructorFunction(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException, while null passes through to the
        // constructor.
        return new DphValue((Integer) obj);
    }
}
