/*
 * Runs one fixed SQLite query against the favorites database and returns its mapped result as a
 * Kotlin Function1. The query is chosen by a selector byte set at construction. A caller passes an
 * SQLiteConnection to invoke, and the switch on classId prepares the statement, steps through its
 * rows and turns them into entity lists, counts, maxima, or Unit for deletes. The statement is
 * closed in a finally block whether mapping succeeds or fails. The queries touch the favorites,
 * FavoriteEntry and FavoriteList tables. Any failure, including a bad cast or an unknown selector,
 * leaves invoke as the original Throwable.
 */
package unnamed;


import androidx.datastore.core.DataStore;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

public final class FavoritesTaskHandler implements Function1 {
    /**
     * Selects the case that invoke runs; only values 7 through 25 are handled, and anything else
     * throws IllegalArgumentException. The field is final, so one instance always runs the same
     * query.
     */
    public final byte classId;

    /**
     * Builds the handler for selector 13, the recent tour entries query; the repository argument
     * is not stored.
     */
    public FavoritesTaskHandler(FavoriteRepository favoriteRepository) {
        this.classId = (byte) 13;
        FavoriteReference.Companion.getClass();
    }

    /**
     * Expects obj to be an open SQLiteConnection, since every case casts it before preparing its
     * statement; a non-connection argument fails with ClassCastException, which is passed through
     * by the catch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The outer catch hands every Throwable to rethrow, so checked exceptions from the SQLite
        // calls leave unwrapped even though invoke declares none.
        try {
            switch (this.classId) {
                // Deletes each FavoriteEntry row whose syncState is not 1; a single step executes
                // the statement and Unit is returned, as in the other delete cases.
                case 7: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("DELETE FROM FavoriteEntry where syncState != 1");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the prepared statement both on return and
                        // when step or a getter throws; every case repeats this pattern.
                        statement.close();
                    }
                }
                // Collects weatherLocationId of non-deleted favorites in ascending position order,
                // reading column 0 of each row as text; an empty table yields an empty list.
                case 8: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT weatherLocationId FROM favorites WHERE isDeleted = 0 ORDER BY position ASC");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Counts FavoriteEntry rows that have no list and a syncState other than 3,
                // narrowing the SQLite long to an int.
                case 9: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("\n        SELECT COUNT(*) FROM FavoriteEntry \n        WHERE favoriteListId IS NULL AND syncState != 3\n        ");
                    try {
                        if (statement.step()) {
                            return Integer.valueOf((int) statement.getLong(0));
                        }
                        // Reached only when step finds no row; it boxes to Integer 0 like the
                        // branch above.
                        return 0;
                    } finally {
                        statement.close();
                    }
                }
                // Maps each favorites row with isPendingSync = 1 to a FavoriteEntity. Column
                // positions are looked up by name once before the loop, and getColumnIndexOrThrow
                // fails if a column is absent.
                case 10: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT * FROM favorites WHERE isPendingSync = 1");
                    try {
                        int weatherLocationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weatherLocationId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int isDeletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
                        int isPendingSyncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPendingSync");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // position is read as a double and narrowed to float; the two flag
                            // columns become true for any nonzero value, so 1 gives true and 0
                            // gives false.
                            arrayList.add(new FavoriteEntity(statement.getText(weatherLocationIdIndex), (float) statement.getDouble(positionIndex), ((int) statement.getLong(isDeletedIndex)) != 0, ((int) statement.getLong(isPendingSyncIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Same count as case 9 but without the favoriteListId IS NULL filter, so it also
                // includes entries that belong to a list.
                case 11: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("\n        SELECT count(*) \n        FROM FavoriteEntry \n        WHERE syncState != 3\n        ");
                    try {
                        if (statement.step()) {
                            return Integer.valueOf((int) statement.getLong(0));
                        }
                        return 0;
                    } finally {
                        statement.close();
                    }
                }
                // MIN over no matching rows yields one row holding NULL, so the isNull check
                // returns null instead of reading 0; for example, ids 4 and 9 with syncState 1
                // give 4L.
                case 12: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT MIN(id) FROM FavoriteList WHERE syncState = 1");
                    try {
                        if (statement.step() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Returns up to 15 FavoriteEntry rows whose reference is tours and whose syncState
                // is not 3, newest created first. Rows are grouped by referenceId, so each
                // referenced item appears at most once.
                case 13: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("\n        SELECT * FROM FavoriteEntry \n        WHERE syncState != 3 AND reference = ? \n        GROUP BY referenceId\n        ORDER by created DESC \n        LIMIT 15\n        ");
                    try {
                        // Binds the single placeholder; SQLite parameter indexes start at 1.
                        statement.bindText(1, "tours");
                        int referenceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "referenceId");
                        int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
                        int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteListId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        int favoriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteId");
                        ArrayList entries = new ArrayList();
                        while (statement.step()) {
                            long referenceId = statement.getLong(referenceIdIndex);
                            String reference = statement.getText(referenceIndex);
                            FavoriteReference.Companion.getClass();
                            FavoriteReference source = FavoriteReference.Companion.favoriteEntryTypeFrom(reference);
                            // favoriteListId, name, link and imageUrl may be NULL and are checked
                            // before reading; referenceId, position, created and syncState are
                            // read without a check. The reference text becomes a FavoriteReference
                            // and the syncState number becomes a SyncState.
                            FavoriteEntryEntity entry = new FavoriteEntryEntity(referenceId, source, statement.isNull(favoriteListIdIndex) ? null : Long.valueOf(statement.getLong(favoriteListIdIndex)), statement.getDouble(positionIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.getLong(createdIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex)));
                            // favoriteId is not a constructor parameter, so it is assigned on the
                            // built entity before the entity is added to the list.
                            entry.favoriteId = statement.getLong(favoriteIdIndex);
                            entries.add(entry);
                        }
                        return entries;
                    } finally {
                        statement.close();
                    }
                }
                // Uses the same row mapping as case 13 for every FavoriteEntry with syncState not
                // 3, with no reference filter, grouping, order or limit.
                case 14: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("\n        SELECT *\n        FROM FavoriteEntry \n        WHERE syncState != 3\n        ");
                    try {
                        int referenceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "referenceId");
                        int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
                        int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteListId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        int favoriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteId");
                        ArrayList entries = new ArrayList();
                        while (statement.step()) {
                            long referenceId = statement.getLong(referenceIdIndex);
                            String reference = statement.getText(referenceIndex);
                            FavoriteReference.Companion.getClass();
                            FavoriteReference source = FavoriteReference.Companion.favoriteEntryTypeFrom(reference);
                            FavoriteEntryEntity entry = new FavoriteEntryEntity(referenceId, source, statement.isNull(favoriteListIdIndex) ? null : Long.valueOf(statement.getLong(favoriteListIdIndex)), statement.getDouble(positionIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.getLong(createdIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex)));
                            entry.favoriteId = statement.getLong(favoriteIdIndex);
                            entries.add(entry);
                        }
                        return entries;
                    } finally {
                        statement.close();
                    }
                }
                // Empties the favorites table entirely, including rows marked deleted.
                case 15: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("DELETE FROM favorites");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes FavoriteList rows whose syncState is not 1, mirroring case 7 for
                // entries.
                case 16: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("DELETE FROM favoritelist where syncState != 1");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Selects entries with no list and syncState not 3, ordered by position; these are
                // the rows that case 9 counts, mapped as in case 13.
                case 17: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("\n        SELECT * FROM FavoriteEntry \n        WHERE favoriteListId IS NULL AND syncState != 3 \n        ORDER by position\n        ");
                    try {
                        int referenceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "referenceId");
                        int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
                        int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteListId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        int favoriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteId");
                        ArrayList entries = new ArrayList();
                        while (statement.step()) {
                            long referenceId = statement.getLong(referenceIdIndex);
                            String reference = statement.getText(referenceIndex);
                            FavoriteReference.Companion.getClass();
                            FavoriteReference source = FavoriteReference.Companion.favoriteEntryTypeFrom(reference);
                            FavoriteEntryEntity entry = new FavoriteEntryEntity(referenceId, source, statement.isNull(favoriteListIdIndex) ? null : Long.valueOf(statement.getLong(favoriteListIdIndex)), statement.getDouble(positionIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.getLong(createdIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex)));
                            entry.favoriteId = statement.getLong(favoriteIdIndex);
                            entries.add(entry);
                        }
                        return entries;
                    } finally {
                        statement.close();
                    }
                }
                // Runs the same query and mapping as case 8.
                case 18: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT weatherLocationId FROM favorites WHERE isDeleted = 0 ORDER BY position ASC");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Returns the highest position among non-deleted favorites as a float. COALESCE
                // turns the NULL of an empty set into -1.0, so positions 0, 1 and 2 give 2.0f and
                // no rows give -1.0f.
                case 19: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT COALESCE(MAX(position), -1.0) FROM favorites WHERE isDeleted = 0");
                    try {
                        if (statement.step()) {
                            return Float.valueOf((float) statement.getDouble(0));
                        }
                        // Used only when step finds no row at all; the empty-set case is already
                        // handled by COALESCE in the query.
                        return Float.valueOf(0.0f);
                    } finally {
                        statement.close();
                    }
                }
                // Returns the highest FavoriteList position kept as a double; MAX over an empty
                // table is NULL, which becomes null here. For example, positions 1.0 and 2.5 give
                // 2.5.
                case 20: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT MAX(position) FROM FavoriteList");
                    try {
                        if (statement.step() && !statement.isNull(0)) {
                            return Double.valueOf(statement.getDouble(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Maps FavoriteList rows with syncState not 3, in position order, to
                // FavoriteListEntity, narrowing entriesInList to int and converting syncState
                // through SyncState.fromIdentifier.
                case 21: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT * FROM FavoriteList WHERE syncState != 3 ORDER by position");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int entriesInListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entriesInList");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        ArrayList lists = new ArrayList();
                        while (statement.step()) {
                            lists.add(new FavoriteListEntity(statement.getLong(idIndex), statement.getText(nameIndex), statement.getDouble(positionIndex), (int) statement.getLong(entriesInListIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex))));
                        }
                        return lists;
                    } finally {
                        statement.close();
                    }
                }
                // Uses the same mapping as case 21 for every list whose syncState is not 0, with
                // no ordering.
                case 22: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT * FROM FavoriteList where syncState!=0");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int entriesInListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entriesInList");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        ArrayList lists = new ArrayList();
                        while (statement.step()) {
                            lists.add(new FavoriteListEntity(statement.getLong(idIndex), statement.getText(nameIndex), statement.getDouble(positionIndex), (int) statement.getLong(entriesInListIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex))));
                        }
                        return lists;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes lists whose syncState is 0.
                case 23: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("DELETE FROM FavoriteList WHERE syncState = 0");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Selects entries whose syncState is not 0 and whose referenceId is positive,
                // mapped as in case 13.
                case 24: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("SELECT * FROM FavoriteEntry where syncState !=0 AND referenceId > 0");
                    try {
                        int referenceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "referenceId");
                        int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
                        int favoriteListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteListId");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
                        int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        int favoriteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteId");
                        ArrayList entries = new ArrayList();
                        while (statement.step()) {
                            long referenceId = statement.getLong(referenceIdIndex);
                            String reference = statement.getText(referenceIndex);
                            FavoriteReference.Companion.getClass();
                            FavoriteReference source = FavoriteReference.Companion.favoriteEntryTypeFrom(reference);
                            FavoriteEntryEntity entry = new FavoriteEntryEntity(referenceId, source, statement.isNull(favoriteListIdIndex) ? null : Long.valueOf(statement.getLong(favoriteListIdIndex)), statement.getDouble(positionIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.getLong(createdIndex), FavoriteListEntity.SyncState.Companion.fromIdentifier((int) statement.getLong(syncStateIndex)));
                            entry.favoriteId = statement.getLong(favoriteIdIndex);
                            entries.add(entry);
                        }
                        return entries;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes entries whose syncState is 0, the counterpart of case 23 for lists.
                case 25: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    SQLiteStatement statement = database.prepare("DELETE FROM FavoriteEntry WHERE syncState = 0");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Selectors outside 7 through 25 land here, and the catch below passes the
                // exception on unchanged.
                default:
                    throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a handler for the given selector; invoke succeeds only for values 7 through 25.
     */
    public FavoritesTaskHandler(byte b) {
        this.classId = b;
    }

    /**
     * Behaves like the byte constructor; obj is accepted but not kept.
     */
    public FavoritesTaskHandler(Object obj, byte b) {
        this.classId = b;
    }

    // Rethrows checked exceptions from Kotlin callees unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates without
        // wrapping. The declared RuntimeException is never returned, which lets callers write
        // throw rethrow(...) to satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
