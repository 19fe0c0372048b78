package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Per-variant validation, dispatching on a select value.
 */
public final class DatabaseSchemaDelegate extends SchemaDelegate {
    // Selects which set of tables validate() checks.
    public final byte variant;

    /**
     * Checks that the live database holds exactly the tables expected for the current variant.
     * Each table is built as an expected TableInfo, read back from the connection under the same
     * name, and compared with equals. The first mismatch returns a failed result naming the table
     * and its entity, with the expected and found schemas in that order. Tables after a failure
     * are never read. A valid result carries a null message.
     */
    @Override
    public final ValidationResult validate(DatabaseConnection connection) {
        // Variants 0 to 4 and 6 are checked inline, 5 goes to its own helper, and any other byte
        // value, negative ones included, falls to the default check.
        switch (variant) {
            case 0:
                Map<String, ColumnInfo> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("referenceId", new ColumnInfo("referenceId", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("reference", new ColumnInfo("reference", "TEXT", true, 0, null, 1));
                linkedHashMap.put("favoriteListId", new ColumnInfo("favoriteListId", "INTEGER", false, 0, null, 1));
                linkedHashMap.put("position", new ColumnInfo("position", "REAL", true, 0, null, 1));
                linkedHashMap.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
                linkedHashMap.put("link", new ColumnInfo("link", "TEXT", false, 0, null, 1));
                linkedHashMap.put("imageUrl", new ColumnInfo("imageUrl", "TEXT", false, 0, null, 1));
                linkedHashMap.put("created", new ColumnInfo("created", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("syncState", new ColumnInfo("syncState", "INTEGER", true, 0, null, 1));
                // The last column goes through withPrimaryKey rather than put, and the returned
                // set is this table's foreign-key set. Later foreign keys and indices for the
                // table are added to that set or derived from it.
                Set<ForeignKeyInfo> foreignKeys = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap,
                        "favoriteId",
                        new ColumnInfo("favoriteId", "INTEGER", true, 1, null, 1));
                // favoriteListId points at FavoriteList.id with CASCADE on both delete and update.
                // It is the one key-linked column here whose third argument is false, so an entry
                // need not belong to a list.
                Set<IndexInfo> indices = BuilderUtils.withForeignKey(foreignKeys, new ForeignKeyInfo("FavoriteList", "CASCADE", "CASCADE", CollectionsKt.listOf("favoriteListId"), CollectionsKt.listOf("id")));
                // The true flag makes this index unique over (referenceId, reference,
                // favoriteListId), so one list cannot hold the same reference twice. The same pair
                // may still appear in different lists.
                indices.add(new IndexInfo("EntryListIndex", true, ListFactory2.of(new String[]{"referenceId", "reference", "favoriteListId"}), ListFactory2.of(new String[]{"ASC", "ASC", "ASC"})));
                // This is a non-unique lookup on the (referenceId, reference) prefix. It must
                // exist under this exact name, beside the unique index, for the schema to match.
                indices.add(new IndexInfo("EntryIndex", false, ListFactory2.of(new String[]{"referenceId", "reference"}), ListFactory2.of(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo = new TableInfo("FavoriteEntry", linkedHashMap, foreignKeys, indices);
                TableInfo existing = SharedHelpers.readTableSchema(connection, "FavoriteEntry");
                // Any difference fails: columns, types, key positions, defaults, foreign keys or
                // index names and orders. Renaming an index in the database without changing it
                // here breaks validation.
                if (!tableInfo.equals(existing)) {
                    return new ValidationResult(false, MessageFormatter.format("FavoriteEntry(com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity).\n Expected:\n", tableInfo, "\n Found:\n", existing));
                }
                Map<String, ColumnInfo> linkedHashMap2 = new LinkedHashMap<>();
                // FavoriteList.id is the parent column for the foreign key checked above, so both
                // tables must pass for variant 0 to be valid.
                linkedHashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap2.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("position", new ColumnInfo("position", "REAL", true, 0, null, 1));
                linkedHashMap2.put("entriesInList", new ColumnInfo("entriesInList", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys2 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap2,
                        "syncState",
                        new ColumnInfo("syncState", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("FavoriteList", linkedHashMap2, foreignKeys2, new LinkedHashSet());
                TableInfo existing2 = SharedHelpers.readTableSchema(connection, "FavoriteList");
                if (!tableInfo2.equals(existing2)) {
                    return new ValidationResult(false, MessageFormatter.format("FavoriteList(com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity).\n Expected:\n", tableInfo2, "\n Found:\n", existing2));
                }
                // This is only reached when both FavoriteEntry and FavoriteList match.
                return new ValidationResult(true, null);
            case 1:
                Map<String, ColumnInfo> linkedHashMap3 = new LinkedHashMap<>();
                // The fourth argument runs 1 and 2 across latitude and longitude, so the expected
                // key is the pair in that order. Swapping the positions produces a different
                // schema and fails the comparison.
                linkedHashMap3.put("latitude", new ColumnInfo("latitude", "INTEGER", true, 1, null, 1));
                linkedHashMap3.put("longitude", new ColumnInfo("longitude", "INTEGER", true, 2, null, 1));
                TableInfo tableInfo3 = new TableInfo("geoid_height", linkedHashMap3, ColumnSetBuilder.withPrimaryKey(linkedHashMap3, "geoid_height", new ColumnInfo("geoid_height", "REAL", true, 0, null, 1)), new LinkedHashSet());
                TableInfo existing3 = SharedHelpers.readTableSchema(connection, "geoid_height");
                if (!tableInfo3.equals(existing3)) {
                    return new ValidationResult(false, MessageFormatter.format("geoid_height(com.brinefen.shared.geo.impl.db.GeoIdHeight).\n Expected:\n", tableInfo3, "\n Found:\n", existing3));
                }
                return new ValidationResult(true, null);
            case 2:
                Map<String, ColumnInfo> linkedHashMap4 = new LinkedHashMap<>();
                linkedHashMap4.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap4.put("uuid", new ColumnInfo("uuid", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("lat_north", new ColumnInfo("lat_north", "REAL", true, 0, null, 1));
                linkedHashMap4.put("lat_south", new ColumnInfo("lat_south", "REAL", true, 0, null, 1));
                linkedHashMap4.put("long_east", new ColumnInfo("long_east", "REAL", true, 0, null, 1));
                linkedHashMap4.put("long_west", new ColumnInfo("long_west", "REAL", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys3 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap4,
                        "updated_at",
                        new ColumnInfo("updated_at", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("Region", linkedHashMap4, foreignKeys3, new LinkedHashSet());
                TableInfo existing4 = SharedHelpers.readTableSchema(connection, "Region");
                if (!tableInfo4.equals(existing4)) {
                    return new ValidationResult(false, MessageFormatter.format("Region(com.brinefen.shared.maps.impl.offline.db.model.Region).\n Expected:\n", tableInfo4, "\n Found:\n", existing4));
                }
                Map<String, ColumnInfo> linkedHashMap5 = new LinkedHashMap<>();
                linkedHashMap5.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap5.put("z", new ColumnInfo("z", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("z_max", new ColumnInfo("z_max", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("x", new ColumnInfo("x", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("y", new ColumnInfo("y", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("version", new ColumnInfo("version", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("is_available", new ColumnInfo("is_available", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("is_up_to_date", new ColumnInfo("is_up_to_date", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys4 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap5,
                        "download_failed",
                        new ColumnInfo("download_failed", "INTEGER", true, 0, "0", 1));
                Set<IndexInfo> indices2 = new LinkedHashSet<>();
                // This is a unique index over five columns in this exact order, so two tiles may
                // share z, x and y as long as z_max or source differ. Reordering the column list
                // changes the expected index.
                indices2.add(new IndexInfo("index_Tile_z_z_max_x_y_source", true, ListFactory2.of(new String[]{"z", "z_max", "x", "y", "source"}), ListFactory2.of(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC"})));
                TableInfo tableInfo5 = new TableInfo("Tile", linkedHashMap5, foreignKeys4, indices2);
                TableInfo existing5 = SharedHelpers.readTableSchema(connection, "Tile");
                if (!tableInfo5.equals(existing5)) {
                    return new ValidationResult(false, MessageFormatter.format("Tile(com.brinefen.shared.maps.impl.offline.db.model.TileEntity).\n Expected:\n", tableInfo5, "\n Found:\n", existing5));
                }
                Map<String, ColumnInfo> linkedHashMap6 = new LinkedHashMap<>();
                // RegionTile is keyed on (region_id, tile_id), positions 1 and 2, so a tile is
                // linked to a region at most once.
                linkedHashMap6.put("region_id", new ColumnInfo("region_id", "INTEGER", true, 1, null, 1));
                Set<ForeignKeyInfo> foreignKeys5 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap6,
                        "tile_id",
                        new ColumnInfo("tile_id", "INTEGER", true, 2, null, 1));
                // There are two foreign keys, one to Region and one to Tile. Both cascade on
                // delete and take no action on update, so deleting either parent removes the link
                // row. Both must be present for the schema to match.
                foreignKeys5.add(new ForeignKeyInfo("Region", "CASCADE", "NO ACTION", CollectionsKt.listOf("region_id"), CollectionsKt.listOf("id")));
                Set<IndexInfo> indices3 = BuilderUtils.withForeignKey(foreignKeys5, new ForeignKeyInfo("Tile", "CASCADE", "NO ACTION", CollectionsKt.listOf("tile_id"), CollectionsKt.listOf("id")));
                TableInfo tableInfo6 = new TableInfo("RegionTile", linkedHashMap6, foreignKeys5, indices3);
                TableInfo existing6 = SharedHelpers.readTableSchema(connection, "RegionTile");
                if (!tableInfo6.equals(existing6)) {
                    return new ValidationResult(false, MessageFormatter.format("RegionTile(com.brinefen.shared.maps.impl.offline.db.model.RegionTile).\n Expected:\n", tableInfo6, "\n Found:\n", existing6));
                }
                Map<String, ColumnInfo> linkedHashMap7 = new LinkedHashMap<>();
                // The key spans region_id, kind and key, at positions 1 to 3. Progress is tracked
                // once per content item of a region, not once per region.
                linkedHashMap7.put("region_id", new ColumnInfo("region_id", "INTEGER", true, 1, null, 1));
                linkedHashMap7.put("kind", new ColumnInfo("kind", "TEXT", true, 2, null, 1));
                linkedHashMap7.put("key", new ColumnInfo("key", "TEXT", true, 3, null, 1));
                linkedHashMap7.put("done_bytes", new ColumnInfo("done_bytes", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("total_bytes", new ColumnInfo("total_bytes", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("is_complete", new ColumnInfo("is_complete", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("is_failed", new ColumnInfo("is_failed", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys6 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap7,
                        "attached_by",
                        new ColumnInfo("attached_by", "TEXT", true, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("RegionContent", linkedHashMap7, foreignKeys6, new LinkedHashSet());
                TableInfo existing7 = SharedHelpers.readTableSchema(connection, "RegionContent");
                if (!tableInfo7.equals(existing7)) {
                    return new ValidationResult(false, MessageFormatter.format("RegionContent(com.brinefen.shared.maps.impl.offline.db.model.RegionContentEntity).\n Expected:\n", tableInfo7, "\n Found:\n", existing7));
                }
                Map<String, ColumnInfo> linkedHashMap8 = new LinkedHashMap<>();
                linkedHashMap8.put("region_id", new ColumnInfo("region_id", "INTEGER", true, 1, null, 1));
                // The key is (region_id, style_id). style_url is the only non-key column and is
                // flagged false in the third argument.
                linkedHashMap8.put("style_id", new ColumnInfo("style_id", "TEXT", true, 2, null, 1));
                Set<ForeignKeyInfo> foreignKeys7 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap8,
                        "style_url",
                        new ColumnInfo("style_url", "TEXT", false, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("RegionTileStyle", linkedHashMap8, foreignKeys7, new LinkedHashSet());
                TableInfo existing8 = SharedHelpers.readTableSchema(connection, "RegionTileStyle");
                if (!tableInfo8.equals(existing8)) {
                    return new ValidationResult(false, MessageFormatter.format("RegionTileStyle(com.brinefen.shared.maps.impl.offline.db.model.RegionTileStyleEntity).\n Expected:\n", tableInfo8, "\n Found:\n", existing8));
                }
                return new ValidationResult(true, null);
            case 3:
                Map<String, ColumnInfo> linkedHashMap9 = new LinkedHashMap<>();
                linkedHashMap9.put("country_id", new ColumnInfo("country_id", "INTEGER", true, 1, null, 1));
                // incas is keyed on country_id alone. The map tables' foreign keys point at
                // incas.country_id, and SQLite requires such a parent column to be a primary key
                // or uniquely indexed.
                TableInfo tableInfo9 = new TableInfo("incas", linkedHashMap9, ColumnSetBuilder.withPrimaryKey(linkedHashMap9, "src_label_image_url", new ColumnInfo("src_label_image_url", "TEXT", false, 0, null, 1)), new LinkedHashSet());
                TableInfo existing9 = SharedHelpers.readTableSchema(connection, "incas");
                if (!tableInfo9.equals(existing9)) {
                    return new ValidationResult(false, MessageFormatter.format("incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n Expected:\n", tableInfo9, "\n Found:\n", existing9));
                }
                // The colour tables carry a country_id but no foreign key to incas. Only the map
                // tables below declare one.
                Map<String, ColumnInfo> linkedHashMap10 = new LinkedHashMap<>();
                linkedHashMap10.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap10.put("country_id", new ColumnInfo("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap10.put("label", new ColumnInfo("label", "REAL", false, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys8 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap10,
                        "color",
                        new ColumnInfo("color", "TEXT", false, 0, null, 1));
                TableInfo tableInfo10 = new TableInfo("inca_precipitation_colors", linkedHashMap10, foreignKeys8, new LinkedHashSet());
                TableInfo existing10 = SharedHelpers.readTableSchema(connection, "inca_precipitation_colors");
                if (!tableInfo10.equals(existing10)) {
                    return new ValidationResult(false, MessageFormatter.format("inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n Expected:\n", tableInfo10, "\n Found:\n", existing10));
                }
                Map<String, ColumnInfo> linkedHashMap11 = new LinkedHashMap<>();
                linkedHashMap11.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap11.put("country_id", new ColumnInfo("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("src_image_url", new ColumnInfo("src_image_url", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("formatted_time", new ColumnInfo("formatted_time", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("is_forecast", new ColumnInfo("is_forecast", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys9 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap11,
                        "is_current",
                        new ColumnInfo("is_current", "INTEGER", true, 0, null, 1));
                // country_id references incas.country_id rather than an id column. Deleting a
                // country's incas row cascades to its precipitation maps, while updates take no
                // action.
                Set<IndexInfo> indices4 = BuilderUtils.withForeignKey(foreignKeys9, new ForeignKeyInfo("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
                TableInfo tableInfo11 = new TableInfo("inca_precipitation_maps", linkedHashMap11, foreignKeys9, indices4);
                TableInfo existing11 = SharedHelpers.readTableSchema(connection, "inca_precipitation_maps");
                if (!tableInfo11.equals(existing11)) {
                    return new ValidationResult(false, MessageFormatter.format("inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n Expected:\n", tableInfo11, "\n Found:\n", existing11));
                }
                Map<String, ColumnInfo> linkedHashMap12 = new LinkedHashMap<>();
                linkedHashMap12.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap12.put("country_id", new ColumnInfo("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap12.put("label", new ColumnInfo("label", "REAL", false, 0, null, 1));
                linkedHashMap12.put("color", new ColumnInfo("color", "TEXT", false, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys10 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap12,
                        "colorLabel",
                        new ColumnInfo("colorLabel", "TEXT", false, 0, null, 1));
                TableInfo tableInfo12 = new TableInfo("inca_temperature_colors", linkedHashMap12, foreignKeys10, new LinkedHashSet());
                TableInfo existing12 = SharedHelpers.readTableSchema(connection, "inca_temperature_colors");
                if (!tableInfo12.equals(existing12)) {
                    return new ValidationResult(false, MessageFormatter.format("inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n Expected:\n", tableInfo12, "\n Found:\n", existing12));
                }
                // This table has the same columns and foreign key shape as
                // inca_precipitation_maps. A change to one usually needs the same change to the
                // other, or one of the two checks fails.
                Map<String, ColumnInfo> linkedHashMap13 = new LinkedHashMap<>();
                linkedHashMap13.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap13.put("country_id", new ColumnInfo("country_id", "INTEGER", true, 0, null, 1));
                linkedHashMap13.put("src_image_url", new ColumnInfo("src_image_url", "TEXT", true, 0, null, 1));
                linkedHashMap13.put("formatted_time", new ColumnInfo("formatted_time", "TEXT", true, 0, null, 1));
                linkedHashMap13.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap13.put("is_forecast", new ColumnInfo("is_forecast", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys11 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap13,
                        "is_current",
                        new ColumnInfo("is_current", "INTEGER", true, 0, null, 1));
                // This mirrors the precipitation maps key: deleting a row in incas cascades here.
                Set<IndexInfo> indices5 = BuilderUtils.withForeignKey(foreignKeys11, new ForeignKeyInfo("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
                TableInfo tableInfo13 = new TableInfo("inca_temperature_maps", linkedHashMap13, foreignKeys11, indices5);
                TableInfo existing13 = SharedHelpers.readTableSchema(connection, "inca_temperature_maps");
                if (!tableInfo13.equals(existing13)) {
                    return new ValidationResult(false, MessageFormatter.format("inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n Expected:\n", tableInfo13, "\n Found:\n", existing13));
                }
                return new ValidationResult(true, null);
            case 4:
                Map<String, ColumnInfo> linkedHashMap14 = new LinkedHashMap<>();
                linkedHashMap14.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap14.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                linkedHashMap14.put("categoryId", new ColumnInfo("categoryId", "INTEGER", true, 0, null, 1));
                linkedHashMap14.put("searchable", new ColumnInfo("searchable", "INTEGER", true, 0, null, 1));
                linkedHashMap14.put("activity", new ColumnInfo("activity", "INTEGER", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys12 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap14,
                        "nameAlias",
                        new ColumnInfo("nameAlias", "TEXT", true, 0, null, 1));
                // categoryId references tour_category.id. Deleting a category cascades to its tour
                // types, so tour_category, checked next, must also match.
                Set<IndexInfo> indices6 = BuilderUtils.withForeignKey(foreignKeys12, new ForeignKeyInfo("tour_category", "CASCADE", "NO ACTION", CollectionsKt.listOf("categoryId"), CollectionsKt.listOf("id")));
                TableInfo tableInfo14 = new TableInfo("tour_type", linkedHashMap14, foreignKeys12, indices6);
                TableInfo existing14 = SharedHelpers.readTableSchema(connection, "tour_type");
                if (!tableInfo14.equals(existing14)) {
                    return new ValidationResult(false, MessageFormatter.format("tour_type(com.brinefen.shared.touren.impl.database.tour.model.TourTypeEntity).\n Expected:\n", tableInfo14, "\n Found:\n", existing14));
                }
                Map<String, ColumnInfo> linkedHashMap15 = new LinkedHashMap<>();
                linkedHashMap15.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap15.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys13 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap15,
                        "nameAlias",
                        new ColumnInfo("nameAlias", "TEXT", true, 0, null, 1));
                TableInfo tableInfo15 = new TableInfo("tour_category", linkedHashMap15, foreignKeys13, new LinkedHashSet());
                TableInfo existing15 = SharedHelpers.readTableSchema(connection, "tour_category");
                if (!tableInfo15.equals(existing15)) {
                    return new ValidationResult(false, MessageFormatter.format("tour_category(com.brinefen.shared.touren.impl.database.tour.model.Category).\n Expected:\n", tableInfo15, "\n Found:\n", existing15));
                }
                return new ValidationResult(true, null);
            case 5:
                // Variant 5 is checked entirely by this helper.
                return validateVariantFiveSchema(connection);
            case 6:
                Map<String, ColumnInfo> linkedHashMap16 = new LinkedHashMap<>();
                linkedHashMap16.put("uuid", new ColumnInfo("uuid", "TEXT", true, 1, null, 1));
                linkedHashMap16.put("event", new ColumnInfo("event", "TEXT", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys14 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap16,
                        "created_at",
                        new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
                Set<IndexInfo> indices7 = new LinkedHashSet<>();
                // Both indexes are expected even though events_event_idx is a prefix of the
                // composite one. Dropping the single-column index in the database fails
                // validation.
                indices7.add(new IndexInfo("events_event_idx", false, CollectionsKt.listOf("event"), CollectionsKt.listOf("ASC")));
                indices7.add(new IndexInfo("events_event_created_at_idx", false, ListFactory2.of(new String[]{"event", "created_at"}), ListFactory2.of(new String[]{"ASC", "ASC"})));
                TableInfo tableInfo16 = new TableInfo("events", linkedHashMap16, foreignKeys14, indices7);
                TableInfo existing16 = SharedHelpers.readTableSchema(connection, "events");
                if (!tableInfo16.equals(existing16)) {
                    return new ValidationResult(false, MessageFormatter.format("events(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseEvent).\n Expected:\n", tableInfo16, "\n Found:\n", existing16));
                }
                Map<String, ColumnInfo> linkedHashMap17 = new LinkedHashMap<>();
                // _id is the key at position 1, and its third argument is false, unlike every
                // other key column in this method.
                linkedHashMap17.put("_id", new ColumnInfo("_id", "INTEGER", false, 1, null, 1));
                linkedHashMap17.put("event_uuid", new ColumnInfo("event_uuid", "TEXT", true, 0, null, 1));
                linkedHashMap17.put("key", new ColumnInfo("key", "TEXT", true, 0, null, 1));
                Set<ForeignKeyInfo> foreignKeys15 = ColumnSetBuilder.withPrimaryKey(
                        linkedHashMap17,
                        "value",
                        new ColumnInfo("value", "TEXT", true, 0, null, 1));
                // event_uuid references events.uuid, a TEXT key, with delete cascade. Removing an
                // event removes its metadata rows, which is why events is checked first.
                Set<IndexInfo> indices8 = BuilderUtils.withForeignKey(foreignKeys15, new ForeignKeyInfo("events", "CASCADE", "NO ACTION", CollectionsKt.listOf("event_uuid"), CollectionsKt.listOf("uuid")));
                // This index covers the foreign-key column. It must be present under this name
                // alongside the foreign key itself.
                indices8.add(new IndexInfo("metadata_event_idx", false, CollectionsKt.listOf("event_uuid"), CollectionsKt.listOf("ASC")));
                TableInfo tableInfo17 = new TableInfo("metadata", linkedHashMap17, foreignKeys15, indices8);
                TableInfo existing17 = SharedHelpers.readTableSchema(connection, "metadata");
                if (!tableInfo17.equals(existing17)) {
                    return new ValidationResult(false, MessageFormatter.format("metadata(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseMetadata).\n Expected:\n", tableInfo17, "\n Found:\n", existing17));
                }
                Map<String, ColumnInfo> linkedHashMap18 = new LinkedHashMap<>();
                // event_counts is keyed on the event text, so each event name has at most one
                // count row.
                linkedHashMap18.put("event", new ColumnInfo("event", "TEXT", true, 1, null, 1));
                TableInfo tableInfo18 = new TableInfo("event_counts", linkedHashMap18, ColumnSetBuilder.withPrimaryKey(linkedHashMap18, "count", new ColumnInfo("count", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
                TableInfo existing18 = SharedHelpers.readTableSchema(connection, "event_counts");
                if (!tableInfo18.equals(existing18)) {
                    return new ValidationResult(false, MessageFormatter.format("event_counts(com.brinefen.tour.common.impl.tracking.handlers.database_handler.model.DatabaseEventCounts).\n Expected:\n", tableInfo18, "\n Found:\n", existing18));
                }
                return new ValidationResult(true, null);
            default:
                // Any variant value not listed above, including negative bytes, is handled here.
                return validateDefaultSchema(connection);
        }
    }
}
