/*
 * Continuation frame for ComposeTabHolder.loadTabs. It stores the resumed result, flags label as
 * resumed and calls loadTabs again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public final ComposeTabHolder owner;
    public ComposeTabHolder outer;
    public int label;
    public Object result;

    public LoadContinuation3(final ComposeTabHolder owner, final Continuation continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit tells loadTabs that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTabs(this);
    }
}
