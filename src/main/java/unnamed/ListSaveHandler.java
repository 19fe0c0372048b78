package unnamed;

import androidx.room.util.DBUtil;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSaveHandler  implements ListSaver {
    public final AppDatabase repository;
    public final MultiTableInsertAdapter callback;

    public ListSaveHandler ( AppDatabase appDatabase) {
        this.repository = appDatabase;
        this.callback = new MultiTableInsertAdapter(this, (byte) 15);
    }

    @Override
    public final Object save(ArrayList arrayList, Continuation4 continuation) {
        // All inserts run in one transaction; the suspension marker passes through, otherwise Unit
        // is returned once saved.
        Object withTransactionInternal = DBUtil.performSuspending(this.repository, false, true, new SaveLambda( this, arrayList, (byte) 26), continuation);
        return withTransactionInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransactionInternal : Unit.INSTANCE;
    }
}
