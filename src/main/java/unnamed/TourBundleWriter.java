/*
 * Adapts TourDetailDao's saving step to a suspend block. It captures the DAO, the tour, its
 * language row, its points list and its routing row, then hands all of them to syncTrackCore when
 * the transaction runs the block.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The transaction block of TourDetailDao.saveTourBundle: it runs the interface's default body
 * (syncTrackCore) inside the transaction.
 */
public final class TourBundleWriter implements Function1<Continuation<? super kotlin.Unit>, Object> {
    private final TourDetailDao dao;
    private final TourDetailEntity track;
    private final TourDetailLanguageEntity entity;
    private final ArrayList points;
    private final TourDetailRoutingEntity status;

    public TourBundleWriter(TourDetailDao dao, TourDetailEntity track, TourDetailLanguageEntity entity, ArrayList points, TourDetailRoutingEntity status, Continuation completion, byte kind) {
        this.dao = dao;
        this.track = track;
        this.entity = entity;
        this.points = points;
        this.status = status;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        // The continuation is passed on so syncTrackCore can suspend inside the transaction. Its
        // return value, which may be the coroutine suspension marker, is returned as is.
        return SyncRepository2Kt.syncTrackCore(this.dao, this.track, this.entity, this.points, this.status, continuation);
    }
}
