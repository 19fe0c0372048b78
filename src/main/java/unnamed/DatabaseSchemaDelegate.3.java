package unnamed;

/**
 * Builds the SQLite schema of one of several databases; which one depends on variant. Every table
 * and index statement uses IF NOT EXISTS, so running a branch again on a database that already has
 * those objects leaves them untouched.
 */
public final class DatabaseSchemaDelegate extends SchemaDelegate {

  /**
   * Picks the branch in createTables: 0 to 6 select a numbered case, and every other byte value,
   * negatives included, builds the default schema.
   */
  public final byte variant;

  // Each variant creates the schema of a different database.
  @Override
  public final void createTables(Database database) {
    // The default label sits between case 0 and case 1, but Java matches the labels before it, so
    // it still only runs for values outside 0 to 6. The cases share no code and each ends in
    // break, so no branch falls through into the next.
    switch (variant) {
      case 0:
        // FavoriteList is only created further down. SQLite accepts a foreign key to a table that
        // does not exist yet because it resolves references when rows are written, so the order of
        // these statements does not matter. The same applies to the later forward references in
        // other branches.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`FavoriteEntry` (`referenceId` INTEGER NOT NULL, `reference` TEXT NOT NULL, "
            + "`favoriteListId` INTEGER, `position` REAL NOT NULL, `name` TEXT, `link` TEXT, "
            + "`imageUrl` TEXT, `created` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, "
            + "`favoriteId` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`), FOREIGN "
            + "KEY(`favoriteListId`) REFERENCES `FavoriteList`(`id`) ON UPDATE CASCADE ON DELETE "
            + "CASCADE )");
        // Lets a reference appear at most once per list. favoriteListId is nullable, and SQLite
        // treats NULLs in a unique index as distinct, so several entries for the same reference
        // with no list all pass this index.
        SqlExecutor.execSql(database, "CREATE UNIQUE INDEX IF NOT EXISTS `EntryListIndex` ON "
            + "`FavoriteEntry` (`referenceId`, `reference`, `favoriteListId`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `EntryIndex` ON `FavoriteEntry` "
            + "(`referenceId`, `reference`)");
        // Deleting a list removes its FavoriteEntry rows, and changing its id rewrites their
        // favoriteListId, through the cascades declared above.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`FavoriteList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` REAL NOT "
            + "NULL, `entriesInList` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY "
            + "KEY(`id`))");
        // Every branch ends by writing a single row with id 42 that holds the identity hash of
        // that branch's schema. INSERT OR REPLACE overwrites the row on a rerun instead of failing
        // or adding a second one.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash belongs to exactly the statements in this branch. Changing any table, index or
        // view here without replacing the hash leaves the stored identity out of step with the
        // schema.
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, '7a61a1dcd3b5e55d9984faea8a71b65a')");
        break;
      default:
        // This is the weather schema, and it is used for every variant without its own case.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`countries` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, PRIMARY KEY"
            + "(`id`))");
        // The primary key doubles as the foreign key, so each weathers row has at most one current
        // forecast. Deleting the location deletes that forecast.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_forecasts_current` (`weather_location_id` TEXT NOT NULL, `timestamp` "
            + "INTEGER, `symbol_brinefen` TEXT, `symbol_original` TEXT, `symbol_wind` TEXT, "
            + "`symbol_text` TEXT, `symbol_background` TEXT, `temperature_celsius` REAL, "
            + "`temperature_celsius_min` REAL, `temperature_celsius_max` REAL, PRIMARY KEY"
            + "(`weather_location_id`), FOREIGN KEY(`weather_location_id`) REFERENCES "
            + "`weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rows chain through weather_forecast_longs to weathers with ON DELETE CASCADE at both
        // steps. Removing a weathers row therefore removes its long forecasts and then their
        // intervals. AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`forecast_long_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`timestamp` INTEGER, `forecast_long_id` INTEGER, `interval` INTEGER, "
            + "`wind_direction` INTEGER, `wind_symbol` TEXT, `wind_text` TEXT, `wind_text_bft` "
            + "TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_direction_text` TEXT, "
            + "`wind_index` INTEGER, `precipitation` REAL, `precipitation_probability` REAL, "
            + "`precipitation_index` INTEGER, `sun_index` INTEGER, `snow_index` INTEGER, "
            + "`show_snow` INTEGER, `symbol` TEXT, `snow_line` INTEGER, `snow` REAL, `sun` REAL, "
            + "`temperature` INTEGER, FOREIGN KEY(`forecast_long_id`) REFERENCES "
            + "`weather_forecast_longs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index foreign key columns by itself. Without this index, every cascade
        // from weather_forecast_longs would scan the whole table.
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`index_forecast_long_intervals_forecast_long_id` ON `forecast_long_intervals` "
            + "(`forecast_long_id`)");
        // Both map tables cascade from this table. The two color tables below also carry
        // country_id but have no foreign key, so deleting an incas row leaves its colors in place.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY"
            + "(`country_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
            + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
            + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
            + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
            + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
            + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
            + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, "
            + "`interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` "
            + "INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, "
            + "`detail_url` TEXT, `full_url` TEXT)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`precipitation_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `day` INTEGER, "
            + "`interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` "
            + "INTEGER, `country_id` INTEGER, `country_name` TEXT, `thumb_url` TEXT, "
            + "`detail_url` TEXT, `full_url` TEXT)");
        // The foreign key uses NO ACTION, so while foreign keys are enforced, deleting a country
        // that still has states is rejected rather than cascaded.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`states` (`id` INTEGER NOT NULL, `country_id` INTEGER, `name` TEXT, PRIMARY KEY"
            + "(`id`), FOREIGN KEY(`country_id`) REFERENCES `countries`(`id`) ON UPDATE NO ACTION"
            + " ON DELETE NO ACTION )");
        // Indexes the child column, so the foreign key check on a country delete does not scan all
        // states.
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `index_states_country_id` ON `states` "
            + "(`country_id`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`state_forecast_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, "
            + "`country_id` INTEGER, `country_name` TEXT, `country_symbol` TEXT, "
            + "`federal_state_id` INTEGER, `federal_state_name` TEXT, `type_is_mountain` "
            + "INTEGER, `type_reference` TEXT)");
        // This is the parent of the current forecast and of the long and short forecasts.
        // weather_location_id is TEXT here, and every referencing column must hold the same text
        // for the links to match.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weathers` (`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` "
            + "TEXT, `country_id` INTEGER, `lat` REAL, `lng` REAL, `source` TEXT, "
            + "`is_geolocation_based` INTEGER, `updated_at` INTEGER NOT NULL, `federal_state_id` "
            + "INTEGER, `federal_state_name` TEXT, `timezone_name` TEXT, `timezone_offset` "
            + "INTEGER, `inca_offset_top` REAL, `inca_offset_left` REAL, PRIMARY KEY"
            + "(`weather_location_id`))");
        // weather_location_id is nullable here. A row with NULL satisfies the foreign key and is
        // never removed by the cascade from weathers.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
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
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`index_weather_forecast_longs_weather_location_id` ON `weather_forecast_longs` "
            + "(`weather_location_id`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_forecast_shorts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`weather_location_id` TEXT, `interval` INTEGER, `timestamp` INTEGER, `symbol` "
            + "TEXT, `symbol_original` TEXT, `precipitation` REAL, `precipitation_chance` REAL, "
            + "`precipitation_index` INTEGER, `sun_index` INTEGER, `n_snow_index` INTEGER, "
            + "`n_snow_show` INTEGER, `wind_index` INTEGER, `temperature` INTEGER, `symbol_text` "
            + "TEXT, `symbol_background` TEXT, FOREIGN KEY(`weather_location_id`) REFERENCES "
            + "`weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`index_weather_forecast_shorts_weather_location_id` ON `weather_forecast_shorts` "
            + "(`weather_location_id`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_locations` (`id` TEXT NOT NULL, `name` TEXT, `state_id` INTEGER, "
            + "`height` INTEGER, `lat` REAL, `long` REAL, `type` INTEGER, `inca_offset_top` TEXT,"
            + " `inca_offset_left` TEXT, PRIMARY KEY(`id`))");
        // The composite primary key allows one distance per location and station pair. Neither
        // column is a foreign key, so these rows outlive both the location and the station.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_location_weather_station` (`weather_location_id` TEXT NOT NULL, "
            + "`weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY"
            + "(`weather_location_id`, `weather_station_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_location_webcam` (`weather_location_id` TEXT NOT NULL, `webcam_id` "
            + "INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, `api_order_index` INTEGER NOT "
            + "NULL, PRIMARY KEY(`weather_location_id`, `webcam_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `elevation` "
            + "INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` REAL, "
            + "`precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`federal_state_weather_station` (`weather_station_id` INTEGER NOT NULL, "
            + "`federal_state_id` INTEGER NOT NULL, PRIMARY KEY(`weather_station_id`, "
            + "`federal_state_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`legacy_weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, "
            + "`elevation` INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` "
            + "REAL, `precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY"
            + "(`id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`legacy_weather_location_station` (`weather_location_id` TEXT NOT NULL, "
            + "`weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY"
            + "(`weather_location_id`, `weather_station_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`weather_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` "
            + "TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `source` TEXT, `text` TEXT NOT "
            + "NULL, `weather_forecast_text_type_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, "
            + "`provisioned_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`webcams` (`id` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, "
            + "`location` TEXT, `copyright_text` TEXT, `copyright_link` TEXT, `latitude` REAL, "
            + "`longitude` REAL, `timestamp` INTEGER, `image_url` TEXT, `thumbnail_url` TEXT, "
            + "`archive_base_link` TEXT, `archive_image_base_url` TEXT, `video_url` TEXT, "
            + "`external_video_url` TEXT DEFAULT NULL, `type` INTEGER DEFAULT NULL, "
            + "`aspect_ratio` REAL DEFAULT NULL, `viewing_direction` TEXT DEFAULT NULL, "
            + "`timezone_name` TEXT, `timezone_offset` INTEGER, PRIMARY KEY(`id`))");
        // Rows inserted without these two columns start as not deleted (0) and pending sync (1).
        // weatherLocationId is the key, so a location can be a favorite only once.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`favorites` (`weatherLocationId` TEXT NOT NULL, `position` REAL NOT NULL, "
            + "`isDeleted` INTEGER NOT NULL DEFAULT 0, `isPendingSync` INTEGER NOT NULL DEFAULT "
            + "1, PRIMARY KEY(`weatherLocationId`))");
        // Supports reading favorites in position order. position is REAL, so an item can be placed
        // between two others without renumbering, for example 1.5 between 1.0 and 2.0.
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `index_favorites_position` ON `favorites` "
            + "(`position`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, 'f00f7daec7580204e583e3712fbb8aff')");
        break;
      case 1:
        // Latitude and longitude are INTEGER and together form the key, so the table holds one
        // height per whole grid point.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`geoid_height` (`latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, "
            + "`geoid_height` REAL NOT NULL, PRIMARY KEY(`latitude`, `longitude`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, 'e835a62e898467a87ebfe3250c1f1349')");
        break;
      case 2:
        // Region bounds are four REAL edges. Nothing here enforces lat_north >= lat_south or any
        // ordering of long_east and long_west.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER PRIMARY KEY "
            + "AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `lat_north` "
            + "REAL NOT NULL, `lat_south` REAL NOT NULL, `long_east` REAL NOT NULL, `long_west` "
            + "REAL NOT NULL, `updated_at` INTEGER NOT NULL)");
        // download_failed defaults to 0, so an insert that omits it records a tile that has not
        // failed.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `Tile` (`id` INTEGER PRIMARY KEY "
            + "AUTOINCREMENT NOT NULL, `z` INTEGER NOT NULL, `z_max` INTEGER NOT NULL, `x` "
            + "INTEGER NOT NULL, `y` INTEGER NOT NULL, `source` TEXT NOT NULL, `version` "
            + "TEXT NOT NULL, `url` TEXT NOT NULL, `is_available` INTEGER NOT NULL, "
            + "`is_up_to_date` INTEGER NOT NULL, `download_failed` INTEGER NOT NULL "
            + "DEFAULT 0)");
        // The same tile coordinates with the same z_max are stored once per source. Another
        // source, or another z_max, adds a separate row.
        SqlExecutor.execSql(database, "CREATE UNIQUE INDEX IF NOT EXISTS "
            + "`index_Tile_z_z_max_x_y_source` ON `Tile` (`z`, `z_max`, `x`, `y`, `source`)");
        // This table links regions and tiles many to many. Deleting a region removes only its
        // links, and its Tile rows stay, even when no other region uses them.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `RegionTile` (`region_id` INTEGER NOT "
            + "NULL, `tile_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `tile_id`), FOREIGN "
            + "KEY(`region_id`) REFERENCES `Region`(`id`) ON UPDATE NO ACTION ON DELETE "
            + "CASCADE , FOREIGN KEY(`tile_id`) REFERENCES `Tile`(`id`) ON UPDATE NO ACTION ON "
            + "DELETE CASCADE )");
        // RegionContent and RegionTileStyle key on region_id but declare no foreign key, so
        // deleting a Region does not remove their rows.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `RegionContent` (`region_id` INTEGER NOT "
            + "NULL, `kind` TEXT NOT NULL, `key` TEXT NOT NULL, `done_bytes` INTEGER NOT NULL, "
            + "`total_bytes` INTEGER NOT NULL, `is_complete` INTEGER NOT NULL, `is_failed` "
            + "INTEGER NOT NULL, `attached_by` TEXT NOT NULL, PRIMARY KEY(`region_id`, `kind`, "
            + "`key`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `RegionTileStyle` (`region_id` INTEGER NOT "
            + "NULL, `style_id` TEXT NOT NULL, `style_url` TEXT, PRIMARY KEY(`region_id`, "
            + "`style_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, '69d10036a7b360116c2b4b3010219a6d')");
        break;
      case 3:
        // These five inca tables repeat the default branch's definitions word for word, but they
        // live in a separate database with its own identity hash.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY"
            + "(`country_id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
            + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
            + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
            + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` "
            + "TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, "
            + "`is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`"
            + "(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, '60988f573043fa6a988613e9482cb9a4')");
        break;
      case 4:
        // tour_category is created next. Deleting a category cascades to its tour types, while
        // updates to its id are not propagated. Case 5 declares these two tables identically.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER "
            + "NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, "
            + "`nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) "
            + "REFERENCES `tour_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT "
            + "NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, '85e78f3f03c5f678c73e626c8c1b644b')");
        break;
      case 5:
        // UserActivity is created further down in this branch. Comments follow their activity on
        // id change and on delete.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`Comment` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `activityId` INTEGER NOT"
            + " NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT "
            + "NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) "
            + "REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes the child side of the cascade, so deleting or re-keying a UserActivity finds its
        // comments without a full scan. The same holds for the other activityId and tourId indexes
        // in this branch.
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `CommentActivityId` ON `Comment` "
            + "(`activityId`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`friend` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `name` "
            + "TEXT, `initials` TEXT, `displayName` TEXT NOT NULL, `numberUserActivities` "
            + "INTEGER NOT NULL, `userName` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `image` "
            + "TEXT, `imageTimestamp` INTEGER NOT NULL, `lastSyncTimestamp` INTEGER, PRIMARY "
            + "KEY(`userId`))");
        // This table links activities and POIs. Both foreign keys cascade, so removing either side
        // removes the link.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`ActivityPoiRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`userActivityId` INTEGER NOT NULL, `poiID` INTEGER NOT NULL, FOREIGN "
            + "KEY(`poiID`) REFERENCES `POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
            + "FOREIGN KEY(`userActivityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE "
            + "ON DELETE CASCADE )");
        // Allows one link per activity and POI pair. Inserting the same pair twice fails on this
        // index.
        SqlExecutor.execSql(database, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_activity_poi` ON "
            + "`ActivityPoiRelation` (`userActivityId`, `poiID`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`MyTourFolder` (`id` INTEGER NOT NULL, `numberOfTours` INTEGER NOT NULL, `name` "
            + "TEXT NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a folder deletes its links. Nothing here keeps numberOfTours in MyTourFolder
        // equal to the number of links.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`MyToursFolderLink` (`id` INTEGER NOT NULL, `reference` TEXT NOT NULL, "
            + "`referenceId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `syncState` "
            + "INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`folderId`) REFERENCES "
            + "`MyTourFolder`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `referenceFolderLinkIndex` ON "
            + "`MyToursFolderLink` (`referenceId`, `folderId`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`geo_objects_osm` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT "
            + "NULL, `subType` TEXT, `label` TEXT NOT NULL, `geometry` TEXT NOT NULL, "
            + "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL, "
            + "`locationTitle` TEXT, `facts` TEXT, `summary` TEXT, `galleries` TEXT, PRIMARY "
            + "KEY(`id`))");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_geo_objects_type` ON `geo_objects_osm` "
            + "(`type`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`POI` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, "
            + "`visibility` TEXT NOT NULL, `title` TEXT, `description` TEXT, `locationName` "
            + "TEXT, `deleted` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `userId` TEXT, "
            + "`userDisplayName` TEXT, `userInitials` TEXT, `userAvatarUrl` TEXT, PRIMARY "
            + "KEY(`id`))");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_location` ON `POI` (`lat`, `lng`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`POI_photo` (`id` INTEGER NOT NULL, `idIntern` INTEGER NOT NULL, `poiID` "
            + "INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `author` TEXT, `copyright` "
            + "TEXT, `copyrightUrl` TEXT, `urlThumbnail` TEXT NOT NULL, `url` TEXT NOT NULL, "
            + "`lat` REAL, `lng` REAL, `dateCreated` INTEGER, `favorite` INTEGER NOT NULL, "
            + "`deleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`poiID`) REFERENCES "
            + "`POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Photos are looked up both by their POI and by url, so each gets its own index.
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_poi` ON `POI_photo` (`poiID`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_poi_photo_url` ON `POI_photo` (`url`)");
        // Many other tables in this branch reference UserActivity(id) with ON UPDATE CASCADE and
        // ON DELETE CASCADE. Changing or deleting an activity id therefore reaches comments,
        // likes, photos, POIs, device info, geo object relations and sync state.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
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
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`index_UserActivity_uuid_userId` ON `UserActivity` (`uuid`, `userId`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`index_UserActivity_userId_track_startTimestamp` ON `UserActivity` (`userId`, "
            + "`track_startTimestamp`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_boundary_box` ON `UserActivity` "
            + "(`minLat`, `maxLat`, `minLon`, `maxLon`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`UserActivityLike` (`userId` TEXT NOT NULL, `activityId` INTEGER NOT NULL, "
            + "`userName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isPro` INTEGER NOT NULL,"
            + " `numberOfActivities` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY "
            + "KEY(`activityId`, `userId`), FOREIGN KEY(`activityId`) REFERENCES "
            + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `LikeActivityId` ON `UserActivityLike` "
            + "(`activityId`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`activity_detail_photo` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, "
            + "`thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, "
            + "`latitude` REAL, `longitude` REAL, `unixTimestampNumber` INTEGER, `author` TEXT,"
            + " `favourite` INTEGER NOT NULL, `copyright` TEXT, `copyrightLink` TEXT, "
            + "`userActivitySyncState` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN "
            + "KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE "
            + "CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `PhotoActivityId` ON `activity_detail_photo` "
            + "(`activityId`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`idx_activity_photo_urlString` ON `activity_detail_photo` (`urlString`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`activity_detail_poi` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, "
            + "`uuid` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, "
            + "`name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) REFERENCES "
            + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `PoiActivityId` ON `activity_detail_poi` "
            + "(`activityId`)");
        // userActivityId is both the primary key and the foreign key, so there is at most one
        // device info row per activity.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`UserActivityDeviceInfo` (`userActivityId` INTEGER NOT NULL, `appVersion` TEXT "
            + "NOT NULL, `sdkVersion` INTEGER NOT NULL, `deviceModel` TEXT NOT NULL, "
            + "`manufacturer` TEXT NOT NULL, `airPressure` INTEGER NOT NULL, `gyroscope` "
            + "INTEGER NOT NULL, PRIMARY KEY(`userActivityId`), FOREIGN KEY"
            + "(`userActivityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE "
            + "CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER "
            + "NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, "
            + "`nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) "
            + "REFERENCES `tour_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT "
            + "NOT NULL, PRIMARY KEY(`id`))");
        // Other tables reference tour_detail(id) with cascades, so deleting a tour removes its
        // language, photo, routing and geo object rows.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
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
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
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
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `LanguageTourId` ON `tour_detail_language` "
            + "(`tourId`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_detail_photo` (`id` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, "
            + "`thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, "
            + "`latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` "
            + "INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` "
            + "INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) "
            + "REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `PhotoTourId` ON `tour_detail_photo` (`tourId`)"
        );
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS "
            + "`idx_tour_detail_photo_urlString` ON `tour_detail_photo` (`urlString`)");
        // osmGeoObjectId is TEXT to match geo_objects_osm.id. Deleting a geo object removes every
        // tour link to it.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `TourGeoObjectRelation` (`relationId` "
            + "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tourDetailId` INTEGER NOT NULL, "
            + "`osmGeoObjectId` TEXT NOT NULL, `progress` REAL, `shortList` INTEGER NOT NULL, "
            + "FOREIGN KEY(`tourDetailId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON "
            + "DELETE CASCADE , FOREIGN KEY(`osmGeoObjectId`) REFERENCES `geo_objects_osm`(`id`) "
            + "ON UPDATE CASCADE ON DELETE CASCADE )");
        // progress is part of the unique key, so the same geo object may be linked to one tour at
        // several progress values. Because NULLs count as distinct, rows with NULL progress are
        // never rejected as duplicates.
        SqlExecutor.execSql(database, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_tour_geo_object` ON "
            + "`TourGeoObjectRelation` (`tourDetailId`, `osmGeoObjectId`, `progress`)");
        // The index on this relation below is not unique, so the same activity and geo object pair
        // can be stored more than once, unlike the tour relation.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`ActivityGeoObjectRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT "
            + "NULL, `userActivityId` INTEGER NOT NULL, `geoObjectId` TEXT NOT NULL, `progress` "
            + "REAL, `shortList` INTEGER NOT NULL, FOREIGN KEY(`userActivityId`) REFERENCES "
            + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN "
            + "KEY(`geoObjectId`) REFERENCES `geo_objects_osm`(`id`) ON UPDATE CASCADE ON DELETE"
            + " CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `idx_activity_geo_object` ON "
            + "`ActivityGeoObjectRelation` (`userActivityId`, `geoObjectId`)");
        // At most one sync record per activity, and it is deleted along with the activity.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`UserActivityGeoObjectSync` (`userActivityId` INTEGER NOT NULL, "
            + "`lastGeoObjectSync` INTEGER, `retryAfterTimestamp` INTEGER, PRIMARY "
            + "KEY(`userActivityId`), FOREIGN KEY(`userActivityId`) REFERENCES "
            + "`UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // planningPoints is stored as an opaque BLOB. Only one routing row per tour is possible
        // because tourId is the primary key.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`tour_detail_routing` (`tourId` INTEGER NOT NULL, `profile` TEXT NOT NULL, "
            + "`fitnessLevel` TEXT NOT NULL, `isRoundtrip` INTEGER NOT NULL, `planningPoints` "
            + "BLOB NOT NULL, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES "
            + "`tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `RoutingTourId` ON `tour_detail_routing` "
            + "(`tourId`)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`HeartRateZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT"
            + " NULL, `rangeStart` INTEGER NOT NULL, `rangeEnd` INTEGER NOT NULL, `colorHex` "
            + "TEXT NOT NULL)");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`WattZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT "
            + "NULL, `rangeStart` INTEGER NOT NULL, `rangeEnd` INTEGER NOT NULL, `colorHex` TEXT"
            + " NOT NULL)");
        // Unlike the tables, the views have no IF NOT EXISTS, so these statements require a
        // database that does not yet contain views with these names. The view exposes g.*, so
        // adding a column to geo_objects_osm also changes the view's columns.
        SqlExecutor.execSql(database, "CREATE VIEW `OSMGeoObjectWithTourRelationEntity` AS "
            + "SELECT g.*, r.progress, r.shortList, r.tourDetailId\n"
            + "FROM geo_objects_osm g\n"
            + "INNER JOIN TourGeoObjectRelation r ON g.id = r.osmGeoObjectId\n"
            + "ORDER BY r.progress");
        // Rows are ordered by progress ascending. SQLite sorts NULL first, so relations without a
        // progress come before those at 0.0.
        SqlExecutor.execSql(database, "CREATE VIEW `OSMGeoObjectWithUserActivityRelationEntity` AS "
            + "SELECT g.*, r.progress, r.shortList, r.userActivityId\n"
            + "FROM geo_objects_osm g\n"
            + "INNER JOIN ActivityGeoObjectRelation r ON g.id = r.geoObjectId\n"
            + "ORDER BY r.progress");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, '8489521d14d5a950edc4d4603651c278')");
        break;
      case 6:
        // uuid is the key, so inserting an event with an existing uuid fails unless the insert
        // resolves the conflict.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`events` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `created_at` INTEGER NOT "
            + "NULL, PRIMARY KEY(`uuid`))");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `events_event_idx` ON `events` (`event`)");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `events_event_created_at_idx` ON `events` "
            + "(`event`, `created_at`)");
        // Deleting an event cascades to its metadata rows. _id is an alias for the rowid, so
        // inserting NULL there assigns the next id.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS "
            + "`metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_uuid` TEXT NOT NULL, "
            + "`key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`event_uuid`) REFERENCES "
            + "`events`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(database, "CREATE INDEX IF NOT EXISTS `metadata_event_idx` ON `metadata` "
            + "(`event_uuid`)");
        // There is one row per event name, and it has no foreign key to events, so deleting events
        // does not lower or remove these counts.
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS `event_counts` (`event` TEXT NOT NULL, "
            + "`count` INTEGER NOT NULL, PRIMARY KEY(`event`))");
        SqlExecutor.execSql(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
            + "identity_hash TEXT)");
        SqlExecutor.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES"
            + "(42, 'd12abfadac08d4a4399000241b0e5ab5')");
        break;
    }
  }
}
