/*
 * Runs one of three database writes for a UserActivityEntity on a given SQLiteConnection, chosen
 * by kind: 0 inserts and returns the new row id, 1 upserts and returns the id, and any other value
 * updates the row and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker3 implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the update
     * branch.
     */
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
        // The input must be a SQLiteConnection, or this cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) input;
        switch (this.kind) {
            case 0:
                // A null check: a null connection throws NullPointerException here, before any
                // adapter is used; each branch repeats it.
                connection.getClass();
                return owner.insertAdapter.insertAndReturnId(connection, entity);
            case 1: {
                connection.getClass();
                // Inserts, or updates the row when the insert hits a unique constraint.
                return owner.transactionRunner.upsertAndReturnId(connection, entity);
            }
            default:
                connection.getClass();
                // Update returns Unit, unlike the two insert paths, which return the row id.
                owner.updateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
        }
    }
}
