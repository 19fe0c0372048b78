/*
 * Adapts four TourDetailDao relation loaders to Function1. invoke takes a LongSparseArray: kinds
 * 0, 1 and 2 load routing, geo objects and photos into it over the stored connection, and any
 * other kind loads languages.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public final byte kind;
    public final TourDetailDao owner;
    public final SQLiteConnection connection;

    public DispatchFunction3(final TourDetailDao tourDetailDao, final SQLiteConnection databaseConnection, final byte b) {
        this.kind = b;
        this.owner = tourDetailDao;
        this.connection = databaseConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        LongSparseArray map = (LongSparseArray) obj;
        switch (kind) {
            case 0:
                // getClass() on the map throws NullPointerException for a null argument before the
                // DAO is called.
                map.getClass();
                owner.loadRouting(connection, map);
                return Unit.INSTANCE;
            case 1:
                map.getClass();
                owner.loadGeoObjects(connection, map);
                return Unit.INSTANCE;
            case 2:
                map.getClass();
                owner.loadPhotos(connection, map);
                return Unit.INSTANCE;
            default:
                map.getClass();
                owner.loadLanguages(connection, map);
                return Unit.INSTANCE;
        }
    }
}
