/*
 * Abstract base whose two transform methods return the receiver itself, ignoring their block,
 * context and continuation arguments, and never suspend unless overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public abstract class SelfResolvable {

    public SelfResolvable() {
        super();
    }





    public Object transform(ActionHandlerCoroutine generationContext, Continuation completion) {
        return this;
    }

    public Object transformWith(Function2 block, Continuation completion) {
        return this;
    }
}
