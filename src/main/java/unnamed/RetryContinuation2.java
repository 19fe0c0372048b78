package unnamed;

import kotlin.Result;

public final class RetryContinuation2 extends tb3 {
    public int label;
    public Object result;
    public final TourSyncRepository source;

    public RetryContinuation2(TourSyncRepository tourSyncRepository, tb3 continuation) {
        super(continuation);
        this.source = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so moveItem continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object objMoveItem = this.source.moveItem(0L, 0L, this);
        return objMoveItem == mj3.COROUTINE_SUSPENDED ? objMoveItem : Result.box_impl(objMoveItem);
    }
}
