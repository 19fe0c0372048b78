/*
 * Continuation for the suspending DetailController.resume. When the awaited value arrives,
 * invokeSuspend stores it and calls resume again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailControllerContinuation extends ContinuationImpl {
    public int label;
    public final DetailController owner;
    public Object result;

    public DetailControllerContinuation(DetailController detailController, Continuation continuation) {
        super(continuation);
        this.owner = detailController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so the delivered value is on this object when resume is entered again.
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
