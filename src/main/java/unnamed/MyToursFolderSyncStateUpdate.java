/*
 * Holds a SyncState and a folder id so that invoke, given a SQLiteConnection, can run one UPDATE
 * on mytourfolder that stores the state's integer identifier in the row with that id. Only variant
 * 4 is handled, and any other variant throws IllegalArgumentException. Every throwable is rethrown
 * unchanged by rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// MyToursFolderDao's update of a folder's sync state, run through performSuspending.
public final class MyToursFolderSyncStateUpdate implements Function1 {
    public final long value;
    public final Object target;
    public final byte variant;

    /**
     * The owner is dropped, and the state is kept as Object and cast back to SyncState in invoke,
     * so an Enum of another type fails there with ClassCastException.
     */
    public MyToursFolderSyncStateUpdate(Object owner, Enum state, long value, byte variant) {
        this.variant = variant;
        this.target = state;
        this.value = value;
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object argument) {
        try {
            long value = this.value;
            Object target = this.target;
            switch(this.variant) {
                case 4: {
                    SyncState syncState = (SyncState) target;
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    // getClass() on the connection works as a null check, throwing
                    // NullPointerException before prepare.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("UPDATE mytourfolder SET syncState = ? WHERE id = ?");
                    try {
                        statement.bindLong(1, syncState.getIdentifier());
                        statement.bindLong(2, value);
                        // A single step runs the UPDATE; an id with no row changes nothing and
                        // still returns Unit.
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from closing a statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
