package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class SqliteIndexReaders {
    /**
     * Columns are located by name, so their position in the result does not matter; every row
     * becomes one entry.
     */
    public static final List<ForeignKeyColumn> readForeignKeys(SQLiteStatement sQLiteStatement) {
        int e = SQLiteStatementUtil.columnIndexOf(sQLiteStatement, "id");
        int e2 = SQLiteStatementUtil.columnIndexOf(sQLiteStatement, "seq");
        int e3 = SQLiteStatementUtil.columnIndexOf(sQLiteStatement, "from");
        int e4 = SQLiteStatementUtil.columnIndexOf(sQLiteStatement, "to");
        List builder = CollectionsKt.createListBuilder();
        while (sQLiteStatement.step()) {
            // Arguments go in the order from, id, seq, to, with id and seq narrowed from long to
            // int.
            builder.add(new ForeignKeyColumn(sQLiteStatement.getText(e3), (int) sQLiteStatement.getLong(e), (int) sQLiteStatement.getLong(e2), sQLiteStatement.getText(e4)));
        }
        // Sorting uses the natural ordering of ForeignKeyColumn, so the result order is whatever
        // that comparison defines.
        return CollectionsKt.sorted(CollectionsKt.build(builder));
    }

    public static final IndexInfo readIndex(SQLiteConnection databaseConnection, String str, boolean z) {
        IndexInfo indexInfo;
        // The index name is wrapped in backticks so that names with spaces or keywords still
        // parse.
        SQLiteStatement statement = databaseConnection.prepare("PRAGMA index_xinfo(`" + str + "`)");
        try {
            int e = SQLiteStatementUtil.columnIndexOf(statement, "seqno");
            int e2 = SQLiteStatementUtil.columnIndexOf(statement, "cid");
            int e3 = SQLiteStatementUtil.columnIndexOf(statement, "name");
            int e4 = SQLiteStatementUtil.columnIndexOf(statement, "desc");
            // If any expected column is missing, the result is null instead of a partly built
            // index.
            if (e == -1 || e2 == -1 || e3 == -1 || e4 == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno, the column's position within the index key, so
                // they always hold the same keys.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (statement.step()) {
                    // Negative column ids belong to the row id, not to an indexed column.
                    if (((int) statement.getLong(e2)) >= 0) {
                        int i = (int) statement.getLong(e);
                        String columnName = statement.getText(e3);
                        // Any positive desc value yields DESC and zero yields ASC.
                        String str2 = statement.getLong(e4) > 0 ? "DESC" : "ASC";
                        linkedHashMap.put(Integer.valueOf(i), columnName);
                        linkedHashMap2.put(Integer.valueOf(i), str2);
                    }
                }
                // The entries are sorted with LambdaComparator before the keys are dropped, so the
                // list order comes from that comparator and not from insertion order.
                Iterable sortedColumns = CollectionsKt.sortedWith(linkedHashMap.entrySet(), new LambdaComparator((byte) 25));
                // Presizes the list from the Iterable's size, using 10 when the size is not known.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedColumns, 10));
                Iterator it = sortedColumns.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((Map.Entry) it.next()).getValue());
                }
                List columns = CollectionsKt.toMutableList(arrayList);
                Iterable sortedOrders = CollectionsKt.sortedWith(linkedHashMap2.entrySet(), new LambdaComparator((byte) 26));
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedOrders, 10));
                Iterator it2 = sortedOrders.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((String) ((Map.Entry) it2.next()).getValue());
                }
                List orders = CollectionsKt.toMutableList(arrayList2);
                // Both lists come from maps with the same seqno keys, so they have the same
                // length.
                indexInfo = new IndexInfo(str, z, columns, orders);
            }
        } catch (Throwable th) {
            // The failure is rethrown, and the finally block closes the statement with that
            // failure passed along.
            try {
                throw th;
            } finally {
                NullableSerializers.closeFinally(statement, th);
            }
        }
        // On the normal path the statement is closed with no cause before returning, including
        // when the result is null.
        NullableSerializers.closeFinally(statement, null);
        return indexInfo;
    }
}
