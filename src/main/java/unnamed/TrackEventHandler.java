/*
 * Adapts seven TourEventHandler relation loaders to one single-argument function, chosen by kind
 * and bound to a stored database connection. Kinds 0, 1, 2 and 4 cast the argument to KeyedMap,
 * while kinds 3 and 5 and every other value cast it to LongArrayMap. A mismatched argument fails
 * with ClassCastException, and every branch returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackEventHandler implements Function1 {
    public final byte kind;
    public final TourEventHandler handler;
    public final SQLiteConnection database;

    /**
     * The byte comes last in the parameter list but is stored first; it alone decides which loader
     * invoke calls.
     */
    public TrackEventHandler(TourEventHandler tourEventHandler, SQLiteConnection databaseConnection, byte b) {
        this.kind = b;
        this.handler = tourEventHandler;
        this.database = databaseConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case (byte) 0:
                this.handler.fetchRelation(this.database, (KeyedMap) obj);
                unit = Unit.INSTANCE;
                break;
            case (byte) 1:
                this.handler.fetchChildRelation(this.database, (KeyedMap) obj);
                unit = Unit.INSTANCE;
                break;
            case (byte) 2:
                this.handler.fetchParentRelation(this.database, (KeyedMap) obj);
                unit = Unit.INSTANCE;
                break;
            case (byte) 3:
                this.handler.fetchIndexedRelation(this.database, (LongArrayMap) obj);
                unit = Unit.INSTANCE;
                break;
            case (byte) 4:
                this.handler.fetchLinkedRelation(this.database, (KeyedMap) obj);
                unit = Unit.INSTANCE;
                break;
            case (byte) 5:
                this.handler.fetchIndexedChildRelation(this.database, (LongArrayMap) obj);
                unit = Unit.INSTANCE;
                break;
            // Every kind above 5, and any negative byte, lands here, so only 0 through 5 select
            // the other six loaders.
            default:
                this.handler.fetchIndexedLinkedRelation(this.database, (LongArrayMap) obj);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
