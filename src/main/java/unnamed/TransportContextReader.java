/*
 * One class implements several callback interfaces, and the mode byte set by the constructor
 * selects behavior. In mode 3, map queries the transport_contexts and events tables and hands the
 * cursor to k5g.t with a mode-4 reader. In the default branch, map turns each row into an hu0 of
 * backend name, decoded extras and priority. handle forwards animator events to a TaskObserver
 * according to mode, create delegates to AbtRegistrar, get returns a new ClientCache, and three
 * static helpers throw formatted exceptions.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextReader implements RowMapper, DatabaseMapper, ConnectionCallback, InstanceSupplier, VisibilityHandler, ys2, RegistrarFactory {
    public final byte mode;

    public TransportContextReader(SupplierSource supplierSource) {
        // The supplierSource argument is ignored, and this constructor always sets mode 6.
        this.mode = 6;
    }

    public TransportContextReader(byte mode) {
        this.mode = mode;
    }

    public static void throwInvalidChar(int character, String message) {
        // The code unit is appended as a char. For example, 65 gives the message followed by A.
        throw new IllegalArgumentException(new StringBuilder(message).append((char) character).toString());
    }

    public static void throwMessage(String message) {
        throw new MessageException(message);
    }

    public static void throwAtPath(String message, Object value, Object path) {
        // The text is the message, then the value, then " at path ", then the path.
        String text = new StringBuilder(message).append(value).append(" at path ").append(path).toString();
        throw new PathException(text);
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return AbtRegistrar.a(componentLookup);
    }

    @Override
    public final Object get() {
        return new ClientCache();
    }

    @Override
    public final void handle(TaskObserver taskObserver, AnimatorNode animatorNode, boolean flag) {
        // Modes 7 to 10 each pick one callback, and every other mode, including 6, calls onFinish.
        // The flag argument is not used.
        switch (this.mode) {
            case 7:
                taskObserver.onAdded(animatorNode);
                return;
            case 8:
                taskObserver.onRemoved(animatorNode);
                return;
            case 9:
                taskObserver.onUpdate(animatorNode);
                return;
            case 10:
                taskObserver.onCancel();
                return;
            default:
                taskObserver.onFinish();
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 3:
                // DISTINCT keeps each context once even when many events point to it, and the join
                // leaves out contexts that have no events.
                return (List) k5g.t(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TransportContextReader((byte) 4));
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Column indices follow the query's select order: 1 is backend_name, 2 is priority
                // and 3 is extras.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    byte[] bArr = null;
                    // A null backend name logs an error and makes the whole result null,
                    // discarding rows that were already read.
                    if (string == null) {
                        ErrorReporter.logError("Null backendName");
                        arrayList = null;
                        break;
                    }
                    rfe priority = PriorityMapping.fromValue(cursor.getInt(2));
                    String string2 = cursor.getString(3);
                    // Extras are optional and stay null when the column is null. Otherwise they
                    // are Base64-decoded with default flags, which throws IllegalArgumentException
                    // on malformed input.
                    if (string2 != null) {
                        bArr = Base64.decode(string2, 0);
                    }
                    arrayList.add(new hu0(string, bArr, priority));
                }
                // A cursor with no rows yields an empty list.
                return arrayList;
        }
    }
}
