package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

/**
 * Schema check of the weather database: builds the expected table layouts and compares
 * each one with the layout found in the open database.
 */
public final class DatabaseSchemaDelegate extends uwf {

    /**
     * Checks 25 tables in a fixed order against the layouts written out below. The first table
     * whose expected value is not equal to the value read from the connection ends the method with
     * a false result and a message for that table alone. Tables after it are not read at all. Only
     * a full pass reaches the true result at the end. Tables present in the database but not named
     * here are never queried, so extra tables pass without notice.
     */
    private final twf validateSchema(final b5g connection) {
        // Every block follows the same steps: a column map, a reference set, an index set, one
        // expected value, one lookup by table name and one equality test. Each map key repeats the
        // first argument of its entry. They are separate strings, so renaming a column means
        // changing both.
        final LinkedHashMap<String, p7i> _columns22 = new LinkedHashMap<>();
        _columns22.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns22.put("name", new p7i("name", "TEXT", false, 0, null, 1));
        _columns22.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys22 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices22 = new LinkedHashSet<>();
        // The table name given here and the one passed to the lookup two lines below are written
        // separately and must stay identical. Otherwise the expected layout is compared against a
        // different table.
        final t7i _info22 = new t7i("countries", _columns22,
                _foreignKeys22, _indices22);
        // The expected value is the receiver of equals and is always freshly built here, never
        // null. A lookup result of null reaches equals only as its argument.
        final t7i _existing22 = h9n.n(connection, "countries");
        if (!_info22.equals(_existing22)) {
            // The text in parentheses after the table name is only part of the message; no class
            // is loaded or checked through it. Expected and Found are joined by string
            // concatenation, so a null found value would print as the word "null".
            return new twf(false, "countries(com.brinefen.shared.weather.impl.common.database.model.CountryEntity).\n"
                    + " Expected:\n" + _info22 + "\n"
                    + " Found:\n" + _existing22);
        }

        final LinkedHashMap<String, p7i> _columns23 = new LinkedHashMap<>();
        _columns23.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 1, null, 1));
        _columns23.put("timestamp", new p7i("timestamp", "INTEGER", false, 0, null, 1));
        _columns23.put("symbol_brinefen", new p7i("symbol_brinefen", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_original", new p7i("symbol_original", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_wind", new p7i("symbol_wind", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_text", new p7i("symbol_text", "TEXT", false, 0, null, 1));
        _columns23.put("symbol_background", new p7i("symbol_background", "TEXT", false, 0, null, 1));
        _columns23.put("temperature_celsius", new p7i("temperature_celsius", "REAL", false, 0, null, 1));
        _columns23.put("temperature_celsius_min", new p7i("temperature_celsius_min", "REAL", false, 0, null, 1));
        _columns23.put("temperature_celsius_max", new p7i("temperature_celsius_max", "REAL", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys23 = new LinkedHashSet<>();
        // This entry points at the weathers table's weather_location_id column, which weathers
        // declares with 1 in its fourth argument. weather_forecast_longs and
        // weather_forecast_shorts carry the same entry. Renaming that column in weathers therefore
        // means editing all three blocks as well as the weathers block.
        _foreignKeys23.add(new r7i("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<s7i> _indices23 = new LinkedHashSet<>();
        final t7i _info23 = new t7i("weather_forecasts_current", _columns23,
                _foreignKeys23, _indices23);
        final t7i _existing23 = h9n.n(connection, "weather_forecasts_current");
        if (!_info23.equals(_existing23)) {
            return new twf(false, "weather_forecasts_current(com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity).\n"
                    + " Expected:\n" + _info23 + "\n"
                    + " Found:\n" + _existing23);
        }

        final LinkedHashMap<String, p7i> _columns24 = new LinkedHashMap<>();
        _columns24.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns24.put("timestamp", new p7i("timestamp", "INTEGER", false, 0, null, 1));
        _columns24.put("forecast_long_id", new p7i("forecast_long_id", "INTEGER", false, 0, null, 1));
        _columns24.put("interval", new p7i("interval", "INTEGER", false, 0, null, 1));
        _columns24.put("wind_direction", new p7i("wind_direction", "INTEGER", false, 0, null, 1));
        _columns24.put("wind_symbol", new p7i("wind_symbol", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text", new p7i("wind_text", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_bft", new p7i("wind_text_bft", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_ms", new p7i("wind_text_ms", "TEXT", false, 0, null, 1));
        _columns24.put("wind_text_kn", new p7i("wind_text_kn", "TEXT", false, 0, null, 1));
        _columns24.put("wind_direction_text", new p7i("wind_direction_text", "TEXT", false, 0, null, 1));
        _columns24.put("wind_index", new p7i("wind_index", "INTEGER", false, 0, null, 1));
        _columns24.put("precipitation", new p7i("precipitation", "REAL", false, 0, null, 1));
        _columns24.put("precipitation_probability", new p7i("precipitation_probability", "REAL", false, 0, null, 1));
        _columns24.put("precipitation_index", new p7i("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns24.put("sun_index", new p7i("sun_index", "INTEGER", false, 0, null, 1));
        _columns24.put("snow_index", new p7i("snow_index", "INTEGER", false, 0, null, 1));
        _columns24.put("show_snow", new p7i("show_snow", "INTEGER", false, 0, null, 1));
        _columns24.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        _columns24.put("snow_line", new p7i("snow_line", "INTEGER", false, 0, null, 1));
        _columns24.put("snow", new p7i("snow", "REAL", false, 0, null, 1));
        _columns24.put("sun", new p7i("sun", "REAL", false, 0, null, 1));
        _columns24.put("temperature", new p7i("temperature", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys24 = new LinkedHashSet<>();
        // Here the local and target column names differ: forecast_long_id in this table, id in
        // weather_forecast_longs. A rename on either side has to be applied to the matching list.
        _foreignKeys24.add(new r7i("weather_forecast_longs", "CASCADE", "NO ACTION", CollectionsKt.listOf("forecast_long_id"), CollectionsKt.listOf("id")));
        final LinkedHashSet<s7i> _indices24 = new LinkedHashSet<>();
        // Index names in this method follow index_<table>_<column>. Here the table is
        // forecast_long_intervals and the column is forecast_long_id. Renaming the table or the
        // column without renaming this string keeps the old name in the expected layout. The
        // indexed column is the same one the reference above uses.
        _indices24.add(new s7i("index_forecast_long_intervals_forecast_long_id", false, CollectionsKt.listOf("forecast_long_id"), CollectionsKt.listOf("ASC")));
        final t7i _info24 = new t7i("forecast_long_intervals", _columns24,
                _foreignKeys24, _indices24);
        final t7i _existing24 = h9n.n(connection, "forecast_long_intervals");
        if (!_info24.equals(_existing24)) {
            return new twf(false, "forecast_long_intervals(com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity).\n"
                    + " Expected:\n" + _info24 + "\n"
                    + " Found:\n" + _existing24);
        }

        final LinkedHashMap<String, p7i> _columns25 = new LinkedHashMap<>();
        _columns25.put("country_id", new p7i("country_id", "INTEGER", true, 1, null, 1));
        _columns25.put("src_label_image_url", new p7i("src_label_image_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys25 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices25 = new LinkedHashSet<>();
        // country_id is the only column of incas and carries 1 in its fourth argument. Both inca
        // map tables below point their references at it, so a rename must reach all three blocks.
        final t7i _info25 = new t7i("incas", _columns25, _foreignKeys25,
                _indices25);
        final t7i _existing25 = h9n.n(connection, "incas");
        if (!_info25.equals(_existing25)) {
            return new twf(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n"
                    + " Expected:\n" + _info25 + "\n"
                    + " Found:\n" + _existing25);
        }

        final LinkedHashMap<String, p7i> _columns26 = new LinkedHashMap<>();
        _columns26.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        // This block matches inca_temperature_colors except that the latter has an extra
        // colorLabel column. The blocks share nothing, so a change meant for both must be made
        // twice.
        _columns26.put("country_id", new p7i("country_id", "INTEGER", true, 0, null, 1));
        _columns26.put("label", new p7i("label", "REAL", false, 0, null, 1));
        _columns26.put("color", new p7i("color", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys26 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices26 = new LinkedHashSet<>();
        final t7i _info26 = new t7i("inca_precipitation_colors", _columns26,
                _foreignKeys26, _indices26);
        final t7i _existing26 = h9n.n(connection, "inca_precipitation_colors");
        if (!_info26.equals(_existing26)) {
            return new twf(false, "inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n"
                    + " Expected:\n" + _info26 + "\n"
                    + " Found:\n" + _existing26);
        }

        final LinkedHashMap<String, p7i> _columns27 = new LinkedHashMap<>();
        _columns27.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns27.put("country_id", new p7i("country_id", "INTEGER", true, 0, null, 1));
        _columns27.put("src_image_url", new p7i("src_image_url", "TEXT", true, 0, null, 1));
        _columns27.put("formatted_time", new p7i("formatted_time", "TEXT", true, 0, null, 1));
        _columns27.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns27.put("is_forecast", new p7i("is_forecast", "INTEGER", true, 0, null, 1));
        _columns27.put("is_current", new p7i("is_current", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys27 = new LinkedHashSet<>();
        // inca_precipitation_maps and inca_temperature_maps declare identical columns and the same
        // reference to incas, and differ only in the table name. As with the color tables, each
        // block has to be edited on its own.
        _foreignKeys27.add(new r7i("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
        final LinkedHashSet<s7i> _indices27 = new LinkedHashSet<>();
        final t7i _info27 = new t7i("inca_precipitation_maps", _columns27,
                _foreignKeys27, _indices27);
        final t7i _existing27 = h9n.n(connection, "inca_precipitation_maps");
        if (!_info27.equals(_existing27)) {
            return new twf(false, "inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n"
                    + " Expected:\n" + _info27 + "\n"
                    + " Found:\n" + _existing27);
        }

        final LinkedHashMap<String, p7i> _columns28 = new LinkedHashMap<>();
        _columns28.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns28.put("country_id", new p7i("country_id", "INTEGER", true, 0, null, 1));
        _columns28.put("label", new p7i("label", "REAL", false, 0, null, 1));
        _columns28.put("color", new p7i("color", "TEXT", false, 0, null, 1));
        // colorLabel is camelCase while its neighbours are snake_case, and the name is kept
        // exactly as written. Converting it, or snowLine in weather_forecast_longs, or the
        // favorites columns, to snake_case would change the expected layout.
        _columns28.put("colorLabel", new p7i("colorLabel", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys28 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices28 = new LinkedHashSet<>();
        final t7i _info28 = new t7i("inca_temperature_colors", _columns28,
                _foreignKeys28, _indices28);
        final t7i _existing28 = h9n.n(connection, "inca_temperature_colors");
        if (!_info28.equals(_existing28)) {
            return new twf(false, "inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n"
                    + " Expected:\n" + _info28 + "\n"
                    + " Found:\n" + _existing28);
        }

        final LinkedHashMap<String, p7i> _columns29 = new LinkedHashMap<>();
        _columns29.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns29.put("country_id", new p7i("country_id", "INTEGER", true, 0, null, 1));
        _columns29.put("src_image_url", new p7i("src_image_url", "TEXT", true, 0, null, 1));
        _columns29.put("formatted_time", new p7i("formatted_time", "TEXT", true, 0, null, 1));
        _columns29.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns29.put("is_forecast", new p7i("is_forecast", "INTEGER", true, 0, null, 1));
        _columns29.put("is_current", new p7i("is_current", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys29 = new LinkedHashSet<>();
        _foreignKeys29.add(new r7i("incas", "CASCADE", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("country_id")));
        final LinkedHashSet<s7i> _indices29 = new LinkedHashSet<>();
        final t7i _info29 = new t7i("inca_temperature_maps", _columns29,
                _foreignKeys29, _indices29);
        final t7i _existing29 = h9n.n(connection, "inca_temperature_maps");
        if (!_info29.equals(_existing29)) {
            return new twf(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n"
                    + " Expected:\n" + _info29 + "\n"
                    + " Found:\n" + _existing29);
        }

        final LinkedHashMap<String, p7i> _columns30 = new LinkedHashMap<>();
        _columns30.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns30.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns30.put("next_update_at", new p7i("next_update_at", "INTEGER", true, 0, null, 1));
        _columns30.put("interval_hours", new p7i("interval_hours", "INTEGER", false, 0, null, 1));
        _columns30.put("start_at", new p7i("start_at", "INTEGER", false, 0, null, 1));
        _columns30.put("end_at", new p7i("end_at", "INTEGER", false, 0, null, 1));
        _columns30.put("pro_only", new p7i("pro_only", "INTEGER", false, 0, null, 1));
        _columns30.put("country_id", new p7i("country_id", "INTEGER", false, 0, null, 1));
        _columns30.put("is_current", new p7i("is_current", "INTEGER", false, 0, null, 1));
        _columns30.put("thumb_url", new p7i("thumb_url", "TEXT", false, 0, null, 1));
        _columns30.put("detail_url", new p7i("detail_url", "TEXT", false, 0, null, 1));
        _columns30.put("full_url", new p7i("full_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys30 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices30 = new LinkedHashSet<>();
        final t7i _info30 = new t7i("precipitation_analyses", _columns30,
                _foreignKeys30, _indices30);
        final t7i _existing30 = h9n.n(connection, "precipitation_analyses");
        if (!_info30.equals(_existing30)) {
            return new twf(false, "precipitation_analyses(com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity).\n"
                    + " Expected:\n" + _info30 + "\n"
                    + " Found:\n" + _existing30);
        }

        final LinkedHashMap<String, p7i> _columns31 = new LinkedHashMap<>();
        _columns31.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns31.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns31.put("next_update_at", new p7i("next_update_at", "INTEGER", true, 0, null, 1));
        _columns31.put("day", new p7i("day", "INTEGER", false, 0, null, 1));
        _columns31.put("interval_hours", new p7i("interval_hours", "INTEGER", false, 0, null, 1));
        _columns31.put("start_at", new p7i("start_at", "INTEGER", false, 0, null, 1));
        _columns31.put("end_at", new p7i("end_at", "INTEGER", false, 0, null, 1));
        _columns31.put("pro_only", new p7i("pro_only", "INTEGER", false, 0, null, 1));
        _columns31.put("country_id", new p7i("country_id", "INTEGER", false, 0, null, 1));
        _columns31.put("country_name", new p7i("country_name", "TEXT", false, 0, null, 1));
        _columns31.put("thumb_url", new p7i("thumb_url", "TEXT", false, 0, null, 1));
        _columns31.put("detail_url", new p7i("detail_url", "TEXT", false, 0, null, 1));
        _columns31.put("full_url", new p7i("full_url", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys31 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices31 = new LinkedHashSet<>();
        final t7i _info31 = new t7i("precipitation_forecasts", _columns31,
                _foreignKeys31, _indices31);
        final t7i _existing31 = h9n.n(connection, "precipitation_forecasts");
        if (!_info31.equals(_existing31)) {
            return new twf(false, "precipitation_forecasts(com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity).\n"
                    + " Expected:\n" + _info31 + "\n"
                    + " Found:\n" + _existing31);
        }

        final LinkedHashMap<String, p7i> _columns32 = new LinkedHashMap<>();
        _columns32.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns32.put("country_id", new p7i("country_id", "INTEGER", false, 0, null, 1));
        _columns32.put("name", new p7i("name", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys32 = new LinkedHashSet<>();
        // states is the only table here whose reference has NO ACTION in the first action slot;
        // every other reference has CASCADE there.
        _foreignKeys32.add(new r7i("countries", "NO ACTION", "NO ACTION", CollectionsKt.listOf("country_id"), CollectionsKt.listOf("id")));
        final LinkedHashSet<s7i> _indices32 = new LinkedHashSet<>();
        // Same index_<table>_<column> pattern: table states, column country_id, matching the
        // column its reference uses.
        _indices32.add(new s7i("index_states_country_id", false, CollectionsKt.listOf("country_id"), CollectionsKt.listOf("ASC")));
        final t7i _info32 = new t7i("states", _columns32, _foreignKeys32,
                _indices32);
        final t7i _existing32 = h9n.n(connection, "states");
        if (!_info32.equals(_existing32)) {
            return new twf(false, "states(com.brinefen.shared.weather.impl.common.database.model.StateEntity).\n"
                    + " Expected:\n" + _info32 + "\n"
                    + " Found:\n" + _existing32);
        }

        final LinkedHashMap<String, p7i> _columns33 = new LinkedHashMap<>();
        _columns33.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns33.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 0, null, 1));
        _columns33.put("elevation", new p7i("elevation", "INTEGER", false, 0, null, 1));
        _columns33.put("location", new p7i("location", "TEXT", false, 0, null, 1));
        _columns33.put("country_id", new p7i("country_id", "INTEGER", false, 0, null, 1));
        _columns33.put("country_name", new p7i("country_name", "TEXT", false, 0, null, 1));
        _columns33.put("country_symbol", new p7i("country_symbol", "TEXT", false, 0, null, 1));
        _columns33.put("federal_state_id", new p7i("federal_state_id", "INTEGER", false, 0, null, 1));
        _columns33.put("federal_state_name", new p7i("federal_state_name", "TEXT", false, 0, null, 1));
        _columns33.put("type_is_mountain", new p7i("type_is_mountain", "INTEGER", false, 0, null, 1));
        _columns33.put("type_reference", new p7i("type_reference", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys33 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices33 = new LinkedHashSet<>();
        final t7i _info33 = new t7i("state_forecast_mapping", _columns33,
                _foreignKeys33, _indices33);
        final t7i _existing33 = h9n.n(connection, "state_forecast_mapping");
        if (!_info33.equals(_existing33)) {
            return new twf(false, "state_forecast_mapping(com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity).\n"
                    + " Expected:\n" + _info33 + "\n"
                    + " Found:\n" + _existing33);
        }

        final LinkedHashMap<String, p7i> _columns34 = new LinkedHashMap<>();
        // weather_location_id is TEXT with 1 in its fourth argument and is the target of three
        // references: weather_forecasts_current, weather_forecast_longs and
        // weather_forecast_shorts. A name or type change here has to be matched in those blocks.
        _columns34.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 1, null, 1));
        _columns34.put("elevation", new p7i("elevation", "INTEGER", false, 0, null, 1));
        _columns34.put("location", new p7i("location", "TEXT", false, 0, null, 1));
        _columns34.put("country_id", new p7i("country_id", "INTEGER", false, 0, null, 1));
        _columns34.put("lat", new p7i("lat", "REAL", false, 0, null, 1));
        _columns34.put("lng", new p7i("lng", "REAL", false, 0, null, 1));
        _columns34.put("source", new p7i("source", "TEXT", false, 0, null, 1));
        _columns34.put("is_geolocation_based", new p7i("is_geolocation_based", "INTEGER", false, 0, null, 1));
        _columns34.put("updated_at", new p7i("updated_at", "INTEGER", true, 0, null, 1));
        _columns34.put("federal_state_id", new p7i("federal_state_id", "INTEGER", false, 0, null, 1));
        _columns34.put("federal_state_name", new p7i("federal_state_name", "TEXT", false, 0, null, 1));
        _columns34.put("timezone_name", new p7i("timezone_name", "TEXT", false, 0, null, 1));
        _columns34.put("timezone_offset", new p7i("timezone_offset", "INTEGER", false, 0, null, 1));
        _columns34.put("inca_offset_top", new p7i("inca_offset_top", "REAL", false, 0, null, 1));
        _columns34.put("inca_offset_left", new p7i("inca_offset_left", "REAL", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys34 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices34 = new LinkedHashSet<>();
        final t7i _info34 = new t7i("weathers", _columns34, _foreignKeys34,
                _indices34);
        final t7i _existing34 = h9n.n(connection, "weathers");
        if (!_info34.equals(_existing34)) {
            return new twf(false, "weathers(com.brinefen.shared.weather.impl.common.database.model.WeatherEntity).\n"
                    + " Expected:\n" + _info34 + "\n"
                    + " Found:\n" + _existing34);
        }

        final LinkedHashMap<String, p7i> _columns35 = new LinkedHashMap<>();
        _columns35.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns35.put("weather_location_id", new p7i("weather_location_id", "TEXT", false, 0, null, 1));
        _columns35.put("date", new p7i("date", "INTEGER", false, 0, null, 1));
        _columns35.put("tmin", new p7i("tmin", "INTEGER", false, 0, null, 1));
        _columns35.put("tmax", new p7i("tmax", "INTEGER", false, 0, null, 1));
        _columns35.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_background", new p7i("symbol_background", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_original", new p7i("symbol_original", "TEXT", false, 0, null, 1));
        _columns35.put("symbol_text", new p7i("symbol_text", "TEXT", false, 0, null, 1));
        // snowLine is camelCase unlike the rest of this table. It is matched as written.
        _columns35.put("snowLine", new p7i("snowLine", "INTEGER", false, 0, null, 1));
        _columns35.put("wind_text_kmh", new p7i("wind_text_kmh", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_bft", new p7i("wind_text_bft", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_ms", new p7i("wind_text_ms", "TEXT", false, 0, null, 1));
        _columns35.put("wind_text_kn", new p7i("wind_text_kn", "TEXT", false, 0, null, 1));
        _columns35.put("wind_index", new p7i("wind_index", "INTEGER", false, 0, null, 1));
        _columns35.put("symbol_wind", new p7i("symbol_wind", "TEXT", false, 0, null, 1));
        _columns35.put("wind_direction", new p7i("wind_direction", "REAL", false, 0, null, 1));
        _columns35.put("wind_direction_text", new p7i("wind_direction_text", "TEXT", false, 0, null, 1));
        _columns35.put("precipitation", new p7i("precipitation", "REAL", false, 0, null, 1));
        _columns35.put("precipitation_index", new p7i("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns35.put("precipitation_chance", new p7i("precipitation_chance", "REAL", false, 0, null, 1));
        _columns35.put("sun", new p7i("sun", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_index", new p7i("sun_index", "INTEGER", false, 0, null, 1));
        _columns35.put("n_snow", new p7i("n_snow", "TEXT", false, 0, null, 1));
        _columns35.put("n_snow_index", new p7i("n_snow_index", "INTEGER", false, 0, null, 1));
        _columns35.put("n_snow_show", new p7i("n_snow_show", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_sunrise", new p7i("sun_info_sunrise", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_sunset", new p7i("sun_info_sunset", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_civil_twilight_begin", new p7i("sun_info_civil_twilight_begin", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_civil_twilight_end", new p7i("sun_info_civil_twilight_end", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moonrise", new p7i("sun_info_moonrise", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moonset", new p7i("sun_info_moonset", "INTEGER", false, 0, null, 1));
        _columns35.put("sun_info_moon_phase", new p7i("sun_info_moon_phase", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys35 = new LinkedHashSet<>();
        _foreignKeys35.add(new r7i("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<s7i> _indices35 = new LinkedHashSet<>();
        // Index name built from table weather_forecast_longs and column weather_location_id, the
        // same column the reference above uses.
        _indices35.add(new s7i("index_weather_forecast_longs_weather_location_id", false, CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("ASC")));
        final t7i _info35 = new t7i("weather_forecast_longs", _columns35,
                _foreignKeys35, _indices35);
        final t7i _existing35 = h9n.n(connection, "weather_forecast_longs");
        if (!_info35.equals(_existing35)) {
            return new twf(false, "weather_forecast_longs(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity).\n"
                    + " Expected:\n" + _info35 + "\n"
                    + " Found:\n" + _existing35);
        }

        final LinkedHashMap<String, p7i> _columns36 = new LinkedHashMap<>();
        _columns36.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns36.put("weather_location_id", new p7i("weather_location_id", "TEXT", false, 0, null, 1));
        _columns36.put("interval", new p7i("interval", "INTEGER", false, 0, null, 1));
        _columns36.put("timestamp", new p7i("timestamp", "INTEGER", false, 0, null, 1));
        _columns36.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        _columns36.put("symbol_original", new p7i("symbol_original", "TEXT", false, 0, null, 1));
        _columns36.put("precipitation", new p7i("precipitation", "REAL", false, 0, null, 1));
        _columns36.put("precipitation_chance", new p7i("precipitation_chance", "REAL", false, 0, null, 1));
        _columns36.put("precipitation_index", new p7i("precipitation_index", "INTEGER", false, 0, null, 1));
        _columns36.put("sun_index", new p7i("sun_index", "INTEGER", false, 0, null, 1));
        _columns36.put("n_snow_index", new p7i("n_snow_index", "INTEGER", false, 0, null, 1));
        _columns36.put("n_snow_show", new p7i("n_snow_show", "INTEGER", false, 0, null, 1));
        _columns36.put("wind_index", new p7i("wind_index", "INTEGER", false, 0, null, 1));
        _columns36.put("temperature", new p7i("temperature", "INTEGER", false, 0, null, 1));
        _columns36.put("symbol_text", new p7i("symbol_text", "TEXT", false, 0, null, 1));
        _columns36.put("symbol_background", new p7i("symbol_background", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys36 = new LinkedHashSet<>();
        _foreignKeys36.add(new r7i("weathers", "CASCADE", "NO ACTION", CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("weather_location_id")));
        final LinkedHashSet<s7i> _indices36 = new LinkedHashSet<>();
        // Index name built from table weather_forecast_shorts and column weather_location_id. It
        // has to change with either name.
        _indices36.add(new s7i("index_weather_forecast_shorts_weather_location_id", false, CollectionsKt.listOf("weather_location_id"), CollectionsKt.listOf("ASC")));
        final t7i _info36 = new t7i("weather_forecast_shorts", _columns36,
                _foreignKeys36, _indices36);
        final t7i _existing36 = h9n.n(connection, "weather_forecast_shorts");
        if (!_info36.equals(_existing36)) {
            return new twf(false, "weather_forecast_shorts(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity).\n"
                    + " Expected:\n" + _info36 + "\n"
                    + " Found:\n" + _existing36);
        }

        final LinkedHashMap<String, p7i> _columns37 = new LinkedHashMap<>();
        _columns37.put("id", new p7i("id", "TEXT", true, 1, null, 1));
        _columns37.put("name", new p7i("name", "TEXT", false, 0, null, 1));
        _columns37.put("state_id", new p7i("state_id", "INTEGER", false, 0, null, 1));
        _columns37.put("height", new p7i("height", "INTEGER", false, 0, null, 1));
        _columns37.put("lat", new p7i("lat", "REAL", false, 0, null, 1));
        _columns37.put("long", new p7i("long", "REAL", false, 0, null, 1));
        _columns37.put("type", new p7i("type", "INTEGER", false, 0, null, 1));
        _columns37.put("inca_offset_top", new p7i("inca_offset_top", "TEXT", false, 0, null, 1));
        _columns37.put("inca_offset_left", new p7i("inca_offset_left", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys37 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices37 = new LinkedHashSet<>();
        final t7i _info37 = new t7i("weather_locations", _columns37,
                _foreignKeys37, _indices37);
        final t7i _existing37 = h9n.n(connection, "weather_locations");
        if (!_info37.equals(_existing37)) {
            return new twf(false, "weather_locations(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity).\n"
                    + " Expected:\n" + _info37 + "\n"
                    + " Found:\n" + _existing37);
        }

        // Two columns carry nonzero fourth arguments, 1 then 2. The same pattern appears in
        // weather_location_webcam, federal_state_weather_station and
        // legacy_weather_location_station. Swapping the 1 and the 2 changes the expected layout
        // even though the set of columns stays the same.
        final LinkedHashMap<String, p7i> _columns38 = new LinkedHashMap<>();
        _columns38.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 1, null, 1));
        _columns38.put("weather_station_id", new p7i("weather_station_id", "INTEGER", true, 2, null, 1));
        _columns38.put("distance", new p7i("distance", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys38 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices38 = new LinkedHashSet<>();
        final t7i _info38 = new t7i("weather_location_weather_station", _columns38,
                _foreignKeys38, _indices38);
        final t7i _existing38 = h9n.n(connection, "weather_location_weather_station");
        if (!_info38.equals(_existing38)) {
            return new twf(false, "weather_location_weather_station(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationMappingEntity).\n"
                    + " Expected:\n" + _info38 + "\n"
                    + " Found:\n" + _existing38);
        }

        final LinkedHashMap<String, p7i> _columns39 = new LinkedHashMap<>();
        _columns39.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 1, null, 1));
        _columns39.put("webcam_id", new p7i("webcam_id", "INTEGER", true, 2, null, 1));
        _columns39.put("distance_km", new p7i("distance_km", "INTEGER", true, 0, null, 1));
        _columns39.put("api_order_index", new p7i("api_order_index", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys39 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices39 = new LinkedHashSet<>();
        final t7i _info39 = new t7i("weather_location_webcam", _columns39,
                _foreignKeys39, _indices39);
        final t7i _existing39 = h9n.n(connection, "weather_location_webcam");
        if (!_info39.equals(_existing39)) {
            return new twf(false, "weather_location_webcam(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity).\n"
                    + " Expected:\n" + _info39 + "\n"
                    + " Found:\n" + _existing39);
        }

        final LinkedHashMap<String, p7i> _columns40 = new LinkedHashMap<>();
        _columns40.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns40.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        _columns40.put("elevation", new p7i("elevation", "INTEGER", false, 0, null, 1));
        _columns40.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        _columns40.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns40.put("temperature", new p7i("temperature", "REAL", false, 0, null, 1));
        _columns40.put("precipitation", new p7i("precipitation", "REAL", false, 0, null, 1));
        _columns40.put("sun_index", new p7i("sun_index", "INTEGER", false, 0, null, 1));
        _columns40.put("link", new p7i("link", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys40 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices40 = new LinkedHashSet<>();
        final t7i _info40 = new t7i("weather_stations", _columns40,
                _foreignKeys40, _indices40);
        final t7i _existing40 = h9n.n(connection, "weather_stations");
        if (!_info40.equals(_existing40)) {
            return new twf(false, "weather_stations(com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity).\n"
                    + " Expected:\n" + _info40 + "\n"
                    + " Found:\n" + _existing40);
        }

        final LinkedHashMap<String, p7i> _columns41 = new LinkedHashMap<>();
        _columns41.put("weather_station_id", new p7i("weather_station_id", "INTEGER", true, 1, null, 1));
        _columns41.put("federal_state_id", new p7i("federal_state_id", "INTEGER", true, 2, null, 1));
        final LinkedHashSet<r7i> _foreignKeys41 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices41 = new LinkedHashSet<>();
        final t7i _info41 = new t7i("federal_state_weather_station", _columns41,
                _foreignKeys41, _indices41);
        final t7i _existing41 = h9n.n(connection, "federal_state_weather_station");
        if (!_info41.equals(_existing41)) {
            return new twf(false, "federal_state_weather_station(com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationMappingEntity).\n"
                    + " Expected:\n" + _info41 + "\n"
                    + " Found:\n" + _existing41);
        }

        final LinkedHashMap<String, p7i> _columns42 = new LinkedHashMap<>();
        _columns42.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns42.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        _columns42.put("elevation", new p7i("elevation", "INTEGER", false, 0, null, 1));
        _columns42.put("symbol", new p7i("symbol", "TEXT", false, 0, null, 1));
        _columns42.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        _columns42.put("temperature", new p7i("temperature", "REAL", false, 0, null, 1));
        _columns42.put("precipitation", new p7i("precipitation", "REAL", false, 0, null, 1));
        _columns42.put("sun_index", new p7i("sun_index", "INTEGER", false, 0, null, 1));
        _columns42.put("link", new p7i("link", "TEXT", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys42 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices42 = new LinkedHashSet<>();
        // legacy_weather_stations repeats the weather_stations layout column for column. The two
        // blocks are separate, so editing one does not update the other.
        final t7i _info42 = new t7i("legacy_weather_stations", _columns42,
                _foreignKeys42, _indices42);
        final t7i _existing42 = h9n.n(connection, "legacy_weather_stations");
        if (!_info42.equals(_existing42)) {
            return new twf(false, "legacy_weather_stations(com.brinefen.shared.weather.impl.common.database.model.LegacyWeatherStationEntity).\n"
                    + " Expected:\n" + _info42 + "\n"
                    + " Found:\n" + _existing42);
        }

        final LinkedHashMap<String, p7i> _columns43 = new LinkedHashMap<>();
        _columns43.put("weather_location_id", new p7i("weather_location_id", "TEXT", true, 1, null, 1));
        _columns43.put("weather_station_id", new p7i("weather_station_id", "INTEGER", true, 2, null, 1));
        _columns43.put("distance", new p7i("distance", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys43 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices43 = new LinkedHashSet<>();
        // Same layout as weather_location_weather_station, including the 1 and 2 in the fourth
        // argument. The blocks are edited independently.
        final t7i _info43 = new t7i("legacy_weather_location_station", _columns43,
                _foreignKeys43, _indices43);
        final t7i _existing43 = h9n.n(connection, "legacy_weather_location_station");
        if (!_info43.equals(_existing43)) {
            return new twf(false, "legacy_weather_location_station(com.brinefen.shared.weather.impl.common.database.model.LegacyWeatherLocationStationMappingEntity).\n"
                    + " Expected:\n" + _info43 + "\n"
                    + " Found:\n" + _existing43);
        }

        final LinkedHashMap<String, p7i> _columns44 = new LinkedHashMap<>();
        _columns44.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns44.put("reference", new p7i("reference", "TEXT", true, 0, null, 1));
        _columns44.put("reference_id", new p7i("reference_id", "INTEGER", true, 0, null, 1));
        _columns44.put("source", new p7i("source", "TEXT", false, 0, null, 1));
        _columns44.put("text", new p7i("text", "TEXT", true, 0, null, 1));
        _columns44.put("weather_forecast_text_type_id", new p7i("weather_forecast_text_type_id", "INTEGER", true, 0, null, 1));
        _columns44.put("date", new p7i("date", "INTEGER", true, 0, null, 1));
        _columns44.put("provisioned_at", new p7i("provisioned_at", "INTEGER", true, 0, null, 1));
        _columns44.put("created_at", new p7i("created_at", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys44 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices44 = new LinkedHashSet<>();
        final t7i _info44 = new t7i("weather_texts", _columns44,
                _foreignKeys44, _indices44);
        final t7i _existing44 = h9n.n(connection, "weather_texts");
        if (!_info44.equals(_existing44)) {
            return new twf(false, "weather_texts(com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity).\n"
                    + " Expected:\n" + _info44 + "\n"
                    + " Found:\n" + _existing44);
        }

        final LinkedHashMap<String, p7i> _columns45 = new LinkedHashMap<>();
        _columns45.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        _columns45.put("elevation", new p7i("elevation", "INTEGER", false, 0, null, 1));
        _columns45.put("description", new p7i("description", "TEXT", false, 0, null, 1));
        _columns45.put("location", new p7i("location", "TEXT", false, 0, null, 1));
        _columns45.put("copyright_text", new p7i("copyright_text", "TEXT", false, 0, null, 1));
        _columns45.put("copyright_link", new p7i("copyright_link", "TEXT", false, 0, null, 1));
        _columns45.put("latitude", new p7i("latitude", "REAL", false, 0, null, 1));
        _columns45.put("longitude", new p7i("longitude", "REAL", false, 0, null, 1));
        _columns45.put("timestamp", new p7i("timestamp", "INTEGER", false, 0, null, 1));
        _columns45.put("image_url", new p7i("image_url", "TEXT", false, 0, null, 1));
        _columns45.put("thumbnail_url", new p7i("thumbnail_url", "TEXT", false, 0, null, 1));
        _columns45.put("archive_base_link", new p7i("archive_base_link", "TEXT", false, 0, null, 1));
        _columns45.put("archive_image_base_url", new p7i("archive_image_base_url", "TEXT", false, 0, null, 1));
        _columns45.put("video_url", new p7i("video_url", "TEXT", false, 0, null, 1));
        // The fifth argument here is the four-letter string "NULL", not Java null as in the
        // neighbouring columns. external_video_url, type, aspect_ratio and viewing_direction are
        // the only columns built this way. Replacing the string with null changes the expected
        // layout.
        _columns45.put("external_video_url", new p7i("external_video_url", "TEXT", false, 0, "NULL", 1));
        _columns45.put("type", new p7i("type", "INTEGER", false, 0, "NULL", 1));
        _columns45.put("aspect_ratio", new p7i("aspect_ratio", "REAL", false, 0, "NULL", 1));
        _columns45.put("viewing_direction", new p7i("viewing_direction", "TEXT", false, 0, "NULL", 1));
        _columns45.put("timezone_name", new p7i("timezone_name", "TEXT", false, 0, null, 1));
        _columns45.put("timezone_offset", new p7i("timezone_offset", "INTEGER", false, 0, null, 1));
        final LinkedHashSet<r7i> _foreignKeys45 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices45 = new LinkedHashSet<>();
        final t7i _info45 = new t7i("webcams", _columns45, _foreignKeys45,
                _indices45);
        final t7i _existing45 = h9n.n(connection, "webcams");
        if (!_info45.equals(_existing45)) {
            return new twf(false, "webcams(com.brinefen.shared.weather.impl.common.database.model.WebcamEntity).\n"
                    + " Expected:\n" + _info45 + "\n"
                    + " Found:\n" + _existing45);
        }

        final LinkedHashMap<String, p7i> _columns46 = new LinkedHashMap<>();
        _columns46.put("weatherLocationId", new p7i("weatherLocationId", "TEXT", true, 1, null, 1));
        _columns46.put("position", new p7i("position", "REAL", true, 0, null, 1));
        // The fifth arguments "0" and "1" are strings, not numbers. Apart from the four "NULL"
        // columns in webcams, isDeleted and isPendingSync are the only columns with a non-null
        // fifth argument.
        _columns46.put("isDeleted", new p7i("isDeleted", "INTEGER", true, 0, "0", 1));
        _columns46.put("isPendingSync", new p7i("isPendingSync", "INTEGER", true, 0, "1", 1));
        final LinkedHashSet<r7i> _foreignKeys46 = new LinkedHashSet<>();
        final LinkedHashSet<s7i> _indices46 = new LinkedHashSet<>();
        // favorites is indexed on position, not on weatherLocationId, which carries the 1. The
        // name follows the same index_<table>_<column> pattern, here table favorites and column
        // position.
        _indices46.add(new s7i("index_favorites_position", false, CollectionsKt.listOf("position"), CollectionsKt.listOf("ASC")));
        final t7i _info46 = new t7i("favorites", _columns46, _foreignKeys46,
                _indices46);
        final t7i _existing46 = h9n.n(connection, "favorites");
        if (!_info46.equals(_existing46)) {
            return new twf(false, "favorites(com.brinefen.shared.weather.impl.common.database.model.FavoriteEntity).\n"
                    + " Expected:\n" + _info46 + "\n"
                    + " Found:\n" + _existing46);
        }
        // Reached only when all 25 blocks found equal values. The null second argument goes with
        // true here, while every false result above carries a message naming the table.
        return new twf(true, null);
    }
}
