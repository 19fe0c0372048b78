/*
 * Runs one of two statements on the SQLiteConnection passed to invoke, chosen by the kind byte and
 * applied to a row id, and returns either Unit or the loaded row. The constructor that takes the
 * DAO always sets kind 18, while the three-argument constructor takes the kind as given, so only
 * it can select 19. Each prepared statement is closed in a finally block. The outer catch passes
 * every throwable, including the default case's IllegalArgumentException, through sneakyThrow
 * unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// MyToursFolderDao's statements on one id: kind 18 resets a folder link's sync state, kind 19 loads a folder.
public final class MyToursFolderAction implements Function1 {
    // Selects which operation invoke performs.
    public final byte kind;
    // Long argument used by the selected operation.
    public final long id;

    /**
     * The dao argument is not stored; only the id is kept.
     */
    public MyToursFolderAction(MyToursFolderDao dao, long id) {
        kind = 18;
        this.id = id;
    }

    /**
     * The owner is not stored, and any kind is accepted here, but a kind other than 18 or 19 makes
     * invoke throw IllegalArgumentException.
     */
    public MyToursFolderAction(long id, Object owner, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object database) {
        // The cast of database to SQLiteConnection happens inside this try, so a wrong argument
        // type surfaces as a ClassCastException through sneakyThrow.
        try {
            switch (kind) {
                case 18: {

                    final String _sql = "UPDATE mytoursfolderlink SET syncState = ? WHERE id = ?";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        // The new syncState is the fixed identifier 0 rather than a value from the
                        // caller.
                        final long _tmp = 0;
                        _stmt.bindLong(_argIndex, _tmp);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, id);
                        // A single step runs the UPDATE, and no changed-row count is read, so an
                        // id with no row changes nothing and still returns Unit.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;

                }
                case 19: {
                    final String _sql = "SELECT * FROM mytourfolder where id =?";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        // Columns are looked up by name in the SELECT * result, and a missing
                        // column throws here instead of yielding wrong data.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfNumberOfTours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfTours");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
                        final MyToursFolderEntity _result;
                        // Only the first row is read; if step() returns false, no folder has this
                        // id and null is returned.
                        if (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final int _tmpNumberOfTours;
                            // SQLite integers come back as long and are narrowed to the entity's
                            // int field.
                            _tmpNumberOfTours = (int) (_stmt.getLong(_columnIndexOfNumberOfTours));
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfSyncState));
                            final SyncState _f_toSyncState_asPlatformConverterKt;
                            // The stored integer is turned into a SyncState by
                            // SyncState.fromIdentifier.
                            _f_toSyncState_asPlatformConverterKt = SyncState.fromIdentifier(_tmp);
                            _result = new MyToursFolderEntity(_tmpId, _tmpNumberOfTours, _tmpName, _f_toSyncState_asPlatformConverterKt);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default:
                    throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow itself always
            // throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
