package unnamed;

import com.brinefen.shared.geo.impl.db.GeoIdCorrectionDatabase_Impl;
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase_Impl;
import com.brinefen.shared.touren.impl.database.TourenDatabase_Impl;
import com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb.TourTypeAndCategoryDatabase_Impl;
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase_Impl;
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase_Impl;
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase_Impl;

/**
 * Schema hooks shared by several generated databases. Every hook branches on databaseKind, and
 * database must be an instance of the class that onOpen casts it to for that kind, or the cast
 * throws ClassCastException.
 */
public final class DatabaseSchemaDelegate extends SchemaDelegate {
  // Selects which generated database this delegate serves
  public final byte databaseKind;
  /**
   * onOpen casts this to a concrete database class chosen by databaseKind.
   */
  public final AppDatabase database;

  /**
   * Drops every table and view of the selected schema. IF EXISTS keeps each statement from failing
   * when a table was never created, so this also works on an empty or partly built database.
   */
  @Override
  public final void dropAllTables(DatabaseConnection connection) {
    switch (databaseKind) {
      case 0:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `FavoriteEntry`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `FavoriteList`");
        return;
      case 1:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `geoid_height`");
        return;
      case 2:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Region`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Tile`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `RegionTile`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `RegionContent`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `RegionTileStyle`");
        return;
      case 3:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `incas`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_precipitation_colors`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_precipitation_maps`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_temperature_colors`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_temperature_maps`");
        return;
      case 4:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_type`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_category`");
        return;
      // Kind 5 also drops tour_type and tour_category, the same names that kind 4 drops. Each
      // statement only touches the given connection.
      case 5:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `Comment`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `friend`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `ActivityPoiRelation`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `MyTourFolder`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `MyToursFolderLink`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `geo_objects_osm`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `POI`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `POI_photo`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `UserActivity`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `UserActivityLike`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `activity_detail_photo`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `activity_detail_poi`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `UserActivityDeviceInfo`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_type`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_category`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_detail`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_detail_language`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_detail_photo`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `TourGeoObjectRelation`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `ActivityGeoObjectRelation`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `UserActivityGeoObjectSync`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tour_detail_routing`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `HeartRateZone`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `WattZone`");
        // The views are dropped after the tables. IF EXISTS skips them when they are absent.
        SqlExecutor.execute(connection, "DROP VIEW IF EXISTS `OSMGeoObjectWithTourRelationEntity`");
        SqlExecutor.execute(connection, "DROP VIEW IF EXISTS `OSMGeoObjectWithUserActivityRelationEntity`");
        return;
      case 6:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `events`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `metadata`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `event_counts`");
        return;
      // Any kind other than 0 to 6 lands here and is treated as the weather schema. A new kind
      // needs its own case above this one, or its tables are never dropped and the weather tables
      // are dropped instead.
      default:
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `countries`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_forecasts_current`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `forecast_long_intervals`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `incas`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_precipitation_colors`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_precipitation_maps`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_temperature_colors`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inca_temperature_maps`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `precipitation_analyses`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `precipitation_forecasts`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `states`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `state_forecast_mapping`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weathers`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_forecast_longs`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_forecast_shorts`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_locations`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_location_weather_station`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_location_webcam`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_stations`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `federal_state_weather_station`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `legacy_weather_stations`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `legacy_weather_location_station`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `weather_texts`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `webcams`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `favorites`");
        return;
    }
  }

  /**
   * Nothing extra happens when the schema is created.
   */
  @Override
  public final void onCreate(DatabaseConnection connection) {
  }

  /**
   * Runs on each open, with one branch per kind.
   */
  @Override
  public final void onOpen(DatabaseConnection connection) {
    switch (databaseKind) {
      case 0:
        // SQLite leaves foreign key enforcement off by default and sets it per connection, so it
        // has to be switched on at each open. It is set before the database's own open step runs.
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((FavoritesDatabase_Impl) database).stateDaoLazy(connection);
        return;
      // Kind 1 opens without turning on foreign key enforcement.
      case 1:
        ((GeoIdCorrectionDatabase_Impl) database).stateDaoLazy(connection);
        return;
      case 2:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((OfflineTilesDatabase_Impl) database).stateDaoLazy(connection);
        return;
      case 3:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((RadarDatabase_Impl) database).stateDaoLazy(connection);
        return;
      case 4:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((TourTypeAndCategoryDatabase_Impl) database).stateDaoLazy(connection);
        return;
      case 5:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((TourenDatabase_Impl) database).stateDaoLazy(connection);
        return;
      case 6:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((UsageTrackingDatabase_Impl) database).stateDaoLazy(connection);
        return;
      // This is the same fallback as in dropAllTables: unknown kinds are opened as
      // WeatherDatabase_Impl.
      default:
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        ((WeatherDatabase_Impl) database).stateDaoLazy(connection);
        return;
    }
  }

  @Override
  public final void onPreMigrate(DatabaseConnection connection) {
  }

  /**
   * Applied after every migration, whatever databaseKind is.
   */
  @Override
  public final void onPostMigrate(DatabaseConnection connection) {
    BackgroundModifiers.apply(connection);
  }
}
