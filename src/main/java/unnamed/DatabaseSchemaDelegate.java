/*
 * Builds, drops, opens and checks the SQLite schemas of eight Room databases through one
 * RoomOpenDelegate subclass. Each constructor takes one generated database object, stores it, and
 * fixes a variant code that the four switches read, so an instance only ever serves the database
 * it was built with. createAllTables writes each table, index and view as SQL text and then stores
 * an identity string in room_master_table. onValidateSchema rebuilds the same schema as TableInfo
 * and ViewInfo objects and compares it with what the open file holds. onOpen turns foreign keys on
 * where the schema uses them and then hands the connection to the stored database.
 */
package unnamed;

import com.brinefen.shared.geo.impl.db.GeoIdCorrectionDatabase_Impl;
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase_Impl;
import com.brinefen.shared.touren.impl.database.TourenDatabase_Impl;
import com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb.TourTypeAndCategoryDatabase_Impl;
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase_Impl;
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase_Impl;
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Room open delegate shared by eight databases. The constructor fixes variant: 0 favorites, 1
 * geo-id correction, 2 offline tiles, 3 radar, 4 tour types and categories, 5 touren, 6 usage
 * tracking, 7 weather. Every hook branches on variant, and any value outside 0 to 6 takes the
 * weather branch.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    // Selects which generated database this delegate serves
    public final byte variant;
    /**
     * onOpen casts this to a concrete database class chosen by variant.
     */
    public final RoomDatabase database;

    /**
     * The impl is stored in a field typed RoomDatabase, so TourTypeAndCategoryDatabase_Impl has to
     * be a RoomDatabase for this to compile. variant is 4 for every instance.
     */
    public DatabaseSchemaDelegate(TourTypeAndCategoryDatabase_Impl impl) {
        // The int and both hex strings are taken as literals. Nothing in this class derives them,
        // so leave them as they stand.
        super(1794539, "85e78f3f03c5f678c73e626c8c1b644b", "f162967546ce3c794a66f5b890ab4a14");
        // 4 is the value the four switches test to pick the tour-type and tour-category branches.
        // It is also what makes onOpen cast database back to TourTypeAndCategoryDatabase_Impl. Any
        // other number here would pair this impl with another variant's tables and with another
        // variant's cast in onOpen, and that cast would throw ClassCastException on the first
        // open.
        variant = 4;
        // Both fields are final and each constructor sets them once, so this object stays paired
        // with the variant above for the delegate's whole life. onOpen relies on that pairing when
        // it casts.
        database = impl;
    }


    /**
     * Builds the delegate for the weather database. None of the four switches has a case 7, so
     * this instance always takes their default branches: the 25 weather tables in createAllTables
     * and dropAllTables, validateDefaultSchema in onValidateSchema, and the WeatherDatabase_Impl
     * cast in onOpen.
     */
    public DatabaseSchemaDelegate(WeatherDatabase_Impl exportedDatabase) {
        // The number and both strings are specific to this database and are kept unchanged.
        super(9, "f00f7daec7580204e583e3712fbb8aff", "5869b233b1bf065eb056735a40c29e74");

        // 7 selects nothing by itself and works only because it lies outside 0 to 6. Adding a case
        // 7 to one switch would move this database off the default branch in that switch alone.
        // Reusing a number from 0 to 6 would send it into another database's schema.
        variant =7;
        // The stored impl is what the default branch of onOpen casts to WeatherDatabase_Impl and
        // calls onOpened on.
        database = exportedDatabase;
    }

    public DatabaseSchemaDelegate(GeoIdCorrectionDatabase_Impl exportedDatabase) {
        // The second string passed here is the same text that case 1 of createAllTables writes
        // into room_master_table, and each constructor pairs with its own branch in the same way.
        // Room compares the stored row with the delegate's identity hash when a file is opened, so
        // a change to one copy must also be made to the other.
        super(1, "e835a62e898467a87ebfe3250c1f1349", "5a8c9de971d2407e08eebed331a20709");

        // 1 sends every switch to case 1, including the onOpen cast to
        // GeoIdCorrectionDatabase_Impl.
        variant =1;
        database = exportedDatabase;
    }


    /**
     * Builds the delegate for the favorites database. It has two tables, FavoriteEntry and
     * FavoriteList, joined by a foreign key from FavoriteEntry.favoriteListId to FavoriteList.id
     * that cascades on both update and delete.
     */
    public DatabaseSchemaDelegate(FavoritesDatabase_Impl exportedDatabase) {
        // Its second string is the value that case 0 of createAllTables inserts into
        // room_master_table.
        super(1, "7a61a1dcd3b5e55d9984faea8a71b65a", "38635b7323343920f293ed94c268108a");

        // 0 is the first case in each switch. In createAllTables the default block follows it in
        // the source, so the case order there does not follow the numbers.
        variant =0;
        database = exportedDatabase;
    }


    /**
     * Builds the delegate for the offline-tiles database. Its five tables hold regions, tiles, the
     * links between them, per-region content rows and per-region styles.
     */
    public DatabaseSchemaDelegate(OfflineTilesDatabase_Impl exportedDatabase) {
        // Its second string matches the room_master_table value written by case 2.
        super(9, "69d10036a7b360116c2b4b3010219a6d", "70b2090084b4ebc1901a52d323907590");

        // 2 selects the Region and Tile branches. onOpen turns foreign keys on for this variant,
        // and the cascading keys of RegionTile depend on that.
        variant =2;
        database = exportedDatabase;
    }

    /**
     * Builds the delegate for the radar database. Its five inca tables use the same SQL as the
     * first five inca tables of the weather branch. The identity string and the switch cases are
     * its own, so the two copies are checked separately.
     */
    public DatabaseSchemaDelegate(RadarDatabase_Impl exportedDatabase) {
        // The second string equals the room_master_table value in case 3.
        super(1, "60988f573043fa6a988613e9482cb9a4", "100dcc2b605ae11a64dd2f975e405918");

        // 3 selects the inca-only branches. The weather database reaches its own inca tables
        // through default instead.
        variant =3;
        database = exportedDatabase;
    }


    /**
     * Builds the delegate for the touren database, the largest schema here with 24 tables and 2
     * views. Its check runs in validateVariantFiveSchema instead of inline in onValidateSchema.
     */
    public DatabaseSchemaDelegate(TourenDatabase_Impl exportedDatabase) {
        // The second string equals the value that case 5 stores in room_master_table.
        super(38, "8489521d14d5a950edc4d4603651c278", "614030e63e0da8862a2c3e9b3605f017");

        // 5 is also the only case of dropAllTables that drops views as well as tables.
        variant =5;
        database = exportedDatabase;
    }

    /**
     * Builds the delegate for the usage-tracking database. Its tables hold events, the key and
     * value metadata rows of each event, and one count per event name.
     */
    public DatabaseSchemaDelegate(UsageTrackingDatabase_Impl exportedDatabase) {
        // The second string equals the value that case 6 stores in room_master_table.
        super(3, "d12abfadac08d4a4399000241b0e5ab5", "f293f6d28aae703eb4ea1d11692eceb4");

        // 6 is the highest explicit case, so it is the last value that does not fall through to
        // the weather default.
        variant =6;
        database = exportedDatabase;
    }

    /**
     * Puts the column into the table's column map and returns a new, empty set for what the table
     * lists next.
     */
    private static <V, E> LinkedHashSet<E> putAndNewSet(Map<String, V> columns, String name, V column) {
        // The put goes into the caller's own map, not a copy, so the TableInfo built later from
        // that map holds this column too. A name already in the map is replaced in place and keeps
        // the earlier key's position, as LinkedHashMap.put does. Because TableInfo compares
        // columns by name, a duplicate would leave only the last column given for that name.
        columns.put(name, column);
        // E is inferred from where the result goes. Assigned to Set<TableInfo.ForeignKey>, it
        // becomes a foreign-key set. Passed straight into the TableInfo constructor, it takes that
        // parameter's type. Assigned to a raw LinkedHashSet, it is left unchecked. Each call makes
        // a new set, so no two tables share one.
        return new LinkedHashSet<>();
    }

    /**
     * Adds the element to the set and returns a new, empty set for what the table lists next.
     */
    private static <T, E> LinkedHashSet<E> addAndNewSet(Set<T> set, T element) {
        // The element goes into the set passed in, which the caller goes on using as its
        // foreign-key set. LinkedHashSet skips an element equal to one already present, so adding
        // the same key twice leaves one entry.
        set.add(element);
        // The returned set has no link to the one filled above, which is why T and E can differ:
        // callers pass in a foreign-key set and get back an empty index set.
        return new LinkedHashSet<>();
    }

    // Each variant creates the schema of a different database.
    @Override
    public final void createAllTables(SQLiteConnection database) {
        // Java matches cases by value, not by where they sit, so default runs only for values
        // outside 0 to 6 even though it sits between case 0 and case 1. Each block ends in break.
        // Without the break that closes the weather block, control would run on into case 1 and
        // also create geoid_height.
        switch (variant) {
            case 0:
                // FavoriteEntry is created before FavoriteList although its foreign key names
                // FavoriteList. SQLite checks foreign keys only when rows change, not at CREATE
                // TABLE, so the order is free here and in the branches below. The CASCADE actions
                // take effect only on connections where onOpen has turned foreign keys on.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`FavoriteEntry` (`referenceId` INTEGER NOT NULL, `reference` TEXT NOT NULL, "
                        + "`favoriteListId` INTEGER, `position` REAL NOT NULL, `name` TEXT, `link` TEXT, "
                        + "`imageUrl` TEXT, `created` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, "
                        + "`favoriteId` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`), FOREIGN "
                        + "KEY(`favoriteListId`) REFERENCES `FavoriteList`(`id`) ON UPDATE CASCADE ON DELETE "
                        + "CASCADE )");
                // The unique index allows one row per referenceId, reference and favoriteListId,
                // so the same reference can sit in several lists but only once in each. SQLite
                // counts NULLs as distinct in a unique index, so rows with a NULL favoriteListId
                // and the same referenceId and reference do not collide.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `EntryListIndex` ON "
                        + "`FavoriteEntry` (`referenceId`, `reference`, `favoriteListId`)");
                // EntryIndex covers the two leftmost columns of EntryListIndex. onValidateSchema
                // expects both names, so removing either statement here would fail the check.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `EntryIndex` ON `FavoriteEntry` "
                        + "(`referenceId`, `reference`)");
                // FavoriteList.id is the parent key of FavoriteEntry.favoriteListId. SQLite
                // requires a parent key to be a primary key or to carry a unique index, and the
                // single-column primary key here provides that.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`FavoriteList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` REAL NOT "
                        + "NULL, `entriesInList` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY "
                        + "KEY(`id`))");
                // Every branch ends with this pair of statements. IF NOT EXISTS keeps a second run
                // harmless. dropAllTables never drops room_master_table, so this table outlives a
                // drop of the schema.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row. Because id is the
                // primary key, a second run replaces identity_hash in that row rather than adding
                // a new row.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, '7a61a1dcd3b5e55d9984faea8a71b65a')");
                // Ends the favorites branch; the weather default block follows it in the source.
                break;
            // Runs for variant 7, which only the WeatherDatabase_Impl constructor sets, and for
            // any other value outside 0 to 6. It creates 25 tables and 5 indexes. These are the
            // same 25 tables that dropAllTables removes in its default case and that
            // validateDefaultSchema checks in this order.
            default:
                // countries has no foreign key of its own but is the parent of states.country_id.
                // It is created first, though nothing requires that order.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`countries` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, PRIMARY KEY"
                        + "(`id`))");
                // The primary key is also the foreign key, so each weathers row has at most one
                // current-forecast row, and ON DELETE CASCADE removes it with its parent. weathers
                // is created further down, which SQLite accepts for the reason given in case 0.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_forecasts_current` (`weather_location_id` TEXT NOT NULL, `timestamp` "
                        + "INTEGER, `symbol_brinefen` TEXT, `symbol_original` TEXT, `symbol_wind` TEXT, "
                        + "`symbol_text` TEXT, `symbol_background` TEXT, `temperature_celsius` REAL, "
                        + "`temperature_celsius_min` REAL, `temperature_celsius_max` REAL, PRIMARY KEY"
                        + "(`weather_location_id`), FOREIGN KEY(`weather_location_id`) REFERENCES "
                        + "`weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Each interval belongs to a weather_forecast_longs row, which in turn belongs to
                // a weathers row. Deleting a weathers row therefore cascades through both levels
                // when foreign keys are on. forecast_long_id is nullable, and SQLite does not
                // check a foreign key whose child value is NULL.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`forecast_long_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`timestamp` INTEGER, `forecast_long_id` INTEGER, `interval` INTEGER, "
                        + "`wind_direction` INTEGER, `wind_symbol` TEXT, `wind_text` TEXT, `wind_text_bft` "
                        + "TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_direction_text` TEXT, "
                        + "`wind_index` INTEGER, `precipitation` REAL, `precipitation_probability` REAL, "
                        + "`precipitation_index` INTEGER, `sun_index` INTEGER, `snow_index` INTEGER, "
                        + "`show_snow` INTEGER, `symbol` TEXT, `snow_line` INTEGER, `snow` REAL, `sun` REAL, "
                        + "`temperature` INTEGER, FOREIGN KEY(`forecast_long_id`) REFERENCES "
                        + "`weather_forecast_longs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // An index on the child column of a foreign key lets SQLite find the rows to
                // cascade on a parent delete without scanning this table. validateDefaultSchema
                // expects this index by its exact name.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`index_forecast_long_intervals_forecast_long_id` ON `forecast_long_intervals` "
                        + "(`forecast_long_id`)");
                // This statement and the next four match the five statements of case 3 word for
                // word. Each database is checked against its own copy, validateDefaultSchema here
                // and case 3 of onValidateSchema for radar. An edit to these tables therefore has
                // to be repeated in the two CREATE statements and the two checks.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY"
                        + "(`country_id`))");
                // The colour table has a NOT NULL country_id but no foreign key, unlike the two
                // map tables, so deleting an incas row leaves its colour rows in place.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)");
                // Map rows point at incas.country_id, which is the primary key of incas, and are
                // deleted with their country.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
                        + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
                        + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
                        + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Same columns as inca_precipitation_colors plus colorLabel, and also without a
                // foreign key.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)");
                // Same columns and foreign key as inca_precipitation_maps.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
                        + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
                        + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
                        + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // AUTOINCREMENT makes SQLite never reuse an id, even after the row with the
                // highest id is deleted, and it keeps a counter row in sqlite_sequence for that.
                // country_id here has no foreign key.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, "
                        + "`interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` "
                        + "INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, "
                        + "`detail_url` TEXT, `full_url` TEXT)");
                // Differs from precipitation_analyses by day and country_name and by having no
                // is_current. The column order in validateDefaultSchema matches this statement.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`precipitation_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `day` INTEGER, "
                        + "`interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` "
                        + "INTEGER, `country_id` INTEGER, `country_name` TEXT, `thumb_url` TEXT, "
                        + "`detail_url` TEXT, `full_url` TEXT)");
                // The foreign key to countries uses NO ACTION for both update and delete, the only
                // relation in this branch that does not cascade. With foreign keys on, a country
                // cannot be deleted while a state still references it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`states` (`id` INTEGER NOT NULL, `country_id` INTEGER, `name` TEXT, PRIMARY KEY"
                        + "(`id`), FOREIGN KEY(`country_id`) REFERENCES `countries`(`id`) ON UPDATE NO ACTION"
                        + " ON DELETE NO ACTION )");
                // Covers the child column of that foreign key, so the check SQLite runs on a
                // countries delete need not scan states.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_states_country_id` ON `states` "
                        + "(`country_id`)");
                // weather_location_id is NOT NULL but has no foreign key, so mapping rows stay
                // when their weathers row is deleted.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`state_forecast_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, "
                        + "`country_id` INTEGER, `country_name` TEXT, `country_symbol` TEXT, "
                        + "`federal_state_id` INTEGER, `federal_state_name` TEXT, `type_is_mountain` "
                        + "INTEGER, `type_reference` TEXT)");
                // weathers is the parent of weather_forecasts_current, weather_forecast_longs and
                // weather_forecast_shorts, each joined on weather_location_id with ON DELETE
                // CASCADE. Its TEXT primary key is not a rowid alias, so SQLite keeps a separate
                // unique index for it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weathers` (`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` "
                        + "TEXT, `country_id` INTEGER, `lat` REAL, `lng` REAL, `source` TEXT, "
                        + "`is_geolocation_based` INTEGER, `updated_at` INTEGER NOT NULL, `federal_state_id` "
                        + "INTEGER, `federal_state_name` TEXT, `timezone_name` TEXT, `timezone_offset` "
                        + "INTEGER, `inca_offset_top` REAL, `inca_offset_left` REAL, PRIMARY KEY"
                        + "(`weather_location_id`))");
                // This table is a child of weathers and also the parent of forecast_long_intervals
                // through its AUTOINCREMENT id. Its weather_location_id is nullable, so a row may
                // exist without a location.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_forecast_longs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`weather_location_id` TEXT, `date` INTEGER, `tmin` INTEGER, `tmax` INTEGER, "
                        + "`symbol` TEXT, `symbol_background` TEXT, `symbol_original` TEXT, `symbol_text` "
                        + "TEXT, `snowLine` INTEGER, `wind_text_kmh` TEXT, `wind_text_bft` TEXT, "
                        + "`wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_index` INTEGER, `symbol_wind` "
                        + "TEXT, `wind_direction` REAL, `wind_direction_text` TEXT, `precipitation` REAL, "
                        + "`precipitation_index` INTEGER, `precipitation_chance` REAL, `sun` INTEGER, "
                        + "`sun_index` INTEGER, `n_snow` TEXT, `n_snow_index` INTEGER, `n_snow_show` "
                        + "INTEGER, `sun_info_sunrise` INTEGER, `sun_info_sunset` INTEGER, "
                        + "`sun_info_civil_twilight_begin` INTEGER, `sun_info_civil_twilight_end` INTEGER, "
                        + "`sun_info_moonrise` INTEGER, `sun_info_moonset` INTEGER, `sun_info_moon_phase` "
                        + "INTEGER, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`"
                        + "(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Named index on the child column of the weathers foreign key, which
                // validateDefaultSchema expects by name.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`index_weather_forecast_longs_weather_location_id` ON `weather_forecast_longs` "
                        + "(`weather_location_id`)");
                // Same parent and cascade as weather_forecast_longs, but no table references this
                // one.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_forecast_shorts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`weather_location_id` TEXT, `interval` INTEGER, `timestamp` INTEGER, `symbol` "
                        + "TEXT, `symbol_original` TEXT, `precipitation` REAL, `precipitation_chance` REAL, "
                        + "`precipitation_index` INTEGER, `sun_index` INTEGER, `n_snow_index` INTEGER, "
                        + "`n_snow_show` INTEGER, `wind_index` INTEGER, `temperature` INTEGER, `symbol_text` "
                        + "TEXT, `symbol_background` TEXT, FOREIGN KEY(`weather_location_id`) REFERENCES "
                        + "`weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Plays the same role for the short forecasts as the long-forecast index above.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`index_weather_forecast_shorts_weather_location_id` ON `weather_forecast_shorts` "
                        + "(`weather_location_id`)");
                // inca_offset_top and inca_offset_left are TEXT here but REAL in weathers. Each
                // check expects its own table's type, so unifying the two means editing both
                // statements and both TableInfo maps.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_locations` (`id` TEXT NOT NULL, `name` TEXT, `state_id` INTEGER, "
                        + "`height` INTEGER, `lat` REAL, `long` REAL, `type` INTEGER, `inca_offset_top` TEXT,"
                        + " `inca_offset_left` TEXT, PRIMARY KEY(`id`))");
                // Composite primary key, so each pair of location and station appears once. In
                // validateDefaultSchema these two columns take primary-key positions 1 and 2, in
                // this order.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_location_weather_station` (`weather_location_id` TEXT NOT NULL, "
                        + "`weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY"
                        + "(`weather_location_id`, `weather_station_id`))");
                // Same shape as the station mapping, keyed on location and webcam, with two NOT
                // NULL data columns. No foreign key ties either id to weathers or webcams.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_location_webcam` (`weather_location_id` TEXT NOT NULL, `webcam_id` "
                        + "INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, `api_order_index` INTEGER NOT "
                        + "NULL, PRIMARY KEY(`weather_location_id`, `webcam_id`))");
                // weather_stations has no foreign key, and neither mapping table declares one
                // toward it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `elevation` "
                        + "INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` REAL, "
                        + "`precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY(`id`))");
                // A table of key columns only: its two columns make up the whole primary key, so a
                // duplicate pair is rejected and nothing else is stored.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`federal_state_weather_station` (`weather_station_id` INTEGER NOT NULL, "
                        + "`federal_state_id` INTEGER NOT NULL, PRIMARY KEY(`weather_station_id`, "
                        + "`federal_state_id`))");
                // Identical column for column to weather_stations, but it is a separate table with
                // its own check and its own drop.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`legacy_weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, "
                        + "`elevation` INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` "
                        + "REAL, `precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY"
                        + "(`id`))");
                // Same shape as weather_location_weather_station, again with no foreign keys.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`legacy_weather_location_station` (`weather_location_id` TEXT NOT NULL, "
                        + "`weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY"
                        + "(`weather_location_id`, `weather_station_id`))");
                // Every column except source is NOT NULL, so an insert has to supply reference,
                // reference_id, text, the type id and all three time columns. id comes from
                // AUTOINCREMENT.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`weather_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` "
                        + "TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `source` TEXT, `text` TEXT NOT "
                        + "NULL, `weather_forecast_text_type_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, "
                        + "`provisioned_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
                // Four columns carry DEFAULT NULL. validateDefaultSchema expects the text "NULL"
                // as their default and Java null for columns without a DEFAULT clause, so adding
                // or removing the clause here changes what the check must say.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`webcams` (`id` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, "
                        + "`location` TEXT, `copyright_text` TEXT, `copyright_link` TEXT, `latitude` REAL, "
                        + "`longitude` REAL, `timestamp` INTEGER, `image_url` TEXT, `thumbnail_url` TEXT, "
                        + "`archive_base_link` TEXT, `archive_image_base_url` TEXT, `video_url` TEXT, "
                        + "`external_video_url` TEXT DEFAULT NULL, `type` INTEGER DEFAULT NULL, "
                        + "`aspect_ratio` REAL DEFAULT NULL, `viewing_direction` TEXT DEFAULT NULL, "
                        + "`timezone_name` TEXT, `timezone_offset` INTEGER, PRIMARY KEY(`id`))");
                // isDeleted defaults to 0 and isPendingSync to 1, so a row inserted with only
                // weatherLocationId and position gets those values. validateDefaultSchema expects
                // them as the strings "0" and "1".
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`favorites` (`weatherLocationId` TEXT NOT NULL, `position` REAL NOT NULL, "
                        + "`isDeleted` INTEGER NOT NULL DEFAULT 0, `isPendingSync` INTEGER NOT NULL DEFAULT "
                        + "1, PRIMARY KEY(`weatherLocationId`))");
                // The only index in this branch that is not on a foreign-key column; it orders
                // rows by the REAL position.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_favorites_position` ON `favorites` "
                        + "(`position`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The quoted value is the second super argument of the weather constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, 'f00f7daec7580204e583e3712fbb8aff')");
                // Without this break, control would fall into case 1, the block that follows in
                // the source.
                break;
            case 1:
                // One height per integer latitude and longitude pair. Both key columns are INTEGER
                // NOT NULL, and no other table refers to this one.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`geoid_height` (`latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, "
                        + "`geoid_height` REAL NOT NULL, PRIMARY KEY(`latitude`, `longitude`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the second super argument of the geo-id constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, 'e835a62e898467a87ebfe3250c1f1349')");
                break;
            case 2:
                // Region.id is the parent of RegionTile.region_id. RegionContent and
                // RegionTileStyle also carry a region_id but declare no foreign key, so deleting a
                // region cascades only into RegionTile.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER PRIMARY KEY "
                        + "AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `lat_north` "
                        + "REAL NOT NULL, `lat_south` REAL NOT NULL, `long_east` REAL NOT NULL, `long_west` "
                        + "REAL NOT NULL, `updated_at` INTEGER NOT NULL)");
                // download_failed is the only column in this branch with a DEFAULT, so rows
                // inserted without it get 0. onValidateSchema expects "0" as its default text.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Tile` (`id` INTEGER PRIMARY KEY "
                        + "AUTOINCREMENT NOT NULL, `z` INTEGER NOT NULL, `z_max` INTEGER NOT NULL, `x` "
                        + "INTEGER NOT NULL, `y` INTEGER NOT NULL, `source` TEXT NOT NULL, `version` "
                        + "TEXT NOT NULL, `url` TEXT NOT NULL, `is_available` INTEGER NOT NULL, "
                        + "`is_up_to_date` INTEGER NOT NULL, `download_failed` INTEGER NOT NULL "
                        + "DEFAULT 0)");
                // Allows at most one row per z, z_max, x, y and source. version and url lie
                // outside the key, so inserting the same five values with a new version collides
                // with the existing row instead of adding a second one.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS "
                        + "`index_Tile_z_z_max_x_y_source` ON `Tile` (`z`, `z_max`, `x`, `y`, `source`)");
                // Join table between Region and Tile. The composite key allows each pair once, and
                // both foreign keys cascade on delete, so removing a region or a tile removes its
                // links. Deleting a region leaves its Tile rows in place.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `RegionTile` (`region_id` INTEGER NOT "
                        + "NULL, `tile_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `tile_id`), FOREIGN "
                        + "KEY(`region_id`) REFERENCES `Region`(`id`) ON UPDATE NO ACTION ON DELETE "
                        + "CASCADE , FOREIGN KEY(`tile_id`) REFERENCES `Tile`(`id`) ON UPDATE NO ACTION ON "
                        + "DELETE CASCADE )");
                // Three-part primary key of region_id, kind and key. done_bytes and total_bytes
                // are both NOT NULL, so every row holds both counts.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `RegionContent` (`region_id` INTEGER NOT "
                        + "NULL, `kind` TEXT NOT NULL, `key` TEXT NOT NULL, `done_bytes` INTEGER NOT NULL, "
                        + "`total_bytes` INTEGER NOT NULL, `is_complete` INTEGER NOT NULL, `is_failed` "
                        + "INTEGER NOT NULL, `attached_by` TEXT NOT NULL, PRIMARY KEY(`region_id`, `kind`, "
                        + "`key`))");
                // Keyed by region and style id; style_url is the only nullable column in this
                // branch.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `RegionTileStyle` (`region_id` INTEGER NOT "
                        + "NULL, `style_id` TEXT NOT NULL, `style_url` TEXT, PRIMARY KEY(`region_id`, "
                        + "`style_id`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the second super argument of the offline-tiles constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, '69d10036a7b360116c2b4b3010219a6d')");
                break;
            case 3:
                // Radar creates only the five inca tables, in the same order and with the same
                // text as the weather branch.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY"
                        + "(`country_id`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)");
                // Both map tables cascade from incas as in the weather file, and the colour tables
                // again have no foreign key.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
                        + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
                        + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
                        + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
                        + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
                        + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
                        + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the second super argument of the radar constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, '60988f573043fa6a988613e9482cb9a4')");
                break;
            case 4:
                // ON UPDATE NO ACTION ON DELETE CASCADE means deleting a category removes its
                // types. Changing the id of a category that types still reference is refused once
                // foreign keys are on. The same statement appears again in case 5.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER "
                        + "NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, "
                        + "`nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) "
                        + "REFERENCES `tour_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // tour_category is created after tour_type, whose foreign key already names it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT "
                        + "NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the second super argument of the tour-type constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, '85e78f3f03c5f678c73e626c8c1b644b')");
                break;
            case 5:
                // Every foreign key in this branch uses CASCADE on both update and delete, except
                // tour_type's. Changing a UserActivity id therefore rewrites activityId in its
                // comments, and deleting the activity deletes them.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`Comment` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `activityId` INTEGER NOT"
                        + " NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT "
                        + "NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) "
                        + "REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Index on the foreign-key column, as most child tables in this branch have;
                // validateVariantFiveSchema expects it by name.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `CommentActivityId` ON `Comment` "
                        + "(`activityId`)");
                // friend is keyed by its TEXT userId and has no foreign key in either direction.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`friend` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `name` "
                        + "TEXT, `initials` TEXT, `displayName` TEXT NOT NULL, `numberUserActivities` "
                        + "INTEGER NOT NULL, `userName` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `image` "
                        + "TEXT, `imageTimestamp` INTEGER NOT NULL, `lastSyncTimestamp` INTEGER, PRIMARY "
                        + "KEY(`userId`))");
                // A link table keyed by its own AUTOINCREMENT relationId. Uniqueness of each
                // activity and POI pair comes from idx_activity_poi below, not from the primary
                // key.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`ActivityPoiRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`userActivityId` INTEGER NOT NULL, `poiID` INTEGER NOT NULL, FOREIGN "
                        + "KEY(`poiID`) REFERENCES `POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
                        + "FOREIGN KEY(`userActivityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE "
                        + "ON DELETE CASCADE )");
                // Makes a second link between the same activity and POI fail with a constraint
                // error. With userActivityId first, the index also serves lookups by activity
                // alone.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_activity_poi` ON "
                        + "`ActivityPoiRelation` (`userActivityId`, `poiID`)");
                // MyTourFolder is the parent of MyToursFolderLink.folderId.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`MyTourFolder` (`id` INTEGER NOT NULL, `numberOfTours` INTEGER NOT NULL, `name` "
                        + "TEXT NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Links a reference to a folder; deleting the folder deletes its links by cascade.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`MyToursFolderLink` (`id` INTEGER NOT NULL, `reference` TEXT NOT NULL, "
                        + "`referenceId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `syncState` "
                        + "INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`folderId`) REFERENCES "
                        + "`MyTourFolder`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Not unique, so the schema allows the same referenceId twice in one folder.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `referenceFolderLinkIndex` ON "
                        + "`MyToursFolderLink` (`referenceId`, `folderId`)");
                // geo_objects_osm has a TEXT id and is the parent of both geo-object relation
                // tables. Both views read it through g.*, so a column added here also appears in
                // their output.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`geo_objects_osm` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT "
                        + "NULL, `subType` TEXT, `label` TEXT NOT NULL, `geometry` TEXT NOT NULL, "
                        + "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL, "
                        + "`locationTitle` TEXT, `facts` TEXT, `summary` TEXT, `galleries` TEXT, PRIMARY "
                        + "KEY(`id`))");
                // Single-column index on type, expected by name in the check.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_geo_objects_type` ON `geo_objects_osm` "
                        + "(`type`)");
                // POI is the parent of ActivityPoiRelation.poiID and of POI_photo.poiID.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`POI` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, "
                        + "`visibility` TEXT NOT NULL, `title` TEXT, `description` TEXT, `locationName` "
                        + "TEXT, `deleted` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `userId` TEXT, "
                        + "`userDisplayName` TEXT, `userInitials` TEXT, `userAvatarUrl` TEXT, PRIMARY "
                        + "KEY(`id`))");
                // Two-column index on lat, then lng; a query with an exact lat can also narrow on
                // lng.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_location` ON `POI` (`lat`, `lng`)");
                // POI_photo rows follow their POI on update and on delete.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`POI_photo` (`id` INTEGER NOT NULL, `idIntern` INTEGER NOT NULL, `poiID` "
                        + "INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `author` TEXT, `copyright` "
                        + "TEXT, `copyrightUrl` TEXT, `urlThumbnail` TEXT NOT NULL, `url` TEXT NOT NULL, "
                        + "`lat` REAL, `lng` REAL, `dateCreated` INTEGER, `favorite` INTEGER NOT NULL, "
                        + "`deleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`poiID`) REFERENCES "
                        + "`POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Index on the foreign-key column poiID.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_poi` ON `POI_photo` (`poiID`)");
                // Second index, on url, which is NOT NULL in this table.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_poi_photo_url` ON `POI_photo` (`url`)");
                // UserActivity is created after several tables that already name it, which SQLite
                // allows as noted above. It declares no foreign key itself.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`UserActivity` (`id` INTEGER NOT NULL, `uuid` INTEGER, `idTouren` INTEGER, `hid` "
                        + "TEXT, `tourTypeId` INTEGER, `live` INTEGER, `liveInProgress` INTEGER, `userId` "
                        + "TEXT, `title` TEXT, `titleLocation` TEXT, `feeling` INTEGER, `utcOffset` "
                        + "INTEGER NOT NULL, `note` TEXT, `numberComments` INTEGER NOT NULL, "
                        + "`numberVotes` INTEGER NOT NULL, `numberPhotos` INTEGER NOT NULL, "
                        + "`processingVersion` TEXT, `syncState` INTEGER NOT NULL, `lastSyncedTimestamp` "
                        + "INTEGER, `importReference` TEXT, `importReferenceId` TEXT, `minLat` REAL, "
                        + "`maxLat` REAL, `minLon` REAL, `maxLon` REAL, `name` TEXT, `displayName` TEXT, "
                        + "`skiResortId` TEXT, `initials` TEXT, `temperatureMinCelsius` REAL, "
                        + "`temperatureMaxCelsius` REAL, `weatherSymbol` TEXT, `snowMinCm` REAL, "
                        + "`snowMaxCm` REAL, `trackTypePredictionRawValue` TEXT, `visibilityRawValue` "
                        + "INTEGER, `flags` INTEGER NOT NULL, `didSyncUpAnonymously` INTEGER NOT NULL, "
                        + "`track_distanceMeter` REAL NOT NULL, `track_altitudeMin` INTEGER NOT NULL, "
                        + "`track_altitudeMax` INTEGER NOT NULL, `track_ascent` INTEGER NOT NULL, "
                        + "`track_descent` INTEGER NOT NULL, `track_v` REAL, `track_vMax` REAL, `track_i` "
                        + "REAL, `track_iMax` REAL, `track_durationInSec` INTEGER NOT NULL, "
                        + "`track_durationInMotionInSec` INTEGER NOT NULL, `track_startTimestamp` INTEGER "
                        + "NOT NULL, `track_heartRate` INTEGER, `track_heartRateMax` INTEGER, "
                        + "`track_cadence` INTEGER, `track_cadenceMax` INTEGER, `track_power` INTEGER, "
                        + "`track_powerMax` INTEGER, `track_calories` INTEGER, `stats_downhill_count` "
                        + "INTEGER, `stats_downhill_duration` REAL, `stats_downhill_distance` REAL, "
                        + "`stats_downhill_descent` REAL, PRIMARY KEY(`id`))");
                // Index with uuid first. uuid is nullable here, and SQLite indexes NULL values
                // like any other value.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`index_UserActivity_uuid_userId` ON `UserActivity` (`uuid`, `userId`)");
                // With userId first, this index serves queries that filter on one user and then
                // range or sort on track_startTimestamp.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`index_UserActivity_userId_track_startTimestamp` ON `UserActivity` (`userId`, "
                        + "`track_startTimestamp`)");
                // A four-column index on the bounding box. SQLite narrows on a later column only
                // while the earlier ones are compared for equality, so a range on minLat leaves
                // the other three to be filtered row by row.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_boundary_box` ON `UserActivity` "
                        + "(`minLat`, `maxLat`, `minLon`, `maxLon`)");
                // The primary key lists activityId before userId, although userId is declared
                // first. Validation therefore gives activityId position 1 and userId position 2,
                // following this clause and not the column order.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`UserActivityLike` (`userId` TEXT NOT NULL, `activityId` INTEGER NOT NULL, "
                        + "`userName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isPro` INTEGER NOT NULL,"
                        + " `numberOfActivities` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY "
                        + "KEY(`activityId`, `userId`), FOREIGN KEY(`activityId`) REFERENCES "
                        + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Named index on activityId, expected by validation.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `LikeActivityId` ON `UserActivityLike` "
                        + "(`activityId`)");
                // Rows follow their UserActivity on update and on delete. Besides the key columns,
                // favourite and userActivitySyncState are the only NOT NULL columns.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`activity_detail_photo` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, "
                        + "`thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, "
                        + "`latitude` REAL, `longitude` REAL, `unixTimestampNumber` INTEGER, `author` TEXT,"
                        + " `favourite` INTEGER NOT NULL, `copyright` TEXT, `copyrightLink` TEXT, "
                        + "`userActivitySyncState` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN "
                        + "KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE "
                        + "CASCADE )");
                // This index and the next are single-column: one on the foreign key, one on
                // urlString, which is nullable here.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `PhotoActivityId` ON `activity_detail_photo` "
                        + "(`activityId`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`idx_activity_photo_urlString` ON `activity_detail_photo` (`urlString`)");
                // Unlike in activity_detail_photo, latitude, longitude and uuid are all NOT NULL
                // here.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`activity_detail_poi` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, "
                        + "`uuid` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, "
                        + "`name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) REFERENCES "
                        + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `PoiActivityId` ON `activity_detail_poi` "
                        + "(`activityId`)");
                // userActivityId is both the primary key and the foreign key, so each activity has
                // at most one device-info row, and that row is deleted with the activity.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`UserActivityDeviceInfo` (`userActivityId` INTEGER NOT NULL, `appVersion` TEXT "
                        + "NOT NULL, `sdkVersion` INTEGER NOT NULL, `deviceModel` TEXT NOT NULL, "
                        + "`manufacturer` TEXT NOT NULL, `airPressure` INTEGER NOT NULL, `gyroscope` "
                        + "INTEGER NOT NULL, PRIMARY KEY(`userActivityId`), FOREIGN KEY"
                        + "(`userActivityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE "
                        + "CASCADE )");
                // Matches the case 4 statement word for word, because the touren file keeps its
                // own copy of tour_type and tour_category.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER "
                        + "NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, "
                        + "`nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) "
                        + "REFERENCES `tour_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT "
                        + "NOT NULL, PRIMARY KEY(`id`))");
                // tour_detail declares no foreign key, so tourTypeId and activityId are not tied
                // to tour_type or UserActivity. Changes to those rows do not reach it.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_detail` (`id` INTEGER NOT NULL, `uuid` INTEGER, `tourTypeId` INTEGER NOT "
                        + "NULL, `activityId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL,"
                        + " `title` TEXT, `distanceMeter` INTEGER NOT NULL, `altitudeMin` INTEGER NOT NULL, "
                        + "`altitudeMax` INTEGER NOT NULL, `altitudeMinName` TEXT, `altitudeMaxName` TEXT, "
                        + "`ascent` INTEGER NOT NULL, `descent` INTEGER NOT NULL, `durationSeconds` INTEGER "
                        + "NOT NULL, `ratingStamina` INTEGER, `ratingStaminaNote` TEXT, `ratingTechnique` "
                        + "INTEGER, `ratingTechniqueNote` TEXT, `ratingLandscape` INTEGER, "
                        + "`ratingLandscapeNote` TEXT, `ratingAdventure` INTEGER, `ratingAdventureNote` "
                        + "TEXT, `ratingDifficulty` INTEGER, `ratingDifficultyNote` TEXT, `bestMonths` TEXT,"
                        + " `phoneNumber` TEXT, `author` TEXT, `authorLink` TEXT, `externalLink` TEXT, "
                        + "`createdAt` INTEGER, `copyright` TEXT, `copyrightLink` TEXT, `descriptionShort` "
                        + "TEXT, `descriptionLong` TEXT, `publicTransport` TEXT, `parking` TEXT, "
                        + "`startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, "
                        + "`directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, "
                        + "`securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, "
                        + "`maps` TEXT, `link` TEXT, `arrival` TEXT, `userName` TEXT, `visibilityRawValue` "
                        + "INTEGER, `isOutdoorActiveTour` INTEGER, `outdoorActiveLink` TEXT, `authorLogo` "
                        + "TEXT, `ratingSummaryJson` TEXT, `photosCount` INTEGER, `trackingURLString` TEXT, "
                        + "`importReference` TEXT, `importSource` TEXT, `closureStartDate` TEXT, "
                        + "`closureEndDate` TEXT, `lastSyncedTimestampSec` INTEGER, "
                        + "`lastAccessedTimestampSec` INTEGER, `isUserTour` INTEGER, `tourSyncStat` TEXT, "
                        + "PRIMARY KEY(`id`))");
                // tourId is both the primary key and the foreign key, so each tour has at most one
                // language row, and it is deleted with the tour.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_detail_language` (`tourId` INTEGER NOT NULL, `title` TEXT, "
                        + "`ratingAdventureNote` TEXT, `ratingLandscapeNote` TEXT, `ratingStaminaNote` "
                        + "TEXT, `ratingTechniqueNote` TEXT, `ratingDifficultyNote` TEXT, `descriptionShort`"
                        + " TEXT, `descriptionLong` TEXT, `description` TEXT, `arrival` TEXT, "
                        + "`publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, "
                        + "`startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, "
                        + "`alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, "
                        + "`tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, PRIMARY "
                        + "KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE "
                        + "CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `LanguageTourId` ON `tour_detail_language` "
                        + "(`tourId`)");
                // Holds the photos of a tour, with a NOT NULL isDeleted column and cascades from
                // tour_detail.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_detail_photo` (`id` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, "
                        + "`thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, "
                        + "`latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` "
                        + "INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` "
                        + "INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) "
                        + "REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `PhotoTourId` ON `tour_detail_photo` (`tourId`)");
                // Index on urlString, which is nullable here as in activity_detail_photo.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
                        + "`idx_tour_detail_photo_urlString` ON `tour_detail_photo` (`urlString`)");
                // osmGeoObjectId is TEXT to match the TEXT id of geo_objects_osm. Both foreign
                // keys cascade, so deleting either the tour or the geo object deletes the relation
                // rows.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `TourGeoObjectRelation` (`relationId` "
                        + "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tourDetailId` INTEGER NOT NULL, "
                        + "`osmGeoObjectId` TEXT NOT NULL, `progress` REAL, `shortList` INTEGER NOT NULL, "
                        + "FOREIGN KEY(`tourDetailId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON "
                        + "DELETE CASCADE , FOREIGN KEY(`osmGeoObjectId`) REFERENCES `geo_objects_osm`(`id`) "
                        + "ON UPDATE CASCADE ON DELETE CASCADE )");
                // progress is nullable and part of this unique index. SQLite treats NULLs as
                // distinct there, so any number of rows for one tour and geo object may have a
                // NULL progress, while two rows with the same non-NULL progress collide.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_tour_geo_object` ON "
                        + "`TourGeoObjectRelation` (`tourDetailId`, `osmGeoObjectId`, `progress`)");
                // Same layout as TourGeoObjectRelation, with UserActivity in place of tour_detail.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`ActivityGeoObjectRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT "
                        + "NULL, `userActivityId` INTEGER NOT NULL, `geoObjectId` TEXT NOT NULL, `progress` "
                        + "REAL, `shortList` INTEGER NOT NULL, FOREIGN KEY(`userActivityId`) REFERENCES "
                        + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN "
                        + "KEY(`geoObjectId`) REFERENCES `geo_objects_osm`(`id`) ON UPDATE CASCADE ON DELETE"
                        + " CASCADE )");
                // Not unique, so the same activity and geo object may be linked more than once.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `idx_activity_geo_object` ON "
                        + "`ActivityGeoObjectRelation` (`userActivityId`, `geoObjectId`)");
                // One sync row per activity: userActivityId is both the primary key and the
                // foreign key, and both time columns are nullable.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`UserActivityGeoObjectSync` (`userActivityId` INTEGER NOT NULL, "
                        + "`lastGeoObjectSync` INTEGER, `retryAfterTimestamp` INTEGER, PRIMARY "
                        + "KEY(`userActivityId`), FOREIGN KEY(`userActivityId`) REFERENCES "
                        + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // planningPoints is BLOB NOT NULL, the only BLOB column in any branch. tourId is
                // both the primary key and the foreign key.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`tour_detail_routing` (`tourId` INTEGER NOT NULL, `profile` TEXT NOT NULL, "
                        + "`fitnessLevel` TEXT NOT NULL, `isRoundtrip` INTEGER NOT NULL, `planningPoints` "
                        + "BLOB NOT NULL, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES "
                        + "`tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `RoutingTourId` ON `tour_detail_routing` "
                        + "(`tourId`)");
                // HeartRateZone and WattZone have the same columns and no link to other tables.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`HeartRateZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT"
                        + " NULL, `rangeStart` INTEGER NOT NULL, `rangeEnd` INTEGER NOT NULL, `colorHex` "
                        + "TEXT NOT NULL)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`WattZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT "
                        + "NULL, `rangeStart` INTEGER NOT NULL, `rangeEnd` INTEGER NOT NULL, `colorHex` TEXT"
                        + " NOT NULL)");
                // Unlike the tables and indexes, this statement has no IF NOT EXISTS, so it needs
                // the view to be absent; case 5 of dropAllTables drops both views. The joined
                // text, \n breaks included, equals the string validateVariantFiveSchema compares
                // with the stored view SQL, so the two must change together.
                SQLite.execSQL(database, "CREATE VIEW `OSMGeoObjectWithTourRelationEntity` AS "
                        + "SELECT g.*, r.progress, r.shortList, r.tourDetailId\n"
                        + "FROM geo_objects_osm g\n"
                        + "INNER JOIN TourGeoObjectRelation r ON g.id = r.osmGeoObjectId\n"
                        + "ORDER BY r.progress");
                // Same shape over ActivityGeoObjectRelation, and its text is likewise repeated in
                // validateVariantFiveSchema.
                SQLite.execSQL(database, "CREATE VIEW `OSMGeoObjectWithUserActivityRelationEntity` AS "
                        + "SELECT g.*, r.progress, r.shortList, r.userActivityId\n"
                        + "FROM geo_objects_osm g\n"
                        + "INNER JOIN ActivityGeoObjectRelation r ON g.id = r.geoObjectId\n"
                        + "ORDER BY r.progress");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the second super argument of the touren constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, '8489521d14d5a950edc4d4603651c278')");
                break;
            case 6:
                // uuid is a TEXT primary key, so SQLite backs it with its own unique index in
                // addition to the two below.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`events` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `created_at` INTEGER NOT "
                        + "NULL, PRIMARY KEY(`uuid`))");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `events_event_idx` ON `events` (`event`)");
                // events_event_idx covers the leftmost column of this index; validation expects
                // both names.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `events_event_created_at_idx` ON `events` "
                        + "(`event`, `created_at`)");
                // _id is declared with AUTOINCREMENT but without NOT NULL, which is why
                // onValidateSchema expects notNull false for it. As an INTEGER PRIMARY KEY it
                // still takes the rowid when omitted. Deleting an event deletes its metadata rows.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
                        + "`metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_uuid` TEXT NOT NULL, "
                        + "`key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`event_uuid`) REFERENCES "
                        + "`events`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `metadata_event_idx` ON `metadata` "
                        + "(`event_uuid`)");
                // Keyed by event name. No foreign key links it to events, so counts stay when
                // events are deleted.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `event_counts` (`event` TEXT NOT NULL, "
                        + "`count` INTEGER NOT NULL, PRIMARY KEY(`event`))");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // Matches the second super argument of the usage-tracking constructor.
                SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
                        + "(42, 'd12abfadac08d4a4399000241b0e5ab5')");
                break;
        }
    }

    /**
     * Drops the same tables, and in case 5 the same views, that createAllTables makes for this
     * variant, and leaves room_master_table alone. Indexes need no statement because SQLite drops
     * a table's indexes with it. IF EXISTS lets the method run on a file where some of these
     * tables were never created.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Each case returns, so none runs into the next. default sits last here but second in
        // createAllTables, which matters to neither switch.
        switch (variant) {
            case 0:
                // Child before parent: FavoriteEntry, which references FavoriteList, goes first.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteEntry`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteList`");
                return;
            case 1:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `geoid_height`");
                return;
            case 2:
                // The tables go in the order createAllTables made them, so both parents of
                // RegionTile are dropped before it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Region`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tile`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RegionTile`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RegionContent`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RegionTileStyle`");
                return;
            case 3:
                // Radar's five inca tables, in creation order.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `incas`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_precipitation_colors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_precipitation_maps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_temperature_colors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_temperature_maps`");
                return;
            case 4:
                // tour_type, the child, goes before tour_category.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_type`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_category`");
                return;
            case 5:
                // The touren tables go in creation order, then the two views.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Comment`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `friend`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ActivityPoiRelation`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MyTourFolder`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MyToursFolderLink`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `geo_objects_osm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `POI`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `POI_photo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserActivity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserActivityLike`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `activity_detail_photo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `activity_detail_poi`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserActivityDeviceInfo`");
                // These are the touren copies of tour_type and tour_category. They are dropped
                // here, not by case 4, which serves a different database.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_type`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_category`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_detail`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_detail_language`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_detail_photo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TourGeoObjectRelation`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ActivityGeoObjectRelation`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserActivityGeoObjectSync`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tour_detail_routing`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HeartRateZone`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WattZone`");
                // The views are dropped after the tables they read. SQLite lets a view's tables be
                // dropped first and reports an error only when such a view is queried.
                SQLite.execSQL(connection, "DROP VIEW IF EXISTS `OSMGeoObjectWithTourRelationEntity`");
                SQLite.execSQL(connection, "DROP VIEW IF EXISTS `OSMGeoObjectWithUserActivityRelationEntity`");
                return;
            case 6:
                // events goes before metadata, which references it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `metadata`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_counts`");
                return;
            default:
                // The weather tables, in the order createAllTables made them.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `countries`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_forecasts_current`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `forecast_long_intervals`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `incas`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_precipitation_colors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_precipitation_maps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_temperature_colors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inca_temperature_maps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `precipitation_analyses`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `precipitation_forecasts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `states`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `state_forecast_mapping`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weathers`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_forecast_longs`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_forecast_shorts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_locations`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_location_weather_station`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_location_webcam`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_stations`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `federal_state_weather_station`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `legacy_weather_stations`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `legacy_weather_location_station`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weather_texts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `webcams`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
                return;
        }
    }

    /**
     * Empty, so nothing runs beyond createAllTables when a new file is built.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        switch (variant) {
            case 0:
                // Sent before onOpened, so any work the impl does on this connection already has
                // foreign keys enforced, including the cascade from FavoriteList to FavoriteEntry.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((FavoritesDatabase_Impl) database).onOpened(connection);
                return;
            case 1:
                ((GeoIdCorrectionDatabase_Impl) database).onOpened(connection);
                return;
            case 2:
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((OfflineTilesDatabase_Impl) database).onOpened(connection);
                return;
            case 3:
                // Radar needs it for the cascades from incas into the two map tables.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((RadarDatabase_Impl) database).onOpened(connection);
                return;
            case 4:
                // Needed for the cascade from tour_category into tour_type.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((TourTypeAndCategoryDatabase_Impl) database).onOpened(connection);
                return;
            case 5:
                // Needed for the many cascading keys of the touren schema.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((TourenDatabase_Impl) database).onOpened(connection);
                return;
            case 6:
                // Needed for the cascade from events into metadata.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((UsageTrackingDatabase_Impl) database).onOpened(connection);
                return;
            // Reached with variant 7. The WeatherDatabase_Impl cast holds because that constructor
            // is the one that stores a value outside 0 to 6.
            default:
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((WeatherDatabase_Impl) database).onOpened(connection);
                return;
        }
    }

    /**
     * Empty, so nothing runs before migrations.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    /**
     * Applied after every migration, whatever variant is.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // DBUtil.dropFtsSyncTriggers removes Room's full-text-search sync triggers after a
        // migration. No branch of createAllTables makes a full-text table, so on these files it
        // finds none of its own.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // All cases share this one switch block, so a local declared in one case stays in scope
        // for the cases after it. That is why the names run on across cases from linkedHashMap to
        // linkedHashMap18 and from foreignKeys to foreignKeys15. Reusing a name in a later case
        // would not compile.
        switch (variant) {
            case 0:
                // TableInfo.equals compares column maps by name, so the put order shapes only the
                // printed Expected text; here it follows the CREATE statement.
                Map<String, TableInfo.Column> linkedHashMap = new LinkedHashMap<>();
                // TableInfo.Column takes the name, the declared type, the not-null flag, the
                // position in the primary key (0 for none), the default-value text, and a last
                // argument that is 1 throughout this file. referenceId is NOT NULL in the SQL,
                // hence true.
                linkedHashMap.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
                // favoriteListId is nullable in the SQL, so false. A row with NULL here belongs to
                // no list and passes the foreign-key check.
                linkedHashMap.put("favoriteListId", new TableInfo.Column("favoriteListId", "INTEGER", false, 0, null, 1));
                linkedHashMap.put("position", new TableInfo.Column("position", "REAL", true, 0, null, 1));
                linkedHashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                linkedHashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                linkedHashMap.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                linkedHashMap.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                // favoriteId is declared last in the SQL and is the primary key, so it carries
                // position 1, while referenceId, first in the table, carries 0. E is inferred as
                // TableInfo.ForeignKey from the declared type of foreignKeys.
                Set<TableInfo.ForeignKey> foreignKeys = putAndNewSet(
                        linkedHashMap,
                        "favoriteId",
                        new TableInfo.Column("favoriteId", "INTEGER", true, 1, null, 1));
                // TableInfo.ForeignKey takes the parent table, the delete action, the update
                // action, the child columns and the parent columns. Both actions are CASCADE, as
                // in the SQL. addAndNewSet returns the empty set that becomes indices, with E
                // inferred as TableInfo.Index.
                Set<TableInfo.Index> indices = addAndNewSet(foreignKeys, new TableInfo.ForeignKey("FavoriteList", "CASCADE", "CASCADE", CollectionsKt.listOf("favoriteListId"), CollectionsKt.listOf("id")));
                // The boolean is the unique flag, true for EntryListIndex and false for
                // EntryIndex. The column list and the order list are paired by position, three
                // entries each.
                indices.add(new TableInfo.Index("EntryListIndex", true, Arrays.asList(new String[]{"referenceId", "reference", "favoriteListId"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                indices.add(new TableInfo.Index("EntryIndex", false, Arrays.asList(new String[]{"referenceId", "reference"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                // The arguments are the name, the column map, the foreign-key set and the index
                // set, all filled above. The name must equal the one passed to TableInfo.read
                // next.
                TableInfo tableInfo = new TableInfo("FavoriteEntry", linkedHashMap, foreignKeys, indices);
                // TableInfo.read builds the found side from the open connection. equals compares
                // name, columns, foreign keys and indexes as maps and sets, so the order the
                // entries were added in does not matter. An absent table cannot match an
                // expectation that lists columns.
                TableInfo existing = TableInfo.read(connection, "FavoriteEntry");
                // On a mismatch the method returns at once, and FavoriteList is not checked on
                // that run.
                if (!tableInfo.equals(existing)) {
                    // The message prints both TableInfo values, so the differing field can be read
                    // from a single log entry. The text in parentheses names the entity class.
                    return new RoomOpenDelegate.ValidationResult(false, "FavoriteEntry(com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                // FavoriteList is the parent side of the foreign key above, with id at primary-key
                // position 1.
                Map<String, TableInfo.Column> linkedHashMap2 = new LinkedHashMap<>();
                linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("position", new TableInfo.Column("position", "REAL", true, 0, null, 1));
                linkedHashMap2.put("entriesInList", new TableInfo.Column("entriesInList", "INTEGER", true, 0, null, 1));
                // syncState is the last column, so it goes through putAndNewSet. The returned
                // foreignKeys2 stays empty because FavoriteList has no foreign key.
                Set<TableInfo.ForeignKey> foreignKeys2 = putAndNewSet(
                        linkedHashMap2,
                        "syncState",
                        new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                // FavoriteList declares no index, so a new raw LinkedHashSet serves as the empty
                // index set.
                TableInfo tableInfo2 = new TableInfo("FavoriteList", linkedHashMap2, foreignKeys2, new LinkedHashSet());
                TableInfo existing2 = TableInfo.read(connection, "FavoriteList");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "FavoriteList(com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                // Reached only when both tables matched; the null message carries no detail.
                return new RoomOpenDelegate.ValidationResult(true, null);
            case 1:
                Map<String, TableInfo.Column> linkedHashMap3 = new LinkedHashMap<>();
                // latitude and longitude take primary-key positions 1 and 2, the order of PRIMARY
                // KEY(`latitude`, `longitude`) in createAllTables. Swapping the numbers would
                // describe a different key.
                linkedHashMap3.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 1, null, 1));
                linkedHashMap3.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 2, null, 1));
                // Java evaluates the arguments left to right before the constructor runs, so
                // putAndNewSet has already added geoid_height to linkedHashMap3 by the time
                // TableInfo receives the map. The set it returns becomes the empty foreign-key
                // set, with its type inferred from that parameter.
                TableInfo tableInfo3 = new TableInfo("geoid_height", linkedHashMap3, putAndNewSet(linkedHashMap3, "geoid_height", new TableInfo.Column("geoid_height", "REAL", true, 0, null, 1)), new LinkedHashSet());
                TableInfo existing3 = TableInfo.read(connection, "geoid_height");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenDelegate.ValidationResult(false, "geoid_height(com.brinefen.shared.geo.impl.db.GeoIdHeight).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            case 2:
                Map<String, TableInfo.Column> linkedHashMap4 = new LinkedHashMap<>();
                // id is AUTOINCREMENT NOT NULL in the SQL, so not-null is true and the position is
                // 1.
                linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap4.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("lat_north", new TableInfo.Column("lat_north", "REAL", true, 0, null, 1));
                linkedHashMap4.put("lat_south", new TableInfo.Column("lat_south", "REAL", true, 0, null, 1));
                linkedHashMap4.put("long_east", new TableInfo.Column("long_east", "REAL", true, 0, null, 1));
                linkedHashMap4.put("long_west", new TableInfo.Column("long_west", "REAL", true, 0, null, 1));
                // updated_at is the last Region column and passes through putAndNewSet.
                // foreignKeys3 stays empty because Region has no foreign key.
                Set<TableInfo.ForeignKey> foreignKeys3 = putAndNewSet(
                        linkedHashMap4,
                        "updated_at",
                        new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("Region", linkedHashMap4, foreignKeys3, new LinkedHashSet());
                TableInfo existing4 = TableInfo.read(connection, "Region");
                if (!tableInfo4.equals(existing4)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Region(com.brinefen.shared.maps.impl.offline.db.model.Region).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
                }
                Map<String, TableInfo.Column> linkedHashMap5 = new LinkedHashMap<>();
                linkedHashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap5.put("z", new TableInfo.Column("z", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("z_max", new TableInfo.Column("z_max", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("is_up_to_date", new TableInfo.Column("is_up_to_date", "INTEGER", true, 0, null, 1));
                // "0" matches DEFAULT 0 in the Tile statement; the default is passed as text, not
                // as a number.
                Set<TableInfo.ForeignKey> foreignKeys4 = putAndNewSet(
                        linkedHashMap5,
                        "download_failed",
                        new TableInfo.Column("download_failed", "INTEGER", true, 0, "0", 1));
                // Tile has no foreign key, so its index set is made directly instead of by
                // addAndNewSet.
                Set<TableInfo.Index> indices2 = new LinkedHashSet<>();
                // The unique flag is true, and the five columns and five orders match the CREATE
                // UNIQUE INDEX statement column for column.
                indices2.add(new TableInfo.Index("index_Tile_z_z_max_x_y_source", true, Arrays.asList(new String[]{"z", "z_max", "x", "y", "source"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC"})));
                TableInfo tableInfo5 = new TableInfo("Tile", linkedHashMap5, foreignKeys4, indices2);
                TableInfo existing5 = TableInfo.read(connection, "Tile");
                if (!tableInfo5.equals(existing5)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Tile(com.brinefen.shared.maps.impl.offline.db.model.TileEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
                }
                Map<String, TableInfo.Column> linkedHashMap6 = new LinkedHashMap<>();
                // region_id and tile_id take positions 1 and 2 of the composite key.
                linkedHashMap6.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 1, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys5 = putAndNewSet(
                        linkedHashMap6,
                        "tile_id",
                        new TableInfo.Column("tile_id", "INTEGER", true, 2, null, 1));
                // This key is added straight into foreignKeys5. The Tile key goes in next through
                // addAndNewSet, which also returns the empty indices3. CASCADE for delete and NO
                // ACTION for update match ON UPDATE NO ACTION ON DELETE CASCADE in the SQL.
                foreignKeys5.add(new TableInfo.ForeignKey("Region", "CASCADE", "NO ACTION", CollectionsKt.listOf("region_id"), CollectionsKt.listOf("id")));
                Set<TableInfo.Index> indices3 = addAndNewSet(foreignKeys5, new TableInfo.ForeignKey("Tile", "CASCADE", "NO ACTION", CollectionsKt.listOf("tile_id"), CollectionsKt.listOf("id")));
                // RegionTile has no CREATE INDEX statement, so indices3 stays empty.
                TableInfo tableInfo6 = new TableInfo("RegionTile", linkedHashMap6, foreignKeys5, indices3);
                TableInfo existing6 = TableInfo.read(connection, "RegionTile");
                if (!tableInfo6.equals(existing6)) {
                    return new RoomOpenDelegate.ValidationResult(false, "RegionTile(com.brinefen.shared.maps.impl.offline.db.model.RegionTile).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existing6);
                }
                Map<String, TableInfo.Column> linkedHashMap7 = new LinkedHashMap<>();
                // region_id, kind and key take positions 1, 2 and 3, the order of the three-part
                // primary key.
                linkedHashMap7.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 1, null, 1));
                linkedHashMap7.put("kind", new TableInfo.Column("kind", "TEXT", true, 2, null, 1));
                linkedHashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 3, null, 1));
                linkedHashMap7.put("done_bytes", new TableInfo.Column("done_bytes", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("total_bytes", new TableInfo.Column("total_bytes", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("is_failed", new TableInfo.Column("is_failed", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys6 = putAndNewSet(
                        linkedHashMap7,
                        "attached_by",
                        new TableInfo.Column("attached_by", "TEXT", true, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("RegionContent", linkedHashMap7, foreignKeys6, new LinkedHashSet());
                TableInfo existing7 = TableInfo.read(connection, "RegionContent");
                if (!tableInfo7.equals(existing7)) {
                    return new RoomOpenDelegate.ValidationResult(false, "RegionContent(com.brinefen.shared.maps.impl.offline.db.model.RegionContentEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existing7);
                }
                Map<String, TableInfo.Column> linkedHashMap8 = new LinkedHashMap<>();
                linkedHashMap8.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 1, null, 1));
                linkedHashMap8.put("style_id", new TableInfo.Column("style_id", "TEXT", true, 2, null, 1));
                // style_url is nullable in the SQL, so false, and it is not part of the key.
                Set<TableInfo.ForeignKey> foreignKeys7 = putAndNewSet(
                        linkedHashMap8,
                        "style_url",
                        new TableInfo.Column("style_url", "TEXT", false, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("RegionTileStyle", linkedHashMap8, foreignKeys7, new LinkedHashSet());
                TableInfo existing8 = TableInfo.read(connection, "RegionTileStyle");
                if (!tableInfo8.equals(existing8)) {
                    return new RoomOpenDelegate.ValidationResult(false, "RegionTileStyle(com.brinefen.shared.maps.impl.offline.db.model.RegionTileStyleEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existing8);
                }
                // Reached only when all five offline-tile tables matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            case 3:
                Map<String, TableInfo.Column> linkedHashMap9 = new LinkedHashMap<>();
                linkedHashMap9.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 1, null, 1));
                // Same inline pattern as geoid_height: src_label_image_url is added to
                // linkedHashMap9 before the constructor runs.
                TableInfo tableInfo9 = new TableInfo("incas", linkedHashMap9, putAndNewSet(linkedHashMap9, "src_label_image_url", new TableInfo.Column("src_label_image_url", "TEXT", false, 0, null, 1)), new LinkedHashSet());
                TableInfo existing9 = TableInfo.read(connection, "incas");
                if (!tableInfo9.equals(existing9)) {
                    return new RoomOpenDelegate.ValidationResult(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existing9);
                }
                Map<String, TableInfo.Column> linkedHashMap10 = new LinkedHashMap<>();
                linkedHashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap10.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap10.put("label", new TableInfo.Column("label", "REAL", false, 0, null, 1));
                // color is the last column. foreignKeys8 stays empty because the colour table has
                // no foreign key.
                Set<TableInfo.ForeignKey> foreignKeys8 = putAndNewSet(
                        linkedHashMap10,
                        "color",
                        new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                TableInfo tableInfo10 = new TableInfo("inca_precipitation_colors", linkedHashMap10, foreignKeys8, new LinkedHashSet());
                TableInfo existing10 = TableInfo.read(connection, "inca_precipitation_colors");
                if (!tableInfo10.equals(existing10)) {
                    return new RoomOpenDelegate.ValidationResult(false, "inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + existing10);
                }
                Map<String, TableInfo.Column> linkedHashMap11 = new LinkedHashMap<>();
                linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap11.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("src_image_url", new TableInfo.Column("src_image_url", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("formatted_time", new TableInfo.Column("formatted_time", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("is_forecast", new TableInfo.Column("is_forecast", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys9 = putAndNewSet(
                        linkedHashMap11,
                        "is_current",
                        new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
                // Both column lists name country_id, since the child column and the parent key
                // share that name.
                Set<TableInfo.Index> indices4 = addAndNewSet(foreignKeys9, new TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
                TableInfo tableInfo11 = new TableInfo("inca_precipitation_maps", linkedHashMap11, foreignKeys9, indices4);
                TableInfo existing11 = TableInfo.read(connection, "inca_precipitation_maps");
                if (!tableInfo11.equals(existing11)) {
                    return new RoomOpenDelegate.ValidationResult(false, "inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + existing11);
                }
                Map<String, TableInfo.Column> linkedHashMap12 = new LinkedHashMap<>();
                linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap12.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap12.put("label", new TableInfo.Column("label", "REAL", false, 0, null, 1));
                linkedHashMap12.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys10 = putAndNewSet(
                        linkedHashMap12,
                        "colorLabel",
                        new TableInfo.Column("colorLabel", "TEXT", false, 0, null, 1));
                TableInfo tableInfo12 = new TableInfo("inca_temperature_colors", linkedHashMap12, foreignKeys10, new LinkedHashSet());
                TableInfo existing12 = TableInfo.read(connection, "inca_temperature_colors");
                if (!tableInfo12.equals(existing12)) {
                    return new RoomOpenDelegate.ValidationResult(false, "inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + existing12);
                }
                Map<String, TableInfo.Column> linkedHashMap13 = new LinkedHashMap<>();
                linkedHashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap13.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap13.put("src_image_url", new TableInfo.Column("src_image_url", "TEXT", true, 0, null, 1));
                linkedHashMap13.put("formatted_time", new TableInfo.Column("formatted_time", "TEXT", true, 0, null, 1));
                linkedHashMap13.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap13.put("is_forecast", new TableInfo.Column("is_forecast", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys11 = putAndNewSet(
                        linkedHashMap13,
                        "is_current",
                        new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
                // Same key as for inca_precipitation_maps.
                Set<TableInfo.Index> indices5 = addAndNewSet(foreignKeys11, new TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
                TableInfo tableInfo13 = new TableInfo("inca_temperature_maps", linkedHashMap13, foreignKeys11, indices5);
                TableInfo existing13 = TableInfo.read(connection, "inca_temperature_maps");
                if (!tableInfo13.equals(existing13)) {
                    return new RoomOpenDelegate.ValidationResult(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + existing13);
                }
                // Reached only when all five inca tables matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            case 4:
                Map<String, TableInfo.Column> linkedHashMap14 = new LinkedHashMap<>();
                linkedHashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap14.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // categoryId is the NOT NULL child column of the tour_category key below.
                linkedHashMap14.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                linkedHashMap14.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, 1));
                linkedHashMap14.put("activity", new TableInfo.Column("activity", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys12 = putAndNewSet(
                        linkedHashMap14,
                        "nameAlias",
                        new TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1));
                // CASCADE for delete and NO ACTION for update, the pair the tour_type SQL
                // declares.
                Set<TableInfo.Index> indices6 = addAndNewSet(foreignKeys12, new TableInfo.ForeignKey("tour_category", "CASCADE", "NO ACTION", CollectionsKt.listOf("categoryId"), CollectionsKt.listOf("id")));
                TableInfo tableInfo14 = new TableInfo("tour_type", linkedHashMap14, foreignKeys12, indices6);
                TableInfo existing14 = TableInfo.read(connection, "tour_type");
                if (!tableInfo14.equals(existing14)) {
                    return new RoomOpenDelegate.ValidationResult(false, "tour_type(com.brinefen.shared.touren.impl.database.tour.model.TourTypeEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + existing14);
                }
                Map<String, TableInfo.Column> linkedHashMap15 = new LinkedHashMap<>();
                linkedHashMap15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap15.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys13 = putAndNewSet(
                        linkedHashMap15,
                        "nameAlias",
                        new TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1));
                // tour_category has neither a foreign key nor an index, so both sets are empty.
                TableInfo tableInfo15 = new TableInfo("tour_category", linkedHashMap15, foreignKeys13, new LinkedHashSet());
                TableInfo existing15 = TableInfo.read(connection, "tour_category");
                if (!tableInfo15.equals(existing15)) {
                    return new RoomOpenDelegate.ValidationResult(false, "tour_category(com.brinefen.shared.touren.impl.database.tour.model.Category).\n Expected:\n" + tableInfo15 + "\n Found:\n" + existing15);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            case 5:
                // The touren checks run in their own method, and its result is returned unchanged.
                return validateVariantFiveSchema(connection);
            case 6:
                Map<String, TableInfo.Column> linkedHashMap16 = new LinkedHashMap<>();
                // uuid is the TEXT primary key, at position 1.
                linkedHashMap16.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                linkedHashMap16.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys14 = putAndNewSet(
                        linkedHashMap16,
                        "created_at",
                        new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                // events has no foreign key, so its index set is built directly.
                Set<TableInfo.Index> indices7 = new LinkedHashSet<>();
                // Single-column indexes use CollectionsKt.listOf for both lists and multi-column
                // ones use Arrays.asList. Both are Lists, so equal elements make equal lists
                // whichever builder is used.
                indices7.add(new TableInfo.Index("events_event_idx", false, CollectionsKt.listOf("event"), CollectionsKt.listOf("ASC")));
                indices7.add(new TableInfo.Index("events_event_created_at_idx", false, Arrays.asList(new String[]{"event", "created_at"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo16 = new TableInfo("events", linkedHashMap16, foreignKeys14, indices7);
                TableInfo existing16 = TableInfo.read(connection, "events");
                if (!tableInfo16.equals(existing16)) {
                    return new RoomOpenDelegate.ValidationResult(false, "events(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseEvent).\n Expected:\n" + tableInfo16 + "\n Found:\n" + existing16);
                }
                Map<String, TableInfo.Column> linkedHashMap17 = new LinkedHashMap<>();
                // _id has not-null false and position 1, matching `_id` INTEGER PRIMARY KEY
                // AUTOINCREMENT with no NOT NULL in the SQL.
                linkedHashMap17.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                linkedHashMap17.put("event_uuid", new TableInfo.Column("event_uuid", "TEXT", true, 0, null, 1));
                linkedHashMap17.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> foreignKeys15 = putAndNewSet(
                        linkedHashMap17,
                        "value",
                        new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                // event_uuid points at events.uuid, with CASCADE on delete and NO ACTION on
                // update, as in the SQL.
                Set<TableInfo.Index> indices8 = addAndNewSet(foreignKeys15, new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", CollectionsKt.listOf("event_uuid"), CollectionsKt.listOf("uuid")));
                // This index goes into indices8, the set addAndNewSet returned, so it is compared
                // as an index and not as a foreign key.
                indices8.add(new TableInfo.Index("metadata_event_idx", false, CollectionsKt.listOf("event_uuid"), CollectionsKt.listOf("ASC")));
                TableInfo tableInfo17 = new TableInfo("metadata", linkedHashMap17, foreignKeys15, indices8);
                TableInfo existing17 = TableInfo.read(connection, "metadata");
                if (!tableInfo17.equals(existing17)) {
                    return new RoomOpenDelegate.ValidationResult(false, "metadata(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseMetadata).\n Expected:\n" + tableInfo17 + "\n Found:\n" + existing17);
                }
                Map<String, TableInfo.Column> linkedHashMap18 = new LinkedHashMap<>();
                linkedHashMap18.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, 1));
                // Same inline pattern again: count is put into linkedHashMap18 while the arguments
                // are evaluated.
                TableInfo tableInfo18 = new TableInfo("event_counts", linkedHashMap18, putAndNewSet(linkedHashMap18, "count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
                TableInfo existing18 = TableInfo.read(connection, "event_counts");
                if (!tableInfo18.equals(existing18)) {
                    return new RoomOpenDelegate.ValidationResult(false, "event_counts(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseEventCounts).\n Expected:\n" + tableInfo18 + "\n Found:\n" + existing18);
                }
                // Reached only when all three tracking tables matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            default:
                // Variant 7 and any other value outside 0 to 6 end here, matching the default
                // branches of the other switches.
                return validateDefaultSchema(connection);
        }
    }

    // Compares every expected table and view with the one found in the opened database.
    private final RoomOpenDelegate.ValidationResult validateVariantFiveSchema(SQLiteConnection database) {
        // The parameter database shadows the field of the same name, so every TableInfo.read and ViewInfo.read call
        // below reads the opened SQLiteConnection, not the stored database. Checks run in a fixed order: 24 tables,
        // then 2 views. The first mismatch returns at once with the expected and found values, and
        // the tables after it are not compared. One run therefore reports at most one difference.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The fourth TableInfo.Column argument is 1 on the first column of every table except UserActivityLike,
        // and 0 on all other columns. Each map key must equal the first TableInfo.Column argument, or the key
        // and the expected column name disagree.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        // activityId is the NOT NULL child column of the UserActivity key below, so once foreign
        // keys are on, every comment must point at an existing activity.
        linkedHashMap.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // The last column is handed to this helper rather than put directly. The set it returns is
        // the one that receives TableInfo.ForeignKey entries and becomes the third TableInfo argument. The map is the
        // same object later passed to TableInfo, so a column put after this line still ends up in it,
        // but it would follow displayName in insertion order.
        LinkedHashSet linkedHashSetO = putAndNewSet(linkedHashMap, "displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        // The TableInfo.ForeignKey goes along with linkedHashSetO, and the set returned here receives the TableInfo.Index
        // entries and becomes the fourth TableInfo argument. An TableInfo.Index added to linkedHashSetO instead
        // would be compared as part of the third argument. The TableInfo.ForeignKey points activityId at
        // UserActivity.id.
        LinkedHashSet setN = addAndNewSet(linkedHashSetO, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("activityId"), CollectionsKt.listOf("id")));
        // The TableInfo.Index column list and the "ASC" list are parallel, with one entry each here.
        // Multi-column entries below pass arrays of equal length, for example 4 and 4 for
        // idx_boundary_box.
        setN.add(new TableInfo.Index("CommentActivityId", false, CollectionsKt.listOf("activityId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo = new TableInfo("Comment", linkedHashMap, linkedHashSetO, setN);
        // The name passed to TableInfo.read must be the same string as the first TableInfo argument. Otherwise a
        // table is compared with another table's expectation.
        TableInfo tableInfoReadTableSchema = TableInfo.read(database, "Comment");
        if (!tableInfo.equals(tableInfoReadTableSchema)) {
            return new RoomOpenDelegate.ValidationResult(false, "Comment(com.brinefen.shared.touren.impl.database.activity.UserActivityComment).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoReadTableSchema);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // friend's first column is TEXT, not INTEGER, and it carries the 1 in the fourth TableInfo.Column
        // argument.
        linkedHashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        // firstName, lastName, name, initials and image are nullable in the SQL and carry false;
        // displayName, userName and the counters are NOT NULL.
        linkedHashMap2.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("numberUserActivities", new TableInfo.Column("numberUserActivities", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("imageTimestamp", new TableInfo.Column("imageTimestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO2 = putAndNewSet(linkedHashMap2, "lastSyncTimestamp", new TableInfo.Column("lastSyncTimestamp", "INTEGER", false, 0, null, 1));
        // friend has no TableInfo.ForeignKey and no TableInfo.Index, so both sets stay empty. No TableInfo.ForeignKey in this method points at
        // friend either.
        LinkedHashSet setN2 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("friend", linkedHashMap2, linkedHashSetO2, setN2);
        TableInfo tableInfoReadTableSchema2 = TableInfo.read(database, "friend");
        if (!tableInfo2.equals(tableInfoReadTableSchema2)) {
            return new RoomOpenDelegate.ValidationResult(false, "friend(com.brinefen.shared.touren.impl.database.friend.FriendEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoReadTableSchema2);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        // relationId is AUTOINCREMENT NOT NULL, so not-null is true at position 1. The pair of
        // userActivityId and poiID is kept unique by the index, not by the key.
        linkedHashMap3.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("userActivityId", new TableInfo.Column("userActivityId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO3 = putAndNewSet(linkedHashMap3, "poiID", new TableInfo.Column("poiID", "INTEGER", true, 0, null, 1));
        // This table carries two TableInfo.ForeignKey entries. The POI one is added to linkedHashSetO3 directly,
        // and the UserActivity one goes in through addAndNewIndexSet, so both end up in the same
        // third TableInfo argument.
        linkedHashSetO3.add(new TableInfo.ForeignKey("POI", "CASCADE", "CASCADE", CollectionsKt.listOf("poiID"), CollectionsKt.listOf("id")));
        LinkedHashSet setN3 = addAndNewSet(linkedHashSetO3, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("userActivityId"), CollectionsKt.listOf("id")));
        // The boolean is true here, as for idx_tour_geo_object; every other TableInfo.Index in this method
        // passes false. The column list is userActivityId then poiID, in that order.
        setN3.add(new TableInfo.Index("idx_activity_poi", true, Arrays.asList(new String[]{"userActivityId", "poiID"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo3 = new TableInfo("ActivityPoiRelation", linkedHashMap3, linkedHashSetO3, setN3);
        TableInfo tableInfoReadTableSchema3 = TableInfo.read(database, "ActivityPoiRelation");
        if (!tableInfo3.equals(tableInfoReadTableSchema3)) {
            return new RoomOpenDelegate.ValidationResult(false, "ActivityPoiRelation(com.brinefen.shared.touren.impl.database.activityPoiRelation.ActivityPoiRelationEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoReadTableSchema3);
        }
        // MyTourFolder has no TableInfo.ForeignKey of its own but is the target of MyToursFolderLink's TableInfo.ForeignKey on
        // folderId. Renaming or retyping id means changing that entry too.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("numberOfTours", new TableInfo.Column("numberOfTours", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // syncState is NOT NULL, like the other three columns of the folder table.
        LinkedHashSet linkedHashSetO4 = putAndNewSet(linkedHashMap4, "syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN4 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("MyTourFolder", linkedHashMap4, linkedHashSetO4, setN4);
        TableInfo tableInfoReadTableSchema4 = TableInfo.read(database, "MyTourFolder");
        if (!tableInfo4.equals(tableInfoReadTableSchema4)) {
            return new RoomOpenDelegate.ValidationResult(false, "MyTourFolder(com.brinefen.shared.touren.impl.database.folders.MyToursFolderEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoReadTableSchema4);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO5 = putAndNewSet(linkedHashMap5, "syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        // folderId points at MyTourFolder.id, and both are INTEGER. Each TableInfo is compared on its
        // own, so the order of the two checks plays no part in this.
        LinkedHashSet setN5 = addAndNewSet(linkedHashSetO5, new TableInfo.ForeignKey("MyTourFolder", "CASCADE", "CASCADE", CollectionsKt.listOf("folderId"), CollectionsKt.listOf("id")));
        // Not unique, so the schema lets the same referenceId sit twice in one folder.
        setN5.add(new TableInfo.Index("referenceFolderLinkIndex", false, Arrays.asList(new String[]{"referenceId", "folderId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo5 = new TableInfo("MyToursFolderLink", linkedHashMap5, linkedHashSetO5, setN5);
        TableInfo tableInfoReadTableSchema5 = TableInfo.read(database, "MyToursFolderLink");
        if (!tableInfo5.equals(tableInfoReadTableSchema5)) {
            return new RoomOpenDelegate.ValidationResult(false, "MyToursFolderLink(com.brinefen.shared.touren.impl.database.folders.MyToursFolderLinkEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoReadTableSchema5);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        // id is TEXT here. It is one of two single-column TEXT primary keys in this schema, the
        // other being friend.userId.
        linkedHashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        linkedHashMap6.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        // elevation is the only nullable REAL column here; latitude and longitude are NOT NULL.
        linkedHashMap6.put("elevation", new TableInfo.Column("elevation", "REAL", false, 0, null, 1));
        linkedHashMap6.put("locationTitle", new TableInfo.Column("locationTitle", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("facts", new TableInfo.Column("facts", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO6 = putAndNewSet(linkedHashMap6, "galleries", new TableInfo.Column("galleries", "TEXT", false, 0, null, 1));
        LinkedHashSet setN6 = new LinkedHashSet();
        // Only one TableInfo.Index here, on type alone; no TableInfo.ForeignKey, so linkedHashSetO6 stays empty.
        setN6.add(new TableInfo.Index("idx_geo_objects_type", false, CollectionsKt.listOf("type"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo6 = new TableInfo("geo_objects_osm", linkedHashMap6, linkedHashSetO6, setN6);
        TableInfo tableInfoReadTableSchema6 = TableInfo.read(database, "geo_objects_osm");
        if (!tableInfo6.equals(tableInfoReadTableSchema6)) {
            return new RoomOpenDelegate.ValidationResult(false, "geo_objects_osm(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoReadTableSchema6);
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        // POI.id is the target of the TableInfo.ForeignKey entries in ActivityPoiRelation and POI_photo. A change
        // to its name or type has to be made in both.
        linkedHashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap7.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        linkedHashMap7.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        linkedHashMap7.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("userInitials", new TableInfo.Column("userInitials", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO7 = putAndNewSet(linkedHashMap7, "userAvatarUrl", new TableInfo.Column("userAvatarUrl", "TEXT", false, 0, null, 1));
        LinkedHashSet setN7 = new LinkedHashSet();
        // lat comes before lng in both lists, as in the SQL of idx_location.
        setN7.add(new TableInfo.Index("idx_location", false, Arrays.asList(new String[]{"lat", "lng"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo7 = new TableInfo("POI", linkedHashMap7, linkedHashSetO7, setN7);
        TableInfo tableInfoReadTableSchema7 = TableInfo.read(database, "POI");
        if (!tableInfo7.equals(tableInfoReadTableSchema7)) {
            return new RoomOpenDelegate.ValidationResult(false, "POI(com.brinefen.shared.touren.impl.database.poi.POIEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoReadTableSchema7);
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap8.put("idIntern", new TableInfo.Column("idIntern", "INTEGER", true, 0, null, 1));
        // poiID is the NOT NULL child column of the POI key.
        linkedHashMap8.put("poiID", new TableInfo.Column("poiID", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("copyrightUrl", new TableInfo.Column("copyrightUrl", "TEXT", false, 0, null, 1));
        // urlThumbnail and url are the NOT NULL text columns, and url also has its own index
        // below.
        linkedHashMap8.put("urlThumbnail", new TableInfo.Column("urlThumbnail", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        linkedHashMap8.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        linkedHashMap8.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO8 = putAndNewSet(linkedHashMap8, "deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN8 = addAndNewSet(linkedHashSetO8, new TableInfo.ForeignKey("POI", "CASCADE", "CASCADE", CollectionsKt.listOf("poiID"), CollectionsKt.listOf("id")));
        // POI_photo gets two single-column TableInfo.Index entries, one on poiID and one on url, alongside its
        // TableInfo.ForeignKey to POI.
        setN8.add(new TableInfo.Index("idx_poi", false, CollectionsKt.listOf("poiID"), CollectionsKt.listOf("ASC")));
        setN8.add(new TableInfo.Index("idx_poi_photo_url", false, CollectionsKt.listOf("url"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo8 = new TableInfo("POI_photo", linkedHashMap8, linkedHashSetO8, setN8);
        TableInfo tableInfoReadTableSchema8 = TableInfo.read(database, "POI_photo");
        if (!tableInfo8.equals(tableInfoReadTableSchema8)) {
            return new RoomOpenDelegate.ValidationResult(false, "POI_photo(com.brinefen.shared.touren.impl.database.poi.POIPhotoEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoReadTableSchema8);
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        // UserActivity has 61 columns and no TableInfo.ForeignKey of its own, yet 8 tables point at its id. They
        // are Comment, ActivityPoiRelation, UserActivityLike, activity_detail_photo,
        // activity_detail_poi, UserActivityDeviceInfo, ActivityGeoObjectRelation and
        // UserActivityGeoObjectSync. Renaming or retyping id means updating all eight TableInfo.ForeignKey entries.
        linkedHashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The third TableInfo.Column argument is false for this uuid, while activity_detail_poi declares its
        // own INTEGER uuid with true.
        linkedHashMap9.put("uuid", new TableInfo.Column("uuid", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("idTouren", new TableInfo.Column("idTouren", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("hid", new TableInfo.Column("hid", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("tourTypeId", new TableInfo.Column("tourTypeId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("live", new TableInfo.Column("live", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("liveInProgress", new TableInfo.Column("liveInProgress", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("titleLocation", new TableInfo.Column("titleLocation", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("feeling", new TableInfo.Column("feeling", "INTEGER", false, 0, null, 1));
        // utcOffset is NOT NULL, unlike most UserActivity columns before it.
        linkedHashMap9.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("numberComments", new TableInfo.Column("numberComments", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("numberVotes", new TableInfo.Column("numberVotes", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("numberPhotos", new TableInfo.Column("numberPhotos", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("processingVersion", new TableInfo.Column("processingVersion", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("lastSyncedTimestamp", new TableInfo.Column("lastSyncedTimestamp", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("importReference", new TableInfo.Column("importReference", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("importReferenceId", new TableInfo.Column("importReferenceId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("minLat", new TableInfo.Column("minLat", "REAL", false, 0, null, 1));
        linkedHashMap9.put("maxLat", new TableInfo.Column("maxLat", "REAL", false, 0, null, 1));
        linkedHashMap9.put("minLon", new TableInfo.Column("minLon", "REAL", false, 0, null, 1));
        linkedHashMap9.put("maxLon", new TableInfo.Column("maxLon", "REAL", false, 0, null, 1));
        linkedHashMap9.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("skiResortId", new TableInfo.Column("skiResortId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("temperatureMinCelsius", new TableInfo.Column("temperatureMinCelsius", "REAL", false, 0, null, 1));
        linkedHashMap9.put("temperatureMaxCelsius", new TableInfo.Column("temperatureMaxCelsius", "REAL", false, 0, null, 1));
        linkedHashMap9.put("weatherSymbol", new TableInfo.Column("weatherSymbol", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("snowMinCm", new TableInfo.Column("snowMinCm", "REAL", false, 0, null, 1));
        linkedHashMap9.put("snowMaxCm", new TableInfo.Column("snowMaxCm", "REAL", false, 0, null, 1));
        linkedHashMap9.put("trackTypePredictionRawValue", new TableInfo.Column("trackTypePredictionRawValue", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("visibilityRawValue", new TableInfo.Column("visibilityRawValue", "INTEGER", false, 0, null, 1));
        // flags and didSyncUpAnonymously are NOT NULL. So are the track_ distance, altitude,
        // ascent, descent, duration and start columns that follow.
        linkedHashMap9.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("didSyncUpAnonymously", new TableInfo.Column("didSyncUpAnonymously", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_distanceMeter", new TableInfo.Column("track_distanceMeter", "REAL", true, 0, null, 1));
        linkedHashMap9.put("track_altitudeMin", new TableInfo.Column("track_altitudeMin", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_altitudeMax", new TableInfo.Column("track_altitudeMax", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_ascent", new TableInfo.Column("track_ascent", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_descent", new TableInfo.Column("track_descent", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_v", new TableInfo.Column("track_v", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_vMax", new TableInfo.Column("track_vMax", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_i", new TableInfo.Column("track_i", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_iMax", new TableInfo.Column("track_iMax", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_durationInSec", new TableInfo.Column("track_durationInSec", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_durationInMotionInSec", new TableInfo.Column("track_durationInMotionInSec", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_startTimestamp", new TableInfo.Column("track_startTimestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_heartRate", new TableInfo.Column("track_heartRate", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_heartRateMax", new TableInfo.Column("track_heartRateMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_cadence", new TableInfo.Column("track_cadence", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_cadenceMax", new TableInfo.Column("track_cadenceMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_power", new TableInfo.Column("track_power", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_powerMax", new TableInfo.Column("track_powerMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_calories", new TableInfo.Column("track_calories", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_count", new TableInfo.Column("stats_downhill_count", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_duration", new TableInfo.Column("stats_downhill_duration", "REAL", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_distance", new TableInfo.Column("stats_downhill_distance", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO9 = putAndNewSet(linkedHashMap9, "stats_downhill_descent", new TableInfo.Column("stats_downhill_descent", "REAL", false, 0, null, 1));
        // Three TableInfo.Index entries and no TableInfo.ForeignKey, so linkedHashSetO9 stays empty.
        LinkedHashSet setN9 = new LinkedHashSet();
        // Multi-column indexes list their columns in the order of the CREATE INDEX statement, and
        // that order is part of what is compared.
        setN9.add(new TableInfo.Index("index_UserActivity_uuid_userId", false, Arrays.asList(new String[]{"uuid", "userId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        setN9.add(new TableInfo.Index("index_UserActivity_userId_track_startTimestamp", false, Arrays.asList(new String[]{"userId", "track_startTimestamp"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        setN9.add(new TableInfo.Index("idx_boundary_box", false, Arrays.asList(new String[]{"minLat", "maxLat", "minLon", "maxLon"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        TableInfo tableInfo9 = new TableInfo("UserActivity", linkedHashMap9, linkedHashSetO9, setN9);
        TableInfo tableInfoReadTableSchema9 = TableInfo.read(database, "UserActivity");
        if (!tableInfo9.equals(tableInfoReadTableSchema9)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserActivity(com.brinefen.shared.touren.impl.database.activity.UserActivityEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoReadTableSchema9);
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        // userId has position 2 and activityId position 1 because the SQL declares PRIMARY
        // KEY(`activityId`, `userId`). The map order has no bearing on these numbers.
        linkedHashMap10.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        linkedHashMap10.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, 1));
        linkedHashMap10.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("numberOfActivities", new TableInfo.Column("numberOfActivities", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO10 = putAndNewSet(linkedHashMap10, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN10 = addAndNewSet(linkedHashSetO10, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("activityId"), CollectionsKt.listOf("id")));
        setN10.add(new TableInfo.Index("LikeActivityId", false, CollectionsKt.listOf("activityId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo10 = new TableInfo("UserActivityLike", linkedHashMap10, linkedHashSetO10, setN10);
        TableInfo tableInfoReadTableSchema10 = TableInfo.read(database, "UserActivityLike");
        if (!tableInfo10.equals(tableInfoReadTableSchema10)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserActivityLike(com.brinefen.shared.touren.impl.database.activity.UserActivityLike).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoReadTableSchema10);
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap11.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("thumbURLString", new TableInfo.Column("thumbURLString", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("urlString", new TableInfo.Column("urlString", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        linkedHashMap11.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        linkedHashMap11.put("unixTimestampNumber", new TableInfo.Column("unixTimestampNumber", "INTEGER", false, 0, null, 1));
        linkedHashMap11.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        // Besides id and activityId, favourite and userActivitySyncState are the only NOT NULL
        // columns.
        linkedHashMap11.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("copyrightLink", new TableInfo.Column("copyrightLink", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO11 = putAndNewSet(linkedHashMap11, "userActivitySyncState", new TableInfo.Column("userActivitySyncState", "INTEGER", true, 0, null, 1));
        // activityId points at UserActivity.id. The two TableInfo.Index entries below are one on activityId
        // and one on urlString.
        LinkedHashSet setN11 = addAndNewSet(linkedHashSetO11, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("activityId"), CollectionsKt.listOf("id")));
        setN11.add(new TableInfo.Index("PhotoActivityId", false, CollectionsKt.listOf("activityId"), CollectionsKt.listOf("ASC")));
        setN11.add(new TableInfo.Index("idx_activity_photo_urlString", false, CollectionsKt.listOf("urlString"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo11 = new TableInfo("activity_detail_photo", linkedHashMap11, linkedHashSetO11, setN11);
        TableInfo tableInfoReadTableSchema11 = TableInfo.read(database, "activity_detail_photo");
        if (!tableInfo11.equals(tableInfoReadTableSchema11)) {
            return new RoomOpenDelegate.ValidationResult(false, "activity_detail_photo(com.brinefen.shared.touren.impl.database.activity.UserActivityPhotoEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoReadTableSchema11);
        }
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        linkedHashMap12.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        LinkedHashSet linkedHashSetO12 = putAndNewSet(linkedHashMap12, "name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // Same TableInfo.ForeignKey target as the other activity tables. The third TableInfo.Column argument is true on latitude
        // and longitude here, unlike in activity_detail_photo.
        LinkedHashSet setN12 = addAndNewSet(linkedHashSetO12, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("activityId"), CollectionsKt.listOf("id")));
        setN12.add(new TableInfo.Index("PoiActivityId", false, CollectionsKt.listOf("activityId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo12 = new TableInfo("activity_detail_poi", linkedHashMap12, linkedHashSetO12, setN12);
        TableInfo tableInfoReadTableSchema12 = TableInfo.read(database, "activity_detail_poi");
        if (!tableInfo12.equals(tableInfoReadTableSchema12)) {
            return new RoomOpenDelegate.ValidationResult(false, "activity_detail_poi(com.brinefen.shared.touren.impl.database.activity.UserActivityPoi).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoReadTableSchema12);
        }
        LinkedHashMap linkedHashMap13 = new LinkedHashMap();
        // The first column is also the TableInfo.ForeignKey column to UserActivity.id. No TableInfo.Index is added for this
        // table.
        linkedHashMap13.put("userActivityId", new TableInfo.Column("userActivityId", "INTEGER", true, 1, null, 1));
        linkedHashMap13.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("sdkVersion", new TableInfo.Column("sdkVersion", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("airPressure", new TableInfo.Column("airPressure", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO13 = putAndNewSet(linkedHashMap13, "gyroscope", new TableInfo.Column("gyroscope", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN13 = addAndNewSet(linkedHashSetO13, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("userActivityId"), CollectionsKt.listOf("id")));
        TableInfo tableInfo13 = new TableInfo("UserActivityDeviceInfo", linkedHashMap13, linkedHashSetO13, setN13);
        TableInfo tableInfoReadTableSchema13 = TableInfo.read(database, "UserActivityDeviceInfo");
        if (!tableInfo13.equals(tableInfoReadTableSchema13)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserActivityDeviceInfo(com.brinefen.shared.touren.impl.database.activity.UserActivityDeviceInfoEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoReadTableSchema13);
        }
        LinkedHashMap linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap14.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // categoryId is NOT NULL, so once foreign keys are on, every type needs an existing
        // category.
        linkedHashMap14.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("activity", new TableInfo.Column("activity", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO14 = putAndNewSet(linkedHashMap14, "nameAlias", new TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1));
        // Unlike every other TableInfo.ForeignKey in this method, the two action strings differ: "CASCADE" then "NO
        // ACTION". The stored schema has to carry this exact pair. tour_category is checked after
        // this table, but the TableInfo.ForeignKey only names it.
        LinkedHashSet setN14 = addAndNewSet(linkedHashSetO14, new TableInfo.ForeignKey("tour_category", "CASCADE", "NO ACTION", CollectionsKt.listOf("categoryId"), CollectionsKt.listOf("id")));
        TableInfo tableInfo14 = new TableInfo("tour_type", linkedHashMap14, linkedHashSetO14, setN14);
        TableInfo tableInfoReadTableSchema14 = TableInfo.read(database, "tour_type");
        if (!tableInfo14.equals(tableInfoReadTableSchema14)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_type(com.brinefen.shared.touren.impl.database.tour.model.TourTypeEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoReadTableSchema14);
        }
        LinkedHashMap linkedHashMap15 = new LinkedHashMap();
        linkedHashMap15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap15.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetO15 = putAndNewSet(linkedHashMap15, "nameAlias", new TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1));
        // tour_category has no TableInfo.ForeignKey and no TableInfo.Index. tour_type is the only table in this method pointing
        // at it.
        LinkedHashSet setN15 = new LinkedHashSet();
        TableInfo tableInfo15 = new TableInfo("tour_category", linkedHashMap15, linkedHashSetO15, setN15);
        TableInfo tableInfoReadTableSchema15 = TableInfo.read(database, "tour_category");
        if (!tableInfo15.equals(tableInfoReadTableSchema15)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_category(com.brinefen.shared.touren.impl.database.tour.model.Category).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoReadTableSchema15);
        }
        LinkedHashMap linkedHashMap16 = new LinkedHashMap();
        // tour_detail has 67 columns, no TableInfo.ForeignKey and no TableInfo.Index, yet 4 tables point at its id:
        // tour_detail_language, tour_detail_photo, TourGeoObjectRelation and tour_detail_routing.
        // Renaming or retyping id means updating those four TableInfo.ForeignKey entries.
        linkedHashMap16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap16.put("uuid", new TableInfo.Column("uuid", "INTEGER", false, 0, null, 1));
        // tourTypeId is NOT NULL, but tour_detail has no foreign key, so it need not match a
        // tour_type row.
        linkedHashMap16.put("tourTypeId", new TableInfo.Column("tourTypeId", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        linkedHashMap16.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        linkedHashMap16.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("distanceMeter", new TableInfo.Column("distanceMeter", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMin", new TableInfo.Column("altitudeMin", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMax", new TableInfo.Column("altitudeMax", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMinName", new TableInfo.Column("altitudeMinName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("altitudeMaxName", new TableInfo.Column("altitudeMaxName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ascent", new TableInfo.Column("ascent", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("descent", new TableInfo.Column("descent", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("ratingStamina", new TableInfo.Column("ratingStamina", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingStaminaNote", new TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingTechnique", new TableInfo.Column("ratingTechnique", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingTechniqueNote", new TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingLandscape", new TableInfo.Column("ratingLandscape", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingLandscapeNote", new TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingAdventure", new TableInfo.Column("ratingAdventure", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingAdventureNote", new TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingDifficulty", new TableInfo.Column("ratingDifficulty", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingDifficultyNote", new TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("bestMonths", new TableInfo.Column("bestMonths", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("externalLink", new TableInfo.Column("externalLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("copyrightLink", new TableInfo.Column("copyrightLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("descriptionShort", new TableInfo.Column("descriptionShort", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("descriptionLong", new TableInfo.Column("descriptionLong", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("publicTransport", new TableInfo.Column("publicTransport", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("parking", new TableInfo.Column("parking", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("startingPoint", new TableInfo.Column("startingPoint", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("startingPointDescription", new TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("alternatives", new TableInfo.Column("alternatives", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("retreat", new TableInfo.Column("retreat", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("securityRemarks", new TableInfo.Column("securityRemarks", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("literature", new TableInfo.Column("literature", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("maps", new TableInfo.Column("maps", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("visibilityRawValue", new TableInfo.Column("visibilityRawValue", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("isOutdoorActiveTour", new TableInfo.Column("isOutdoorActiveTour", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("outdoorActiveLink", new TableInfo.Column("outdoorActiveLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("authorLogo", new TableInfo.Column("authorLogo", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingSummaryJson", new TableInfo.Column("ratingSummaryJson", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("photosCount", new TableInfo.Column("photosCount", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("trackingURLString", new TableInfo.Column("trackingURLString", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("importReference", new TableInfo.Column("importReference", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("importSource", new TableInfo.Column("importSource", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("closureStartDate", new TableInfo.Column("closureStartDate", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("closureEndDate", new TableInfo.Column("closureEndDate", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("lastSyncedTimestampSec", new TableInfo.Column("lastSyncedTimestampSec", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("lastAccessedTimestampSec", new TableInfo.Column("lastAccessedTimestampSec", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("isUserTour", new TableInfo.Column("isUserTour", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetO16 = putAndNewSet(linkedHashMap16, "tourSyncStat", new TableInfo.Column("tourSyncStat", "TEXT", false, 0, null, 1));
        LinkedHashSet setN16 = new LinkedHashSet();
        TableInfo tableInfo16 = new TableInfo("tour_detail", linkedHashMap16, linkedHashSetO16, setN16);
        TableInfo tableInfoReadTableSchema16 = TableInfo.read(database, "tour_detail");
        if (!tableInfo16.equals(tableInfoReadTableSchema16)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_detail(com.brinefen.shared.touren.impl.database.tour.model.TourDetailEntity).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoReadTableSchema16);
        }
        LinkedHashMap linkedHashMap17 = new LinkedHashMap();
        // tourId is the first column and also the TableInfo.ForeignKey column to tour_detail.id. The LanguageTourId
        // TableInfo.Index covers the same single column.
        linkedHashMap17.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 1, null, 1));
        linkedHashMap17.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingAdventureNote", new TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingLandscapeNote", new TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingStaminaNote", new TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingTechniqueNote", new TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingDifficultyNote", new TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("descriptionShort", new TableInfo.Column("descriptionShort", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("descriptionLong", new TableInfo.Column("descriptionLong", "TEXT", false, 0, null, 1));
        // description appears only in the language table, not in tour_detail.
        linkedHashMap17.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("publicTransport", new TableInfo.Column("publicTransport", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("parking", new TableInfo.Column("parking", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("startingPoint", new TableInfo.Column("startingPoint", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("startingPointDescription", new TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("alternatives", new TableInfo.Column("alternatives", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("retreat", new TableInfo.Column("retreat", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("securityRemarks", new TableInfo.Column("securityRemarks", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("literature", new TableInfo.Column("literature", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO17 = putAndNewSet(linkedHashMap17, "maps", new TableInfo.Column("maps", "TEXT", false, 0, null, 1));
        LinkedHashSet setN17 = addAndNewSet(linkedHashSetO17, new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", CollectionsKt.listOf("tourId"), CollectionsKt.listOf("id")));
        setN17.add(new TableInfo.Index("LanguageTourId", false, CollectionsKt.listOf("tourId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo17 = new TableInfo("tour_detail_language", linkedHashMap17, linkedHashSetO17, setN17);
        TableInfo tableInfoReadTableSchema17 = TableInfo.read(database, "tour_detail_language");
        if (!tableInfo17.equals(tableInfoReadTableSchema17)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_detail_language(com.brinefen.shared.touren.impl.database.tour.model.TourDetailLanguageEntity).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoReadTableSchema17);
        }
        LinkedHashMap linkedHashMap18 = new LinkedHashMap();
        linkedHashMap18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // tourId has position 0 here: the photo table's key is id, and tourId is only the
        // foreign-key column.
        linkedHashMap18.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("thumbURLString", new TableInfo.Column("thumbURLString", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("urlString", new TableInfo.Column("urlString", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        linkedHashMap18.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        // position is a nullable INTEGER, so a photo need not carry one.
        linkedHashMap18.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        linkedHashMap18.put("unixTimestampNumber", new TableInfo.Column("unixTimestampNumber", "INTEGER", false, 0, null, 1));
        linkedHashMap18.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("copyrightLink", new TableInfo.Column("copyrightLink", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetO18 = putAndNewSet(linkedHashMap18, "isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        // tourId points at tour_detail.id. The two TableInfo.Index entries are one on tourId and one on
        // urlString.
        LinkedHashSet setN18 = addAndNewSet(linkedHashSetO18, new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", CollectionsKt.listOf("tourId"), CollectionsKt.listOf("id")));
        setN18.add(new TableInfo.Index("PhotoTourId", false, CollectionsKt.listOf("tourId"), CollectionsKt.listOf("ASC")));
        setN18.add(new TableInfo.Index("idx_tour_detail_photo_urlString", false, CollectionsKt.listOf("urlString"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo18 = new TableInfo("tour_detail_photo", linkedHashMap18, linkedHashSetO18, setN18);
        TableInfo tableInfoReadTableSchema18 = TableInfo.read(database, "tour_detail_photo");
        if (!tableInfo18.equals(tableInfoReadTableSchema18)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_detail_photo(com.brinefen.shared.touren.impl.database.tour.model.TourDetailPhotoEntity).\n Expected:\n" + tableInfo18 + "\n Found:\n" + tableInfoReadTableSchema18);
        }
        LinkedHashMap linkedHashMap19 = new LinkedHashMap();
        // TourGeoObjectRelation has two TableInfo.ForeignKey entries, to tour_detail and to geo_objects_osm, both
        // with "CASCADE" twice. The first is added directly and the second through
        // addAndNewIndexSet.
        linkedHashMap19.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap19.put("tourDetailId", new TableInfo.Column("tourDetailId", "INTEGER", true, 0, null, 1));
        // osmGeoObjectId is TEXT to match geo_objects_osm.id.
        linkedHashMap19.put("osmGeoObjectId", new TableInfo.Column("osmGeoObjectId", "TEXT", true, 0, null, 1));
        linkedHashMap19.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO19 = putAndNewSet(linkedHashMap19, "shortList", new TableInfo.Column("shortList", "INTEGER", true, 0, null, 1));
        linkedHashSetO19.add(new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", CollectionsKt.listOf("tourDetailId"), CollectionsKt.listOf("id")));
        LinkedHashSet setN19 = addAndNewSet(linkedHashSetO19, new TableInfo.ForeignKey("geo_objects_osm", "CASCADE", "CASCADE", CollectionsKt.listOf("osmGeoObjectId"), CollectionsKt.listOf("id")));
        // The boolean is true and the list spans three columns with three "ASC" entries. progress
        // is the one column here whose third TableInfo.Column argument is false.
        setN19.add(new TableInfo.Index("idx_tour_geo_object", true, Arrays.asList(new String[]{"tourDetailId", "osmGeoObjectId", "progress"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo tableInfo19 = new TableInfo("TourGeoObjectRelation", linkedHashMap19, linkedHashSetO19, setN19);
        TableInfo tableInfoReadTableSchema19 = TableInfo.read(database, "TourGeoObjectRelation");
        if (!tableInfo19.equals(tableInfoReadTableSchema19)) {
            return new RoomOpenDelegate.ValidationResult(false, "TourGeoObjectRelation(com.brinefen.shared.touren.impl.database.tourGeoObjectRelation.TourGeoObjectRelationEntity).\n Expected:\n" + tableInfo19 + "\n Found:\n" + tableInfoReadTableSchema19);
        }
        LinkedHashMap linkedHashMap20 = new LinkedHashMap();
        // Same layout as TourGeoObjectRelation, with userActivityId and geoObjectId in place of
        // tourDetailId and osmGeoObjectId. Its TableInfo.Index passes false and leaves out progress, so the
        // two tables are not interchangeable.
        linkedHashMap20.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap20.put("userActivityId", new TableInfo.Column("userActivityId", "INTEGER", true, 0, null, 1));
        // geoObjectId is TEXT to match geo_objects_osm.id, as osmGeoObjectId is above.
        linkedHashMap20.put("geoObjectId", new TableInfo.Column("geoObjectId", "TEXT", true, 0, null, 1));
        linkedHashMap20.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO20 = putAndNewSet(linkedHashMap20, "shortList", new TableInfo.Column("shortList", "INTEGER", true, 0, null, 1));
        linkedHashSetO20.add(new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("userActivityId"), CollectionsKt.listOf("id")));
        LinkedHashSet setN20 = addAndNewSet(linkedHashSetO20, new TableInfo.ForeignKey("geo_objects_osm", "CASCADE", "CASCADE", CollectionsKt.listOf("geoObjectId"), CollectionsKt.listOf("id")));
        setN20.add(new TableInfo.Index("idx_activity_geo_object", false, Arrays.asList(new String[]{"userActivityId", "geoObjectId"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo20 = new TableInfo("ActivityGeoObjectRelation", linkedHashMap20, linkedHashSetO20, setN20);
        TableInfo tableInfoReadTableSchema20 = TableInfo.read(database, "ActivityGeoObjectRelation");
        if (!tableInfo20.equals(tableInfoReadTableSchema20)) {
            return new RoomOpenDelegate.ValidationResult(false, "ActivityGeoObjectRelation(com.brinefen.shared.touren.impl.database.activityGeoObjectRelation.ActivityGeoObjectRelationEntity).\n Expected:\n" + tableInfo20 + "\n Found:\n" + tableInfoReadTableSchema20);
        }
        LinkedHashMap linkedHashMap21 = new LinkedHashMap();
        // The first column is also the TableInfo.ForeignKey column to UserActivity.id. No TableInfo.Index is added.
        linkedHashMap21.put("userActivityId", new TableInfo.Column("userActivityId", "INTEGER", true, 1, null, 1));
        linkedHashMap21.put("lastGeoObjectSync", new TableInfo.Column("lastGeoObjectSync", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetO21 = putAndNewSet(linkedHashMap21, "retryAfterTimestamp", new TableInfo.Column("retryAfterTimestamp", "INTEGER", false, 0, null, 1));
        LinkedHashSet setN21 = addAndNewSet(linkedHashSetO21, new TableInfo.ForeignKey("UserActivity", "CASCADE", "CASCADE", CollectionsKt.listOf("userActivityId"), CollectionsKt.listOf("id")));
        TableInfo tableInfo21 = new TableInfo("UserActivityGeoObjectSync", linkedHashMap21, linkedHashSetO21, setN21);
        TableInfo tableInfoReadTableSchema21 = TableInfo.read(database, "UserActivityGeoObjectSync");
        if (!tableInfo21.equals(tableInfoReadTableSchema21)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserActivityGeoObjectSync(com.brinefen.shared.touren.impl.database.activity.UserActivityGeoObjectSyncEntity).\n Expected:\n" + tableInfo21 + "\n Found:\n" + tableInfoReadTableSchema21);
        }
        LinkedHashMap linkedHashMap22 = new LinkedHashMap();
        // tourId is the primary key at position 1 and also the foreign-key column.
        linkedHashMap22.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 1, null, 1));
        linkedHashMap22.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("fitnessLevel", new TableInfo.Column("fitnessLevel", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("isRoundtrip", new TableInfo.Column("isRoundtrip", "INTEGER", true, 0, null, 1));
        // The declared type BLOB is compared like any other type string.
        LinkedHashSet linkedHashSetO22 = putAndNewSet(linkedHashMap22, "planningPoints", new TableInfo.Column("planningPoints", "BLOB", true, 0, null, 1));
        // tourId is the first column, the TableInfo.ForeignKey column to tour_detail.id, and the RoutingTourId TableInfo.Index
        // column.
        LinkedHashSet setN22 = addAndNewSet(linkedHashSetO22, new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", CollectionsKt.listOf("tourId"), CollectionsKt.listOf("id")));
        setN22.add(new TableInfo.Index("RoutingTourId", false, CollectionsKt.listOf("tourId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo22 = new TableInfo("tour_detail_routing", linkedHashMap22, linkedHashSetO22, setN22);
        TableInfo tableInfoReadTableSchema22 = TableInfo.read(database, "tour_detail_routing");
        if (!tableInfo22.equals(tableInfoReadTableSchema22)) {
            return new RoomOpenDelegate.ValidationResult(false, "tour_detail_routing(com.brinefen.shared.touren.impl.database.tour.model.TourDetailRoutingEntity).\n Expected:\n" + tableInfo22 + "\n Found:\n" + tableInfoReadTableSchema22);
        }
        LinkedHashMap linkedHashMap23 = new LinkedHashMap();
        // id is AUTOINCREMENT NOT NULL, so true at position 1. HeartRateZone and WattZone build
        // identical maps under different table names.
        linkedHashMap23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap23.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap23.put("rangeStart", new TableInfo.Column("rangeStart", "INTEGER", true, 0, null, 1));
        linkedHashMap23.put("rangeEnd", new TableInfo.Column("rangeEnd", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO23 = putAndNewSet(linkedHashMap23, "colorHex", new TableInfo.Column("colorHex", "TEXT", true, 0, null, 1));
        LinkedHashSet setN23 = new LinkedHashSet();
        TableInfo tableInfo23 = new TableInfo("HeartRateZone", linkedHashMap23, linkedHashSetO23, setN23);
        TableInfo tableInfoReadTableSchema23 = TableInfo.read(database, "HeartRateZone");
        if (!tableInfo23.equals(tableInfoReadTableSchema23)) {
            return new RoomOpenDelegate.ValidationResult(false, "HeartRateZone(com.brinefen.shared.touren.impl.database.heartRateZone.HeartRateZoneEntity).\n Expected:\n" + tableInfo23 + "\n Found:\n" + tableInfoReadTableSchema23);
        }
        LinkedHashMap linkedHashMap24 = new LinkedHashMap();
        linkedHashMap24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap24.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap24.put("rangeStart", new TableInfo.Column("rangeStart", "INTEGER", true, 0, null, 1));
        linkedHashMap24.put("rangeEnd", new TableInfo.Column("rangeEnd", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO24 = putAndNewSet(linkedHashMap24, "colorHex", new TableInfo.Column("colorHex", "TEXT", true, 0, null, 1));
        LinkedHashSet setN24 = new LinkedHashSet();
        TableInfo tableInfo24 = new TableInfo("WattZone", linkedHashMap24, linkedHashSetO24, setN24);
        TableInfo tableInfoReadTableSchema24 = TableInfo.read(database, "WattZone");
        if (!tableInfo24.equals(tableInfoReadTableSchema24)) {
            return new RoomOpenDelegate.ValidationResult(false, "WattZone(com.brinefen.shared.touren.impl.database.wattZone.WattZoneEntity).\n Expected:\n" + tableInfo24 + "\n Found:\n" + tableInfoReadTableSchema24);
        }
        // A view is compared as a name plus its full CREATE VIEW text, \n line breaks included, so
        // any edit to the SQL string changes the expected ViewInfo. g.* pulls every geo_objects_osm
        // column, so the view's output grows with that table. ORDER BY runs on progress, whose
        // third TableInfo.Column argument is false. Rows with a NULL progress, if any, come first, since SQLite
        // sorts NULL below every other value in ascending order.
        ViewInfo viewInfo = new ViewInfo("OSMGeoObjectWithTourRelationEntity", "CREATE VIEW `OSMGeoObjectWithTourRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.tourDetailId\nFROM geo_objects_osm g\nINNER JOIN TourGeoObjectRelation r ON g.id = r.osmGeoObjectId\nORDER BY r.progress");
        // ViewInfo.read takes the same SQLiteConnection as TableInfo.read. The view name passed here must match the first ViewInfo
        // argument.
        ViewInfo viewInfoN = ViewInfo.read(database, "OSMGeoObjectWithTourRelationEntity");
        // ViewInfo.equals compares the name and the SQL text. A mismatch returns before the second
        // view is read.
        if (!viewInfo.equals(viewInfoN)) {
            return new RoomOpenDelegate.ValidationResult(false, "OSMGeoObjectWithTourRelationEntity(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectWithTourRelationEntity).\n Expected:\n" + viewInfo + "\n Found:\n" + viewInfoN);
        }
        // This text matches the createAllTables statement for
        // OSMGeoObjectWithUserActivityRelationEntity character for character.
        ViewInfo viewInfo2 = new ViewInfo("OSMGeoObjectWithUserActivityRelationEntity", "CREATE VIEW `OSMGeoObjectWithUserActivityRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.userActivityId\nFROM geo_objects_osm g\nINNER JOIN ActivityGeoObjectRelation r ON g.id = r.geoObjectId\nORDER BY r.progress");
        ViewInfo viewInfoN2 = ViewInfo.read(database, "OSMGeoObjectWithUserActivityRelationEntity");
        if (!viewInfo2.equals(viewInfoN2)) {
            return new RoomOpenDelegate.ValidationResult(false, "OSMGeoObjectWithUserActivityRelationEntity(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectWithUserActivityRelationEntity).\n Expected:\n" + viewInfo2 + "\n Found:\n" + viewInfoN2);
        }
        // Reached only when all 24 tables and both views matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Runs the same check as the inline cases, but with typed collections and separately built
     * sets instead of the helpers. It covers the 25 weather tables in the order createAllTables
     * creates them and returns at the first mismatch.
     */
    private final RoomOpenDelegate.ValidationResult validateDefaultSchema(final SQLiteConnection connection) {
        final LinkedHashMap<String, TableInfo.Column> _columns22 = new LinkedHashMap<>();
        // countries.id is the parent key of states.country_id.
        _columns22.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns22.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columns22.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        // Empty sets are still passed, because countries has neither a foreign key nor an index.
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys22 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices22 = new LinkedHashSet<>();
        final TableInfo _info22 = new TableInfo("countries", _columns22,
                _foreignKeys22, _indices22);
        final TableInfo _existing22 = TableInfo.read(connection, "countries");
        if (!_info22.equals(_existing22)) {
            return new RoomOpenDelegate.ValidationResult(false, "countries(com.brinefen.shared.weather.impl.common.database.model.CountryEntity).\n"
                    + " Expected:\n" + _info22 + "\n"
                    + " Found:\n" + _existing22);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns23 = new LinkedHashMap<>();
        // weather_location_id is the TEXT primary key and also the foreign-key column to weathers.
        _columns23.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 1, null, 1));
        _columns23.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columns23.put("symbol_brinefen", new TableInfo.Column("symbol_brinefen", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_original", new TableInfo.Column("symbol_original", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_wind", new TableInfo.Column("symbol_wind", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_text", new TableInfo.Column("symbol_text", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_background", new TableInfo.Column("symbol_background", "TEXT", false, 0, null, 1));
        _columns23.put("temperature_celsius", new TableInfo.Column("temperature_celsius", "REAL", false, 0, null, 1));
        _columns23.put("temperature_celsius_min", new TableInfo.Column("temperature_celsius_min", "REAL", false, 0, null, 1));
        _columns23.put("temperature_celsius_max", new TableInfo.Column("temperature_celsius_max", "REAL", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys23 = new LinkedHashSet<>();
        // CASCADE for delete and NO ACTION for update, with the same column name on both sides.
        _foreignKeys23.add(new TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<TableInfo.Index> _indices23 = new LinkedHashSet<>();
        final TableInfo _info23 = new TableInfo("weather_forecasts_current", _columns23,
                _foreignKeys23, _indices23);
        final TableInfo _existing23 = TableInfo.read(connection, "weather_forecasts_current");
        if (!_info23.equals(_existing23)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_forecasts_current(com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity).\n"
                    + " Expected:\n" + _info23 + "\n"
                    + " Found:\n" + _existing23);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns24 = new LinkedHashMap<>();
        _columns24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns24.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // forecast_long_id is nullable, so false, even though it carries the foreign key.
        _columns24.put("forecast_long_id", new TableInfo.Column("forecast_long_id", "INTEGER", false, 0, null, 1));
        _columns24.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, 1));
        _columns24.put("wind_direction", new TableInfo.Column("wind_direction", "INTEGER", false, 0, null, 1));
        _columns24.put("wind_symbol", new TableInfo.Column("wind_symbol", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text", new TableInfo.Column("wind_text", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_bft", new TableInfo.Column("wind_text_bft", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_ms", new TableInfo.Column("wind_text_ms", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_kn", new TableInfo.Column("wind_text_kn", "TEXT", false, 0, null, 1));
        _columns24.put("wind_direction_text", new TableInfo.Column("wind_direction_text", "TEXT", false, 0, null, 1));
        _columns24.put("wind_index", new TableInfo.Column("wind_index", "INTEGER", false, 0, null, 1));
        _columns24.put("precipitation", new TableInfo.Column("precipitation", "REAL", false, 0, null, 1));
        _columns24.put("precipitation_probability", new TableInfo.Column("precipitation_probability", "REAL", false, 0, null, 1));
        _columns24.put("precipitation_index", new TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns24.put("sun_index", new TableInfo.Column("sun_index", "INTEGER", false, 0, null, 1));
        _columns24.put("snow_index", new TableInfo.Column("snow_index", "INTEGER", false, 0, null, 1));
        _columns24.put("show_snow", new TableInfo.Column("show_snow", "INTEGER", false, 0, null, 1));
        _columns24.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columns24.put("snow_line", new TableInfo.Column("snow_line", "INTEGER", false, 0, null, 1));
        _columns24.put("snow", new TableInfo.Column("snow", "REAL", false, 0, null, 1));
        _columns24.put("sun", new TableInfo.Column("sun", "REAL", false, 0, null, 1));
        _columns24.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys24 = new LinkedHashSet<>();
        // The parent is weather_forecast_longs.id.
        _foreignKeys24.add(new TableInfo.ForeignKey("weather_forecast_longs", "CASCADE", "NO ACTION", CollectionsKt.listOf("forecast_long_id"), CollectionsKt.listOf("id")));
        final LinkedHashSet<TableInfo.Index> _indices24 = new LinkedHashSet<>();
        // The index name must match the CREATE INDEX statement exactly.
        _indices24.add(new TableInfo.Index("index_forecast_long_intervals_forecast_long_id", false, CollectionsKt.listOf("forecast_long_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _info24 = new TableInfo("forecast_long_intervals", _columns24,
                _foreignKeys24, _indices24);
        final TableInfo _existing24 = TableInfo.read(connection, "forecast_long_intervals");
        if (!_info24.equals(_existing24)) {
            return new RoomOpenDelegate.ValidationResult(false, "forecast_long_intervals(com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity).\n"
                    + " Expected:\n" + _info24 + "\n"
                    + " Found:\n" + _existing24);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns25 = new LinkedHashMap<>();
        // The same incas expectation as in case 3 of onValidateSchema, built separately.
        _columns25.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 1, null, 1));
        _columns25.put("src_label_image_url", new TableInfo.Column("src_label_image_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys25 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices25 = new LinkedHashSet<>();
        final TableInfo _info25 = new TableInfo("incas", _columns25, _foreignKeys25,
                _indices25);
        final TableInfo _existing25 = TableInfo.read(connection, "incas");
        if (!_info25.equals(_existing25)) {
            return new RoomOpenDelegate.ValidationResult(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n"
                    + " Expected:\n" + _info25 + "\n"
                    + " Found:\n" + _existing25);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns26 = new LinkedHashMap<>();
        _columns26.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns26.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
        _columns26.put("label", new TableInfo.Column("label", "REAL", false, 0, null, 1));
        _columns26.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        // No foreign key for the colour table, matching its SQL.
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys26 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices26 = new LinkedHashSet<>();
        final TableInfo _info26 = new TableInfo("inca_precipitation_colors", _columns26,
                _foreignKeys26, _indices26);
        final TableInfo _existing26 = TableInfo.read(connection, "inca_precipitation_colors");
        if (!_info26.equals(_existing26)) {
            return new RoomOpenDelegate.ValidationResult(false, "inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n"
                    + " Expected:\n" + _info26 + "\n"
                    + " Found:\n" + _existing26);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns27 = new LinkedHashMap<>();
        _columns27.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns27.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
        _columns27.put("src_image_url", new TableInfo.Column("src_image_url", "TEXT", true, 0, null, 1));
        _columns27.put("formatted_time", new TableInfo.Column("formatted_time", "TEXT", true, 0, null, 1));
        _columns27.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns27.put("is_forecast", new TableInfo.Column("is_forecast", "INTEGER", true, 0, null, 1));
        _columns27.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys27 = new LinkedHashSet<>();
        _foreignKeys27.add(new TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
        final LinkedHashSet<TableInfo.Index> _indices27 = new LinkedHashSet<>();
        final TableInfo _info27 = new TableInfo("inca_precipitation_maps", _columns27,
                _foreignKeys27, _indices27);
        final TableInfo _existing27 = TableInfo.read(connection, "inca_precipitation_maps");
        if (!_info27.equals(_existing27)) {
            return new RoomOpenDelegate.ValidationResult(false, "inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n"
                    + " Expected:\n" + _info27 + "\n"
                    + " Found:\n" + _existing27);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns28 = new LinkedHashMap<>();
        _columns28.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns28.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
        _columns28.put("label", new TableInfo.Column("label", "REAL", false, 0, null, 1));
        _columns28.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columns28.put("colorLabel", new TableInfo.Column("colorLabel", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys28 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices28 = new LinkedHashSet<>();
        final TableInfo _info28 = new TableInfo("inca_temperature_colors", _columns28,
                _foreignKeys28, _indices28);
        final TableInfo _existing28 = TableInfo.read(connection, "inca_temperature_colors");
        if (!_info28.equals(_existing28)) {
            return new RoomOpenDelegate.ValidationResult(false, "inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n"
                    + " Expected:\n" + _info28 + "\n"
                    + " Found:\n" + _existing28);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns29 = new LinkedHashMap<>();
        _columns29.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns29.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
        _columns29.put("src_image_url", new TableInfo.Column("src_image_url", "TEXT", true, 0, null, 1));
        _columns29.put("formatted_time", new TableInfo.Column("formatted_time", "TEXT", true, 0, null, 1));
        _columns29.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns29.put("is_forecast", new TableInfo.Column("is_forecast", "INTEGER", true, 0, null, 1));
        _columns29.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys29 = new LinkedHashSet<>();
        _foreignKeys29.add(new TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
        final LinkedHashSet<TableInfo.Index> _indices29 = new LinkedHashSet<>();
        final TableInfo _info29 = new TableInfo("inca_temperature_maps", _columns29,
                _foreignKeys29, _indices29);
        final TableInfo _existing29 = TableInfo.read(connection, "inca_temperature_maps");
        if (!_info29.equals(_existing29)) {
            return new RoomOpenDelegate.ValidationResult(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n"
                    + " Expected:\n" + _info29 + "\n"
                    + " Found:\n" + _existing29);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns30 = new LinkedHashMap<>();
        // id is AUTOINCREMENT NOT NULL, so true at position 1.
        _columns30.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns30.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns30.put("next_update_at", new TableInfo.Column("next_update_at", "INTEGER", true, 0, null, 1));
        _columns30.put("interval_hours", new TableInfo.Column("interval_hours", "INTEGER", false, 0, null, 1));
        _columns30.put("start_at", new TableInfo.Column("start_at", "INTEGER", false, 0, null, 1));
        _columns30.put("end_at", new TableInfo.Column("end_at", "INTEGER", false, 0, null, 1));
        _columns30.put("pro_only", new TableInfo.Column("pro_only", "INTEGER", false, 0, null, 1));
        _columns30.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columns30.put("is_current", new TableInfo.Column("is_current", "INTEGER", false, 0, null, 1));
        _columns30.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columns30.put("detail_url", new TableInfo.Column("detail_url", "TEXT", false, 0, null, 1));
        _columns30.put("full_url", new TableInfo.Column("full_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys30 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices30 = new LinkedHashSet<>();
        final TableInfo _info30 = new TableInfo("precipitation_analyses", _columns30,
                _foreignKeys30, _indices30);
        final TableInfo _existing30 = TableInfo.read(connection, "precipitation_analyses");
        if (!_info30.equals(_existing30)) {
            return new RoomOpenDelegate.ValidationResult(false, "precipitation_analyses(com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity).\n"
                    + " Expected:\n" + _info30 + "\n"
                    + " Found:\n" + _existing30);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns31 = new LinkedHashMap<>();
        _columns31.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns31.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns31.put("next_update_at", new TableInfo.Column("next_update_at", "INTEGER", true, 0, null, 1));
        _columns31.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, 1));
        _columns31.put("interval_hours", new TableInfo.Column("interval_hours", "INTEGER", false, 0, null, 1));
        _columns31.put("start_at", new TableInfo.Column("start_at", "INTEGER", false, 0, null, 1));
        _columns31.put("end_at", new TableInfo.Column("end_at", "INTEGER", false, 0, null, 1));
        _columns31.put("pro_only", new TableInfo.Column("pro_only", "INTEGER", false, 0, null, 1));
        _columns31.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columns31.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columns31.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columns31.put("detail_url", new TableInfo.Column("detail_url", "TEXT", false, 0, null, 1));
        _columns31.put("full_url", new TableInfo.Column("full_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys31 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices31 = new LinkedHashSet<>();
        final TableInfo _info31 = new TableInfo("precipitation_forecasts", _columns31,
                _foreignKeys31, _indices31);
        final TableInfo _existing31 = TableInfo.read(connection, "precipitation_forecasts");
        if (!_info31.equals(_existing31)) {
            return new RoomOpenDelegate.ValidationResult(false, "precipitation_forecasts(com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity).\n"
                    + " Expected:\n" + _info31 + "\n"
                    + " Found:\n" + _existing31);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns32 = new LinkedHashMap<>();
        _columns32.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns32.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columns32.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys32 = new LinkedHashSet<>();
        // NO ACTION for both delete and update, the pair declared on states in createAllTables.
        _foreignKeys32.add(new TableInfo.ForeignKey("countries", "NO ACTION", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("id")));
        final LinkedHashSet<TableInfo.Index> _indices32 = new LinkedHashSet<>();
        _indices32.add(new TableInfo.Index("index_states_country_id", false, CollectionsKt.listOf("country_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _info32 = new TableInfo("states", _columns32, _foreignKeys32,
                _indices32);
        final TableInfo _existing32 = TableInfo.read(connection, "states");
        if (!_info32.equals(_existing32)) {
            return new RoomOpenDelegate.ValidationResult(false, "states(com.brinefen.shared.weather.impl.common.database.model.StateEntity).\n"
                    + " Expected:\n" + _info32 + "\n"
                    + " Found:\n" + _existing32);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns33 = new LinkedHashMap<>();
        _columns33.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // weather_location_id is NOT NULL but, with no foreign key, is not tied to weathers.
        _columns33.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 0, null, 1));
        _columns33.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columns33.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columns33.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columns33.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columns33.put("country_symbol", new TableInfo.Column("country_symbol", "TEXT", false, 0, null, 1));
        _columns33.put("federal_state_id", new TableInfo.Column("federal_state_id", "INTEGER", false, 0, null, 1));
        _columns33.put("federal_state_name", new TableInfo.Column("federal_state_name", "TEXT", false, 0, null, 1));
        _columns33.put("type_is_mountain", new TableInfo.Column("type_is_mountain", "INTEGER", false, 0, null, 1));
        _columns33.put("type_reference", new TableInfo.Column("type_reference", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys33 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices33 = new LinkedHashSet<>();
        final TableInfo _info33 = new TableInfo("state_forecast_mapping", _columns33,
                _foreignKeys33, _indices33);
        final TableInfo _existing33 = TableInfo.read(connection, "state_forecast_mapping");
        if (!_info33.equals(_existing33)) {
            return new RoomOpenDelegate.ValidationResult(false, "state_forecast_mapping(com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity).\n"
                    + " Expected:\n" + _info33 + "\n"
                    + " Found:\n" + _existing33);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns34 = new LinkedHashMap<>();
        // weathers is keyed by the TEXT weather_location_id, the parent column of three foreign
        // keys in this method.
        _columns34.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 1, null, 1));
        _columns34.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columns34.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columns34.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columns34.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columns34.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columns34.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columns34.put("is_geolocation_based", new TableInfo.Column("is_geolocation_based", "INTEGER", false, 0, null, 1));
        // updated_at is the only NOT NULL column besides the key.
        _columns34.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columns34.put("federal_state_id", new TableInfo.Column("federal_state_id", "INTEGER", false, 0, null, 1));
        _columns34.put("federal_state_name", new TableInfo.Column("federal_state_name", "TEXT", false, 0, null, 1));
        _columns34.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, 1));
        _columns34.put("timezone_offset", new TableInfo.Column("timezone_offset", "INTEGER", false, 0, null, 1));
        // REAL here, while weather_locations declares the same names as TEXT.
        _columns34.put("inca_offset_top", new TableInfo.Column("inca_offset_top", "REAL", false, 0, null, 1));
        _columns34.put("inca_offset_left", new TableInfo.Column("inca_offset_left", "REAL", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys34 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices34 = new LinkedHashSet<>();
        final TableInfo _info34 = new TableInfo("weathers", _columns34, _foreignKeys34,
                _indices34);
        final TableInfo _existing34 = TableInfo.read(connection, "weathers");
        if (!_info34.equals(_existing34)) {
            return new RoomOpenDelegate.ValidationResult(false, "weathers(com.brinefen.shared.weather.impl.common.database.model.WeatherEntity).\n"
                    + " Expected:\n" + _info34 + "\n"
                    + " Found:\n" + _existing34);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns35 = new LinkedHashMap<>();
        _columns35.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Nullable, so false, even though it is the child column of the weathers key below.
        _columns35.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", false, 0, null, 1));
        _columns35.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columns35.put("tmin", new TableInfo.Column("tmin", "INTEGER", false, 0, null, 1));
        _columns35.put("tmax", new TableInfo.Column("tmax", "INTEGER", false, 0, null, 1));
        _columns35.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_background", new TableInfo.Column("symbol_background", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_original", new TableInfo.Column("symbol_original", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_text", new TableInfo.Column("symbol_text", "TEXT", false, 0, null, 1));
        _columns35.put("snowLine", new TableInfo.Column("snowLine", "INTEGER", false, 0, null, 1));
        _columns35.put("wind_text_kmh", new TableInfo.Column("wind_text_kmh", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_bft", new TableInfo.Column("wind_text_bft", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_ms", new TableInfo.Column("wind_text_ms", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_kn", new TableInfo.Column("wind_text_kn", "TEXT", false, 0, null, 1));
        _columns35.put("wind_index", new TableInfo.Column("wind_index", "INTEGER", false, 0, null, 1));
        _columns35.put("symbol_wind", new TableInfo.Column("symbol_wind", "TEXT", false, 0, null, 1));
        // wind_direction is REAL in this table but INTEGER in forecast_long_intervals; each
        // expectation follows its own CREATE statement.
        _columns35.put("wind_direction", new TableInfo.Column("wind_direction", "REAL", false, 0, null, 1));
        _columns35.put("wind_direction_text", new TableInfo.Column("wind_direction_text", "TEXT", false, 0, null, 1));
        _columns35.put("precipitation", new TableInfo.Column("precipitation", "REAL", false, 0, null, 1));
        _columns35.put("precipitation_index", new TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns35.put("precipitation_chance", new TableInfo.Column("precipitation_chance", "REAL", false, 0, null, 1));
        // sun is INTEGER here and REAL in forecast_long_intervals.
        _columns35.put("sun", new TableInfo.Column("sun", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_index", new TableInfo.Column("sun_index", "INTEGER", false, 0, null, 1));
        _columns35.put("n_snow", new TableInfo.Column("n_snow", "TEXT", false, 0, null, 1));
        _columns35.put("n_snow_index", new TableInfo.Column("n_snow_index", "INTEGER", false, 0, null, 1));
        _columns35.put("n_snow_show", new TableInfo.Column("n_snow_show", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_sunrise", new TableInfo.Column("sun_info_sunrise", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_sunset", new TableInfo.Column("sun_info_sunset", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_civil_twilight_begin", new TableInfo.Column("sun_info_civil_twilight_begin", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_civil_twilight_end", new TableInfo.Column("sun_info_civil_twilight_end", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moonrise", new TableInfo.Column("sun_info_moonrise", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moonset", new TableInfo.Column("sun_info_moonset", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moon_phase", new TableInfo.Column("sun_info_moon_phase", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys35 = new LinkedHashSet<>();
        _foreignKeys35.add(new TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<TableInfo.Index> _indices35 = new LinkedHashSet<>();
        _indices35.add(new TableInfo.Index("index_weather_forecast_longs_weather_location_id", false, CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _info35 = new TableInfo("weather_forecast_longs", _columns35,
                _foreignKeys35, _indices35);
        final TableInfo _existing35 = TableInfo.read(connection, "weather_forecast_longs");
        if (!_info35.equals(_existing35)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_forecast_longs(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity).\n"
                    + " Expected:\n" + _info35 + "\n"
                    + " Found:\n" + _existing35);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns36 = new LinkedHashMap<>();
        _columns36.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns36.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", false, 0, null, 1));
        _columns36.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, 1));
        _columns36.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columns36.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columns36.put("symbol_original", new TableInfo.Column("symbol_original", "TEXT", false, 0, null, 1));
        _columns36.put("precipitation", new TableInfo.Column("precipitation", "REAL", false, 0, null, 1));
        _columns36.put("precipitation_chance", new TableInfo.Column("precipitation_chance", "REAL", false, 0, null, 1));
        _columns36.put("precipitation_index", new TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns36.put("sun_index", new TableInfo.Column("sun_index", "INTEGER", false, 0, null, 1));
        _columns36.put("n_snow_index", new TableInfo.Column("n_snow_index", "INTEGER", false, 0, null, 1));
        _columns36.put("n_snow_show", new TableInfo.Column("n_snow_show", "INTEGER", false, 0, null, 1));
        _columns36.put("wind_index", new TableInfo.Column("wind_index", "INTEGER", false, 0, null, 1));
        _columns36.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0, null, 1));
        _columns36.put("symbol_text", new TableInfo.Column("symbol_text", "TEXT", false, 0, null, 1));
        _columns36.put("symbol_background", new TableInfo.Column("symbol_background", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys36 = new LinkedHashSet<>();
        // Same foreign key to weathers as the long forecasts.
        _foreignKeys36.add(new TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<TableInfo.Index> _indices36 = new LinkedHashSet<>();
        _indices36.add(new TableInfo.Index("index_weather_forecast_shorts_weather_location_id", false, CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("ASC")));
        final TableInfo _info36 = new TableInfo("weather_forecast_shorts", _columns36,
                _foreignKeys36, _indices36);
        final TableInfo _existing36 = TableInfo.read(connection, "weather_forecast_shorts");
        if (!_info36.equals(_existing36)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_forecast_shorts(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity).\n"
                    + " Expected:\n" + _info36 + "\n"
                    + " Found:\n" + _existing36);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns37 = new LinkedHashMap<>();
        // id is TEXT, so it is not a rowid alias.
        _columns37.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columns37.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columns37.put("state_id", new TableInfo.Column("state_id", "INTEGER", false, 0, null, 1));
        _columns37.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        _columns37.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columns37.put("long", new TableInfo.Column("long", "REAL", false, 0, null, 1));
        _columns37.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columns37.put("inca_offset_top", new TableInfo.Column("inca_offset_top", "TEXT", false, 0, null, 1));
        _columns37.put("inca_offset_left", new TableInfo.Column("inca_offset_left", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys37 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices37 = new LinkedHashSet<>();
        final TableInfo _info37 = new TableInfo("weather_locations", _columns37,
                _foreignKeys37, _indices37);
        final TableInfo _existing37 = TableInfo.read(connection, "weather_locations");
        if (!_info37.equals(_existing37)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_locations(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity).\n"
                    + " Expected:\n" + _info37 + "\n"
                    + " Found:\n" + _existing37);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns38 = new LinkedHashMap<>();
        // Positions 1 and 2 follow PRIMARY KEY(`weather_location_id`, `weather_station_id`).
        _columns38.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 1, null, 1));
        _columns38.put("weather_station_id", new TableInfo.Column("weather_station_id", "INTEGER", true, 2, null, 1));
        _columns38.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys38 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices38 = new LinkedHashSet<>();
        final TableInfo _info38 = new TableInfo("weather_location_weather_station", _columns38,
                _foreignKeys38, _indices38);
        final TableInfo _existing38 = TableInfo.read(connection, "weather_location_weather_station");
        if (!_info38.equals(_existing38)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_location_weather_station(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationMappingEntity).\n"
                    + " Expected:\n" + _info38 + "\n"
                    + " Found:\n" + _existing38);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns39 = new LinkedHashMap<>();
        _columns39.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 1, null, 1));
        // webcam_id is the second key column, at position 2.
        _columns39.put("webcam_id", new TableInfo.Column("webcam_id", "INTEGER", true, 2, null, 1));
        _columns39.put("distance_km", new TableInfo.Column("distance_km", "INTEGER", true, 0, null, 1));
        _columns39.put("api_order_index", new TableInfo.Column("api_order_index", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys39 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices39 = new LinkedHashSet<>();
        final TableInfo _info39 = new TableInfo("weather_location_webcam", _columns39,
                _foreignKeys39, _indices39);
        final TableInfo _existing39 = TableInfo.read(connection, "weather_location_webcam");
        if (!_info39.equals(_existing39)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_location_webcam(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity).\n"
                    + " Expected:\n" + _info39 + "\n"
                    + " Found:\n" + _existing39);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns40 = new LinkedHashMap<>();
        _columns40.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns40.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columns40.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columns40.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columns40.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns40.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, 1));
        _columns40.put("precipitation", new TableInfo.Column("precipitation", "REAL", false, 0, null, 1));
        _columns40.put("sun_index", new TableInfo.Column("sun_index", "INTEGER", false, 0, null, 1));
        _columns40.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys40 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices40 = new LinkedHashSet<>();
        final TableInfo _info40 = new TableInfo("weather_stations", _columns40,
                _foreignKeys40, _indices40);
        final TableInfo _existing40 = TableInfo.read(connection, "weather_stations");
        if (!_info40.equals(_existing40)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_stations(com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity).\n"
                    + " Expected:\n" + _info40 + "\n"
                    + " Found:\n" + _existing40);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns41 = new LinkedHashMap<>();
        // Both columns are key columns, at positions 1 and 2, and the table has no other column.
        _columns41.put("weather_station_id", new TableInfo.Column("weather_station_id", "INTEGER", true, 1, null, 1));
        _columns41.put("federal_state_id", new TableInfo.Column("federal_state_id", "INTEGER", true, 2, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys41 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices41 = new LinkedHashSet<>();
        final TableInfo _info41 = new TableInfo("federal_state_weather_station", _columns41,
                _foreignKeys41, _indices41);
        final TableInfo _existing41 = TableInfo.read(connection, "federal_state_weather_station");
        if (!_info41.equals(_existing41)) {
            return new RoomOpenDelegate.ValidationResult(false, "federal_state_weather_station(com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationMappingEntity).\n"
                    + " Expected:\n" + _info41 + "\n"
                    + " Found:\n" + _existing41);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns42 = new LinkedHashMap<>();
        // The same expectation as weather_stations, under the legacy table name.
        _columns42.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns42.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columns42.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columns42.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columns42.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columns42.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, 1));
        _columns42.put("precipitation", new TableInfo.Column("precipitation", "REAL", false, 0, null, 1));
        _columns42.put("sun_index", new TableInfo.Column("sun_index", "INTEGER", false, 0, null, 1));
        _columns42.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys42 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices42 = new LinkedHashSet<>();
        final TableInfo _info42 = new TableInfo("legacy_weather_stations", _columns42,
                _foreignKeys42, _indices42);
        final TableInfo _existing42 = TableInfo.read(connection, "legacy_weather_stations");
        if (!_info42.equals(_existing42)) {
            return new RoomOpenDelegate.ValidationResult(false, "legacy_weather_stations(com.brinefen.shared.weather.impl.common.database.model.LegacyWeatherStationEntity).\n"
                    + " Expected:\n" + _info42 + "\n"
                    + " Found:\n" + _existing42);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns43 = new LinkedHashMap<>();
        _columns43.put("weather_location_id", new TableInfo.Column("weather_location_id", "TEXT", true, 1, null, 1));
        _columns43.put("weather_station_id", new TableInfo.Column("weather_station_id", "INTEGER", true, 2, null, 1));
        _columns43.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys43 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices43 = new LinkedHashSet<>();
        final TableInfo _info43 = new TableInfo("legacy_weather_location_station", _columns43,
                _foreignKeys43, _indices43);
        final TableInfo _existing43 = TableInfo.read(connection, "legacy_weather_location_station");
        if (!_info43.equals(_existing43)) {
            return new RoomOpenDelegate.ValidationResult(false, "legacy_weather_location_station(com.brinefen.shared.weather.impl.common.database.model.LegacyWeatherLocationStationMappingEntity).\n"
                    + " Expected:\n" + _info43 + "\n"
                    + " Found:\n" + _existing43);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns44 = new LinkedHashMap<>();
        // id is AUTOINCREMENT NOT NULL, at position 1.
        _columns44.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns44.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
        _columns44.put("reference_id", new TableInfo.Column("reference_id", "INTEGER", true, 0, null, 1));
        // source is the only nullable column in weather_texts.
        _columns44.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columns44.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columns44.put("weather_forecast_text_type_id", new TableInfo.Column("weather_forecast_text_type_id", "INTEGER", true, 0, null, 1));
        _columns44.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columns44.put("provisioned_at", new TableInfo.Column("provisioned_at", "INTEGER", true, 0, null, 1));
        _columns44.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys44 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices44 = new LinkedHashSet<>();
        final TableInfo _info44 = new TableInfo("weather_texts", _columns44,
                _foreignKeys44, _indices44);
        final TableInfo _existing44 = TableInfo.read(connection, "weather_texts");
        if (!_info44.equals(_existing44)) {
            return new RoomOpenDelegate.ValidationResult(false, "weather_texts(com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity).\n"
                    + " Expected:\n" + _info44 + "\n"
                    + " Found:\n" + _existing44);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns45 = new LinkedHashMap<>();
        _columns45.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns45.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columns45.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columns45.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columns45.put("copyright_text", new TableInfo.Column("copyright_text", "TEXT", false, 0, null, 1));
        _columns45.put("copyright_link", new TableInfo.Column("copyright_link", "TEXT", false, 0, null, 1));
        _columns45.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columns45.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columns45.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columns45.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columns45.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        _columns45.put("archive_base_link", new TableInfo.Column("archive_base_link", "TEXT", false, 0, null, 1));
        _columns45.put("archive_image_base_url", new TableInfo.Column("archive_image_base_url", "TEXT", false, 0, null, 1));
        _columns45.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        // The text "NULL" matches the DEFAULT NULL clause; it is a string, not Java null.
        _columns45.put("external_video_url", new TableInfo.Column("external_video_url", "TEXT", false, 0, "NULL", 1));
        _columns45.put("type", new TableInfo.Column("type", "INTEGER", false, 0, "NULL", 1));
        _columns45.put("aspect_ratio", new TableInfo.Column("aspect_ratio", "REAL", false, 0, "NULL", 1));
        _columns45.put("viewing_direction", new TableInfo.Column("viewing_direction", "TEXT", false, 0, "NULL", 1));
        // The SQL has no DEFAULT clause for this column, so Java null.
        _columns45.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, 1));
        _columns45.put("timezone_offset", new TableInfo.Column("timezone_offset", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys45 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices45 = new LinkedHashSet<>();
        final TableInfo _info45 = new TableInfo("webcams", _columns45, _foreignKeys45,
                _indices45);
        final TableInfo _existing45 = TableInfo.read(connection, "webcams");
        if (!_info45.equals(_existing45)) {
            return new RoomOpenDelegate.ValidationResult(false, "webcams(com.brinefen.shared.weather.impl.common.database.model.WebcamEntity).\n"
                    + " Expected:\n" + _info45 + "\n"
                    + " Found:\n" + _existing45);
        }

        final LinkedHashMap<String, TableInfo.Column> _columns46 = new LinkedHashMap<>();
        // TEXT primary key, at position 1.
        _columns46.put("weatherLocationId", new TableInfo.Column("weatherLocationId", "TEXT", true, 1, null, 1));
        _columns46.put("position", new TableInfo.Column("position", "REAL", true, 0, null, 1));
        // "0" here and "1" below are the DEFAULT values from the SQL, passed as text.
        _columns46.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, "0", 1));
        _columns46.put("isPendingSync", new TableInfo.Column("isPendingSync", "INTEGER", true, 0, "1", 1));
        final LinkedHashSet<TableInfo.ForeignKey> _foreignKeys46 = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> _indices46 = new LinkedHashSet<>();
        // The only index in this method that is not on a foreign-key column.
        _indices46.add(new TableInfo.Index("index_favorites_position", false, CollectionsKt.listOf("position"), CollectionsKt.listOf("ASC")));
        final TableInfo _info46 = new TableInfo("favorites", _columns46, _foreignKeys46,
                _indices46);
        final TableInfo _existing46 = TableInfo.read(connection, "favorites");
        if (!_info46.equals(_existing46)) {
            return new RoomOpenDelegate.ValidationResult(false, "favorites(com.brinefen.shared.weather.impl.common.database.model.FavoriteEntity).\n"
                    + " Expected:\n" + _info46 + "\n"
                    + " Found:\n" + _existing46);
        }
        // Reached only when all 25 weather tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
