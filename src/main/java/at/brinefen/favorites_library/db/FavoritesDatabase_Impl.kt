/*
 * Implements FavoritesDatabase on top of Room's open-helper machinery. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, opens and validates the two tables. The rest of
 * the class reports the invalidation tracker, type converters and migrations to the RoomDatabase
 * base. The delegate's onOpen stores the connection in mDatabase and switches on foreign keys
 * before any DAO work, so the entry-to-list cascades depend on it. Both DAOs share this database
 * instance and are built on first request.
 */
package at.brinefen.favorites_library.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import dao.FavoriteEntryDao
import dao.FavoriteEntryDao_Impl
import dao.FavoriteListDao
import dao.FavoriteListDao_Impl

internal class FavoritesDatabase_Impl : FavoritesDatabase() {
    /**
     * Each DAO is constructed on the first call to its accessor and then reused; lazy's default
     * synchronized mode builds it once even when threads race on that first call.
     */
    private val entryDaoHolder: Lazy<FavoriteEntryDao> = lazy {
        FavoriteEntryDao_Impl(this)
    }

    private val listDaoHolder: Lazy<FavoriteListDao> = lazy {
        FavoriteListDao_Impl(this)
    }

    /**
     * Builds the platform open helper from the config's factory, context and name. The
     * RoomOpenHelper callback gets the delegate below with version 1 and the identity string that
     * createAllTables also writes into room_master_table.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
            = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
        // FavoriteEntry is created before FavoriteList even though its foreign key names
        // FavoriteList; SQLite resolves that reference only when rows change, so this order is
        // accepted.
        override fun createAllTables(db: SupportSQLiteDatabase) {
            // favoriteListId is the only nullable key column, so an entry may exist outside any
            // list; deleting a list or changing its id cascades to its entries once foreign keys
            // are on.
            db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntry` (`referenceId` INTEGER NOT NULL, `reference` TEXT NOT NULL, `favoriteListId` INTEGER, `position` REAL NOT NULL, `name` TEXT, `link` TEXT, `imageUrl` TEXT, `created` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `favoriteId` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`), FOREIGN KEY(`favoriteListId`) REFERENCES `FavoriteList`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Lets a given referenceId and reference pair appear at most once per list, while
            // EntryIndex below serves lookups of that pair across all lists.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `EntryListIndex` ON `FavoriteEntry` (`referenceId`, `reference`, `favoriteListId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `EntryIndex` ON `FavoriteEntry` (`referenceId`, `reference`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` REAL NOT NULL, `entriesInList` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Stores the same identity string handed to RoomOpenHelper, which compares it with
            // this row on later opens to notice a changed schema.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a61a1dcd3b5e55d9984faea8a71b65a')")
        }

        // Drops both tables, then notifies each registered callback in list order through
        // onDestructiveMigration; mCallbacks may be null when none were added.
        override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `FavoriteEntry`")
            db.execSQL("DROP TABLE IF EXISTS `FavoriteList`")
            if (mCallbacks != null) {
                for (_i in mCallbacks!!.indices) {
                    mCallbacks!![_i].onDestructiveMigration(db)
                }
            }
        }

        override fun onCreate(db: SupportSQLiteDatabase) {
            if (mCallbacks != null) {
                for (_i in mCallbacks!!.indices) {
                    mCallbacks!![_i].onCreate(db)
                }
            }
        }

        // Keeps the connection in mDatabase and readies the invalidation tracker before user
        // callbacks run, so a callback that queries sees a fully initialised database.
        override fun onOpen(db: SupportSQLiteDatabase) {
            mDatabase = db
            // SQLite leaves foreign key enforcement off per connection by default; without this,
            // deleting a FavoriteList row would leave its entries behind instead of cascading.
            db.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(db)
            if (mCallbacks != null) {
                for (_i in mCallbacks!!.indices) {
                    mCallbacks!![_i].onOpen(db)
                }
            }
        }

        // Removes any FTS sync triggers before a migration; onPostMigrate adds nothing afterwards.
        override fun onPreMigrate(db: SupportSQLiteDatabase) {
            dropFtsSyncTriggers(db)
        }

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Builds the expected shape of each table from its columns, foreign keys and indices, and
        // compares it with what TableInfo.read finds in the file. FavoriteEntry is checked first,
        // and the first mismatch returns false with an Expected/Found message. True comes back
        // only when both tables match.
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val _columnsFavoriteEntry: HashMap<String, TableInfo.Column> = HashMap(10)
            _columnsFavoriteEntry.put("referenceId", TableInfo.Column("referenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("reference", TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("favoriteListId", TableInfo.Column("favoriteListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("position", TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("syncState", TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteEntry.put("favoriteId", TableInfo.Column("favoriteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysFavoriteEntry: HashSet<TableInfo.ForeignKey> = HashSet(1)
            _foreignKeysFavoriteEntry.add(TableInfo.ForeignKey("FavoriteList", "CASCADE", "CASCADE", listOf("favoriteListId"), listOf("id")))
            val _indicesFavoriteEntry: HashSet<TableInfo.Index> = HashSet(2)
            _indicesFavoriteEntry.add(TableInfo.Index("EntryListIndex", true, listOf("referenceId", "reference", "favoriteListId"), listOf("ASC", "ASC", "ASC")))
            _indicesFavoriteEntry.add(TableInfo.Index("EntryIndex", false, listOf("referenceId", "reference"), listOf("ASC", "ASC")))
            val _infoFavoriteEntry: TableInfo = TableInfo("FavoriteEntry", _columnsFavoriteEntry, _foreignKeysFavoriteEntry, _indicesFavoriteEntry)
            val _existingFavoriteEntry: TableInfo = read(db, "FavoriteEntry")
            if (!_infoFavoriteEntry.equals(_existingFavoriteEntry)) {
                return RoomOpenHelper.ValidationResult(false, """
                                |FavoriteEntry(at.brinefen.favorites_library.db.model.FavoriteEntry).
                                | Expected:
                                |""".trimMargin() + _infoFavoriteEntry + """
                                |
                                | Found:
                                |""".trimMargin() + _existingFavoriteEntry)
            }
            // The same check for FavoriteList, reached only when FavoriteEntry matched; this table
            // declares no foreign keys or indices of its own.
            val _columnsFavoriteList: HashMap<String, TableInfo.Column> = HashMap(5)
            _columnsFavoriteList.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteList.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteList.put("position", TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteList.put("entriesInList", TableInfo.Column("entriesInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsFavoriteList.put("syncState", TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysFavoriteList: HashSet<TableInfo.ForeignKey> = HashSet(0)
            val _indicesFavoriteList: HashSet<TableInfo.Index> = HashSet(0)
            val _infoFavoriteList: TableInfo = TableInfo("FavoriteList", _columnsFavoriteList, _foreignKeysFavoriteList, _indicesFavoriteList)
            val _existingFavoriteList: TableInfo = read(db, "FavoriteList")
            if (!_infoFavoriteList.equals(_existingFavoriteList)) {
                return RoomOpenHelper.ValidationResult(false, """
                                |FavoriteList(at.brinefen.favorites_library.db.model.FavoriteList).
                                | Expected:
                                |""".trimMargin() + _infoFavoriteList + """
                                |
                                | Found:
                                |""".trimMargin() + _existingFavoriteList)
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }, "7a61a1dcd3b5e55d9984faea8a71b65a", "3808c995921a38242fba6b8304176143")).build())

    /**
     * Watches both tables so observers of either are told about writes; the two empty maps mean no
     * shadow tables and no views to map.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "FavoriteEntry", "FavoriteList")

    /**
     * Empties both tables inside one transaction and refuses to run on the main thread. Entries
     * are deleted before lists, so the list delete has no child rows left to cascade to.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `FavoriteEntry`")
            _db.execSQL("DELETE FROM `FavoriteList`")
            super.setTransactionSuccessful()
        } finally {
            // This cleanup runs even if a delete threw: the transaction is closed, rolling back
            // when not marked successful, then the WAL is checkpointed and the file compacted.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Registers each DAO with an empty list of required type converters, so Room has none to
     * supply to either.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        _typeConvertersMap.put(FavoriteEntryDao::class.java, emptyList())
        _typeConvertersMap.put(FavoriteListDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations exist for this single-version schema, so this
     * method and the next return empty collections.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Both accessors return the lazily built shared instance, so repeated calls give the same DAO
     * object.
     */
    public override fun favoriteListDao(): FavoriteListDao = listDaoHolder.value

    public override fun favoriteEntryDao(): FavoriteEntryDao = entryDaoHolder.value
}
