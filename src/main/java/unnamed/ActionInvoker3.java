package unnamed;

import androidx.sqlite.SQLiteConnection;
import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one database action on the given connection: kind 0 inserts through the adapter, 1 goes
 * through the transaction runner, and any other kind deletes.
 */
public final class ActionInvoker3 implements Function1 {
    public final byte kind;
    public final UserActivityDao owner;
    public final UserActivityEntity argument;

    public ActionInvoker3(UserActivityDao owner, UserActivityEntity argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object input) {
        UserActivityEntity entity = this.argument;
        UserActivityDao owner = this.owner;
        SQLiteConnection connection = (SQLiteConnection) input;
        switch (this.kind) {
            case 0:
                // Each branch throws on a null connection before it touches the database.
                connection.getClass();
                return owner.activityAdapter.insert(connection, entity);
            case 1: {
                connection.getClass();
                CaptureSessionBase runner = owner.transactionRunner;
                runner.getClass();
                long rowId;
                try {
                    // On SQLException the error is logged, the fallback size encoder runs, and -1
                    // is returned as the row id.
                    rowId = ((ValueEncoder) runner.encoder).encodeAndGetSize(connection, entity);
                } catch (SQLException e) {
                    CaptureSessionBase.logSqlError(e);
                    ((AppUtils5) runner.sizeEncoder).encodeSize(connection, entity);
                    rowId = -1L;
                }
                return rowId;
            }
            default:
                connection.getClass();
                // Delete returns Unit, unlike the two insert paths, which return the adapter or
                // row-id result.
                owner.photoAdapter.delete(connection, entity);
                return Unit.INSTANCE;
        }
    }
}
