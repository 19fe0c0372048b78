/*
 * Runs one of two upserts of the same item list on the connection passed to invoke, chosen by
 * mode: 0 writes folder links through the link adapter, and any other value writes folders.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListDispatcher implements Function1 {
    public final MyToursFolderDao dao;
    public final ArrayList items;
    public final byte mode;

    public ListDispatcher(MyToursFolderDao myToursFolderDao, ArrayList arrayList, byte mode) {
        this.mode = mode;
        this.dao = myToursFolderDao;
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0:
                SQLiteConnection linkConnection = (SQLiteConnection) o;
                // getClass() acts as a null check: a null connection throws NullPointerException
                // before any upsert runs.
                linkConnection.getClass();
                dao.__upsertionAdapterOfMyToursFolderLink.upsert(linkConnection, this.items);
                // Unit is returned because the work is done for its effect, as a Function1
                // callback.
                return Unit.INSTANCE;
            default:
                SQLiteConnection folderConnection = (SQLiteConnection) o;
                folderConnection.getClass();
                dao.__upsertionAdapterOfMyTourFolder.upsert(folderConnection, this.items);
                return Unit.INSTANCE;
        }
    }
}
