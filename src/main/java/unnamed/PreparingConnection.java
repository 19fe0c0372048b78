/*
 * SQLiteConnection over a SqliteHandle that sorts SQL text into two statement kinds by its first
 * three letters. Reads get a QueryStatement whose binding arrays start empty, and everything else
 * gets an ExecStatement. Closing the connection closes the handle.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.io.IOException;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class PreparingConnection implements SQLiteConnection {
    public final SqliteHandle connection;

    public PreparingConnection(SqliteHandle sqliteHandle) {
        // getClass rejects a null handle at construction.
        sqliteHandle.getClass();
        this.connection = sqliteHandle;
    }

    @Override
    public final AbstractStatement prepare(String sql) {
        sql.getClass();
        SqliteHandle sqliteHandle = this.connection;
        sqliteHandle.getClass();
        // Only the trimmed copy is inspected, and the statement receives the original text. Text
        // shorter than three characters after trimming, including empty text, goes straight to
        // ExecStatement.
        String string = StringsKt.trim(sql).toString();
        if (string.length() >= 3) {
            // Locale.ROOT keeps the case mapping independent of the device language, so "select"
            // yields SEL everywhere.
            String upperCase = string.substring(0, 3).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            int hashCode = upperCase.hashCode();
            // Read statements (PRAGMA, SELECT, WITH) get a query statement.
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && upperCase.equals("WIT") : upperCase.equals("SEL")
                    : upperCase.equals("PRA")) {
                QueryStatement queryStatement = new QueryStatement(sqliteHandle, sql);
                // All five binding arrays are set to empty before the statement is returned.
                queryStatement.bindingTypes = new int[0];
                queryStatement.longBindings = new long[0];
                queryStatement.doubleBindings = new double[0];
                queryStatement.stringBindings = new String[0];
                queryStatement.blobBindings = new byte[0][];
                return queryStatement;
            }
        }
        return new ExecStatement(sqliteHandle, sql);
    }

    @Override
    public final void close() throws IOException {
        this.connection.close();
    }
}
