/*
 * Pairs an insert SQL string with the matching parameter binding for one of three variants, so
 * EntityInsertAdapter can prepare the createQuery statement once and call bind for each entity.
 * Variants 26 and 27 both write a MyToursFolderEntity into MyTourFolder; 26 uses INSERT OR IGNORE,
 * so a row that breaks a constraint, such as an existing id, is skipped without error. Variant 28
 * writes a MyToursFolderLink. The bind indices must follow the column order listed in createQuery.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds MyToursFolderDao's entities to the insert statements of MyTourFolder and MyToursFolderLink;
 * {@code variant} selects the table and the matching SQL.
 */
public final class MyToursFolderInsertAdapter extends EntityInsertAdapter {
    /**
     * Only 26, 27 and 28 are handled; any other value makes both bind and createQuery throw
     * IllegalArgumentException.
     */
    public final byte variant;

    // The first argument is not used.
    public MyToursFolderInsertAdapter(Object ignored, byte b) {
        super();
        this.variant = b;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 26: {
                MyToursFolderEntity myToursFolderEntity = (MyToursFolderEntity) obj;
                // The getClass() calls act as null checks: a null statement or entity throws
                // NullPointerException before anything is bound.
                statement.getClass();
                myToursFolderEntity.getClass();
                statement.bindLong(1, myToursFolderEntity.id);
                statement.bindLong(2, myToursFolderEntity.numberOfTours);
                statement.bindText(3, myToursFolderEntity.name);
                // The sync state is stored as its integer identifier, the form that
                // SyncState.fromIdentifier reads back in MyToursFolderAction and
                // MyToursFolderQuery.
                statement.bindLong(4, myToursFolderEntity.syncState.getIdentifier());
                return;
            }
            case 27: {
                MyToursFolderEntity myToursFolderEntity = (MyToursFolderEntity) obj;
                statement.getClass();
                myToursFolderEntity.getClass();
                statement.bindLong(1, myToursFolderEntity.id);
                statement.bindLong(2, myToursFolderEntity.numberOfTours);
                statement.bindText(3, myToursFolderEntity.name);
                statement.bindLong(4, myToursFolderEntity.syncState.getIdentifier());
                return;
            }
            case 28: {
                MyToursFolderLink myToursFolderLink = (MyToursFolderLink) obj;
                statement.getClass();
                myToursFolderLink.getClass();
                statement.bindLong(1, myToursFolderLink.id);
                statement.bindText(2, myToursFolderLink.reference);
                statement.bindLong(3, myToursFolderLink.referenceId);
                statement.bindLong(4, myToursFolderLink.folderId);
                // The five indices match the five columns of variant 28's INSERT in the same
                // order.
                statement.bindLong(5, myToursFolderLink.syncState.getIdentifier());
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 26:
                return "INSERT OR IGNORE INTO `MyTourFolder` (`id`,`numberOfTours`,`name`,`syncState`) VALUES (?,?,?,?)";
            case 27:
                // A plain INSERT raises an error on a constraint violation such as a duplicate id,
                // where variant 26 would skip the row.
                return "INSERT INTO `MyTourFolder` (`id`,`numberOfTours`,`name`,`syncState`) VALUES (?,?,?,?)";
            case 28:
                return "INSERT INTO `MyToursFolderLink` (`id`,`reference`,`referenceId`,`folderId`,`syncState`) VALUES (?,?,?,?,?)";
            default:
                throw new IllegalArgumentException();
        }
    }
}
