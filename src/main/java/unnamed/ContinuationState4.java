/*
 * Continuation for a suspending call to animateScrollToItem. It holds the locals and the label
 * that call keeps across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public int count;
    public int index;
    public lm9 pendingFirst;
    public lm9 pendingSecond;
    public Object result;
    public int label;

    public ContinuationState4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering lets the suspend function tell a resumed
        // call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return ExpandableListKt.animateScrollToItem(null, 0, 0, this);
    }
}
