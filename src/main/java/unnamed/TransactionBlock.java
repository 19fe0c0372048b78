package unnamed;

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a DAO method that runs inside a transaction; invoke gets the transaction's
 * continuation. Modes 8 to 11 run FavoriteDaoImpl's interface bodies of syncEntries,
 * uploadInBatches, uploadTour and retryUpload with the given argument; mode 2 (moved out of
 * StateMachineLambda) runs syncAll with argument and extra.
 */
public final class TransactionBlock implements Function1 {
    public final Object owner;
    public final Object argument;
    public final Object extra;
    public final byte mode;

    // The continuation slot is always passed as null; invoke receives the one to use.
    public TransactionBlock(Object owner, Object argument, Continuation continuation, byte mode) {
        this.owner = owner;
        this.argument = argument;
        this.extra = null;
        this.mode = mode;
    }

    public TransactionBlock(Object owner, Object argument, Object extra, Continuation continuation, byte mode) {
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object continuation) {
        switch (mode) {
            case 2:
                return ((FavoriteDaoImpl) owner).defaultSyncAll((ArrayList) argument, (ArrayList) extra, (Continuation) continuation);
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
