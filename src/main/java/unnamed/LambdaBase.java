package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects written out by hand: Kotlin's Lambda, which carries the arity.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
