/*
 * Executes one folder-table statement that takes no values on the SQLiteConnection given to
 * invoke, chosen by the mode byte. Both delete modes share execute, which prepares the statement,
 * steps once and closes it. The two read modes walk every row of a SELECT * result into a new
 * ArrayList of MyToursFolderEntity or MyToursFolderLink, turning the stored syncState integer back
 * into a SyncState with SyncState.fromIdentifier. Any mode without a case, 13 included, throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MyToursFolderDao's statements without values, chosen by mode (the DAO's method in brackets):
 * 10 (clearAll) and 12 (deleteAll) empty the link and the folder table, 11 (getAllFolders) and
 * 14 (getFolderLinks) read all folders and all links. Mode 13 (observeAllLinks, over
 * MyToursFolderLink, tour_detail and MyTourFolder) has no query in the tree.
 */
public final class MyToursFolderQuery implements Function1 {
    public final byte mode;

    public MyToursFolderQuery(byte mode) {
        this.mode = mode;
    }

    /**
     * The dao is not kept, so both constructors store only the mode.
     */
    public MyToursFolderQuery(MyToursFolderDao dao, byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        // The cast runs before the switch, so a non-connection argument throws ClassCastException
        // even for an unknown mode.
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (mode) {
            case 10:
                // Without a WHERE clause, every link row is removed.
                return execute(connection, "DELETE FROM mytoursfolderlink");
            case 12:
                return execute(connection, "DELETE FROM mytourfolder");
            case 11: {
                SQLiteStatement stmt = connection.prepare("SELECT * FROM mytourfolder");
                try {
                    int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int idxNumberOfTours = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "numberOfTours");
                    int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int idxSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "syncState");
                    // The list is created before the first step, so an empty table yields an empty
                    // list, never null.
                    ArrayList result = new ArrayList();
                    while (stmt.step()) {
                        // Each row's numberOfTours is narrowed from long to int, and its syncState
                        // integer is mapped back with fromIdentifier.
                        result.add(new MyToursFolderEntity(stmt.getLong(idxId), (int) stmt.getLong(idxNumberOfTours),
                                stmt.getText(idxName), SyncState.fromIdentifier((int) stmt.getLong(idxSyncState))));
                    }
                    return result;
                } finally {
                    // The statement is closed here even when a column lookup throws.
                    stmt.close();
                }
            }
            case 14: {
                SQLiteStatement stmt = connection.prepare("SELECT * FROM mytoursfolderlink");
                try {
                    int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int idxReference = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "reference");
                    int idxReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "referenceId");
                    int idxFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderId");
                    int idxSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "syncState");
                    ArrayList result = new ArrayList();
                    while (stmt.step()) {
                        result.add(new MyToursFolderLink(stmt.getLong(idxId), stmt.getText(idxReference), stmt.getLong(idxReferenceId),
                                stmt.getLong(idxFolderId), SyncState.fromIdentifier((int) stmt.getLong(idxSyncState))));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Gives the delete modes Unit.INSTANCE as the result of invoke.
     */
    private static Unit execute(SQLiteConnection connection, String sql) {
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            // One step runs the DELETE to completion, and the deleted-row count is not read.
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
