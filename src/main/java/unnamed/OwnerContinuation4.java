/*
 * Suspension state for ListOwner.collectItems: its fields keep the owner and item list across
 * suspensions, and invokeSuspend stores the resumed result, sets the top bit of stateFlags as the
 * resume marker, then re-enters collectItems with two nulls and this object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation4 extends ContinuationImpl {
    public ListOwner cachedOwner;
    public ArrayList items;
    public Object result;
    public int stateFlags;
    public final ListOwner owner;

    public OwnerContinuation4(ListOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return ListOwner.collectItems(this.owner, null, null, this);
    }
}
