package unnamed;

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a DAO method that runs inside a transaction; invoke gets the transaction's
 * continuation. Modes 8 to 11 run FavoriteDaoImpl's interface bodies of syncEntries,
 * uploadInBatches, uploadTour and retryUpload with the given argument.
 */
public final class TransactionBlock implements Function1 {
    public final Object owner;
    public final Object argument;
    public final byte mode;

    // The continuation slot is always passed as null; invoke receives the one to use.
    public TransactionBlock(Object owner, Object argument, Continuation continuation, byte mode) {
        this.owner = owner;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object continuation) {
        switch (mode) {
            case 8:
                return ((FavoriteDaoImpl) owner).defaultSyncEntries((List) argument, (Continuation) continuation);
            case 9:
                return ((FavoriteDaoImpl) owner).defaultUploadInBatches((Set) argument, (Continuation) continuation);
            case 10:
                return ((FavoriteDaoImpl) owner).defaultUploadTour((FavoriteEntryEntity) argument, (Continuation) continuation);
            case 11:
                return ((FavoriteDaoImpl) owner).defaultRetryUpload((FavoriteListEntity) argument, (Continuation) continuation);
            default:
                throw new IllegalArgumentException();
        }
    }
}
