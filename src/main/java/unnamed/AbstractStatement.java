/*
 * Base for SQLite statements holding the owning connection, the SQL text and a closed flag;
 * checkNotClosed never returns normally once closed is set.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public abstract class AbstractStatement implements SQLiteStatement {
    public boolean closed;
    public final vzh connection;
    public final String sql;

    public AbstractStatement(vzh connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            a5g.z(21, "statement is closed");
            throw null;
        }
    }
}
