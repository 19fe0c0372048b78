/*
 * Runs one of two DAO adapter writes for a MyToursFolderEntity on the SQLiteConnection it is
 * invoked with; the mode byte picks which.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// MyToursFolderDao's writes of one folder through its adapters: mode 0 inserts, mode 1 updates.
public final class FolderLinkLambda implements Function1 {
    public final MyToursFolderDao dao;
    public final MyToursFolderEntity entity;
    public final byte mode;

    public FolderLinkLambda(MyToursFolderDao dao, MyToursFolderEntity entity, byte mode) {
        this.dao = dao;
        this.entity = entity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        // getClass() throws NullPointerException on a null connection before any adapter runs.
        connection.getClass();
        switch (mode) {
            case 0:
                // Returns the row id of the inserted folder.
                return dao.__insertionAdapterOfMyToursFolderLink.insertAndReturnId(connection, entity);
            case 1:
                // Mode 1 hands the entity to the deletion adapter's handle and returns Unit.
                dao.__deletionAdapterOfMyToursFolderLink.handle(connection, entity);
                return Unit.INSTANCE;
            default:
                // Only 0 and 1 are valid modes.
                throw new IllegalArgumentException();
        }
    }
}
