/*
 * Stores the suspended state of LoginViewModel.loadDisplayName; name survives suspension, and
 * invokeSuspend records the result, sets label's sign bit and re-enters loadDisplayName.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public NamedContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(continuation);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDisplayName(null, this);
    }
}
