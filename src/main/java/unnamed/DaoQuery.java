package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * FavoriteDaoImpl's single inserts through its two adapters, returning the new row id:
 * mode 19 a list (insertionAdapter), mode 20 an entry (deletionAdapter_1).
 */
public final class DaoQuery implements Function1 {
    public final FavoriteDaoImpl dao;
    public final Object entity;
    public final byte mode;

    public DaoQuery(FavoriteDaoImpl dao, Object entity, byte mode) {
        this.dao = dao;
        this.entity = entity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        connection.getClass();
        switch (mode) {
            case 19:
                return dao.insertionAdapter.insertAndReturnId(connection, entity);
            case 20:
                return dao.deletionAdapter_1.insertAndReturnId(connection, entity);
            default:
                throw new IllegalArgumentException();
        }
    }
}
