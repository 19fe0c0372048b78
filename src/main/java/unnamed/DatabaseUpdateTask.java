/*
 * Applies one of several single-statement SQL updates to a Room SQLite connection, chosen by the
 * kind byte passed in at construction. Most kinds move a row's key in one table from oldId to
 * newId. One kind stores a timestamp, one returns the count of changed rows, and the fallback
 * marks a favourite photo. Every statement is closed in a finally block. Any failure, checked or
 * not, is rethrown unchanged to the caller of invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 that does one of several jobs, chosen by kind. Each SQL case binds newId to the
 * first parameter and oldId to the second. Mode 5 (drawing) is CompassDialDrawAction.
 */
public final class DatabaseUpdateTask implements Function1 {
    /**
     * kind selects the switch branch; values with no case of their own, including 5 and anything
     * above 8, fall to the default branch.
     */
    public final byte kind;
    public final long newId;
    public final long oldId;

    public DatabaseUpdateTask(byte kind, long newId, long oldId) {
        this.kind = kind;
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public final Object invoke(Object p) {
        // The outer catch exists only to pass checked exceptions from the SQLite API through
        // invoke, which cannot declare them.
        try {
            byte kind = this.kind;

            long oldId = this.oldId;

            long newId = this.newId;
            switch (kind) {
                case 0 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // Only rows whose id equals oldId change; if none match, the statement does
                    // nothing and Unit is still returned.
                    SQLiteStatement stmt = db.prepare("UPDATE FavoriteList SET id = ? WHERE id=?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        // Closing in finally releases the statement even when bind or step throws.
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 1 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE mytoursfolderlink SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 2 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE mytourfolder SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 3 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE POI SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 4 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE POI_photo SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 6 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // Here newId is written as the access timestamp in seconds for the tour whose
                    // id is oldId, not as a new key.
                    SQLiteStatement stmt = db.prepare("UPDATE tour_detail SET lastAccessedTimestampSec = ? WHERE id=?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 7 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE UserActivity SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 8 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE activity_detail_photo SET activityId = ? WHERE activityId = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                        // Unlike the other branches, this one returns the number of rows the step
                        // changed. The count is read before the finally block closes the
                        // statement.
                        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(db);
                    } finally {
                        stmt.close();
                    }
                }
                // Default branch: within activity oldId, only the photo whose id equals newId gets
                // favourite 1. For newId 7 and oldId 3, photo 7 of activity 3 becomes 1 and every
                // other photo of activity 3 becomes 0. Photos of other activities are untouched.
                default -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("\n        UPDATE activity_detail_photo \n        SET favourite =  \n            CASE\n                WHEN\n                    id = ?\n                THEN\n                    1\n                ELSE\n                    0\n            END\n        WHERE activityId = ?\n    ");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without wrapping, so callers see
     * the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
