package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The transaction block of TourDetailDao.updateTours: it runs the interface's default body
 * (processInChunksCore) inside the transaction.
 */
public final class TourIdSetBlock implements Function1<Continuation<? super kotlin.Unit>, Object> {
    private final TourDetailDao dao;
    private final Set ids;

    public TourIdSetBlock(TourDetailDao dao, Set ids, Continuation completion, byte kind) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return SyncRepository2Kt.processInChunksCore(this.dao, this.ids, continuation);
    }
}
