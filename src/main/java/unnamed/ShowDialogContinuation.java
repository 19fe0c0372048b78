/*
 * Continuation for DialogPresenter.showDialog: it records each resumed result, flags the label's
 * top bit, and calls showDialog again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final
class ShowDialogContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The presenter whose showDialog this continuation re-enters.
     */
    public final DialogPresenter collector;

    public ShowDialogContinuation(DialogPresenter presenter, Continuation completion) {
        super(completion);
        collector = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.showDialog(null, this);
    }
}
