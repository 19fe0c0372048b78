/*
 * Runs one of three reads of precipitation forecasts for a single country when invoked with an
 * open SQLiteConnection, returning either one forecast-with-country or a list of them. Each branch
 * prepares its statement, binds the country id and resolves columns by name. It then steps through
 * the result twice: a first pass gathers the country ids the rows reference, loader.loadCountries
 * fills a map for those ids, and a second pass after reset builds PrecipitationForecast entities
 * and pairs each with its Country from that map. The statement is closed in every branch whether
 * mapping succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * Database query run against a SQLiteConnection. queryType picks one of three selects on
 * precipitation_forecasts for countryId. Every row is paired with the Country that loader
 * loads for its country_id.
 */
public final class PrecipitationForecastQuery implements Function1 {
   /**
    * 0 selects the single-row query, 1 the list at the earliest daily start, and any other value
    * the list of all 24-hour forecasts.
    */
   public final byte queryType;
   /**
    * Bound to every country_id placeholder in the chosen query.
    */
   public final long countryId;
   /**
    * Fills the country map between the two passes over the rows.
    */
   public final CountryRelationLoader loader;

   /**
    * Parameters come in a different order from the fields: country id, loader, then query type.
    */
   public PrecipitationForecastQuery(long countryId, CountryRelationLoader loader, byte queryType) {
      this.queryType = queryType;
      this.countryId = countryId;
      this.loader = loader;
   }

   /**
    * Takes the SQLiteConnection as its untyped argument; the result is a
    * PrecipitationForecastWithCountry for type 0 and an ArrayList of them otherwise.
    */
   @Override
   public final Object invoke(Object o) {
      try {
         byte queryType = this.queryType;
         CountryRelationLoader loader = this.loader;
         long countryId = this.countryId;
         switch (queryType) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // The WHERE clause already fixes country_id, so GROUP BY collapses all matching rows
            // into at most one row, whose other columns SQLite takes from one of the matching
            // rows.
            SQLiteStatement statement = connection.prepare("SELECT * FROM precipitation_forecasts WHERE country_id = ? GROUP BY country_id");
            try {
               statement.bindLong(1, countryId);
               // Columns are resolved by name, so the order SELECT * returns them in doesn't
               // matter; a missing column fails before any row is read.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int nextUpdateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_update_at");
               int dayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
               int intervalHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_hours");
               int startAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_at");
               int endAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_at");
               int proOnlyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pro_only");
               int countryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_id");
               int countryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_name");
               int thumbUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_url");
               int detailUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detail_url");
               int fullUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_url");
               // Keys are inserted with null values. The map goes to loadCountries, and the row
               // mapping below then reads Country values from it.
               LongKeyMap countries = new LongKeyMap(null);
               // collect the referenced country ids before loading the relation
               while (statement.step()) {
                  Long key;
                  if (statement.isNull(countryIdIndex)) {
                     key = null;
                  } else {
                     key = statement.getLong(countryIdIndex);
                  }
                  if (key != null) {
                     countries.put(key, null);
                  }
               }
               // Rewinds the statement so the next step returns the first row again.
               statement.reset();
               // The map is fully keyed before this call, and rows are mapped only after it
               // returns, so every lookup below sees the loaded countries.
               loader.loadCountries(connection, countries);
               // Only the first row is mapped; with no row at all the query fails instead of
               // returning null.
               if (!statement.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.shared.weather.`impl`.common.database.relation.PrecipitationForecastWithCountry>.");
               }
               // id is read as a plain long with no NULL check.
               long id = statement.getLong(idIndex);
               // timestamp and next_update_at are stored as longs and must convert to a non-null
               // Instant; a null result from DateConverter throws.
               Instant timestamp = DateConverter.toInstant(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
               if (timestamp == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
               }
               Instant nextUpdateAt = DateConverter.toInstant(statement.isNull(nextUpdateAtIndex) ? null : Long.valueOf(statement.getLong(nextUpdateAtIndex)));
               if (nextUpdateAt == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
               }
               // day holds an epoch-day int handed to EpochDayConverter; the long from SQLite is
               // narrowed with an int cast.
               LocalDate day = EpochDayConverter.fromEpochDayInt(statement.isNull(dayIndex) ? null : Integer.valueOf((int)statement.getLong(dayIndex)));
               Integer intervalHours = statement.isNull(intervalHoursIndex) ? null : Integer.valueOf((int)statement.getLong(intervalHoursIndex));
               // start_at and end_at may stay null, unlike the two timestamps above.
               Instant startAt = DateConverter.toInstant(statement.isNull(startAtIndex) ? null : Long.valueOf(statement.getLong(startAtIndex)));
               Instant endAt = DateConverter.toInstant(statement.isNull(endAtIndex) ? null : Long.valueOf(statement.getLong(endAtIndex)));
               Integer proOnlyValue;
               if (statement.isNull(proOnlyIndex)) {
                  proOnlyValue = null;
               } else {
                  proOnlyValue = (int)statement.getLong(proOnlyIndex);
               }
               // pro_only maps any nonzero int to true, 0 to false and NULL to null; a stored 2
               // gives true.
               Boolean proOnly = proOnlyValue != null ? Boolean.valueOf(proOnlyValue.intValue() != 0) : null;
               // country_id is read twice: once as the entity field here, once below as the key
               // into the loaded country map.
               Long rowCountryId = statement.isNull(countryIdIndex) ? null : Long.valueOf(statement.getLong(countryIdIndex));
               String countryName = statement.isNull(countryNameIndex) ? null : statement.getText(countryNameIndex);
               String thumbUrl = statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex);
               String detailUrl = statement.isNull(detailUrlIndex) ? null : statement.getText(detailUrlIndex);
               String fullUrl = statement.isNull(fullUrlIndex) ? null : statement.getText(fullUrlIndex);
               PrecipitationForecast forecast = new PrecipitationForecast(id, timestamp, nextUpdateAt, day, intervalHours, startAt, endAt, proOnly, rowCountryId, countryName, thumbUrl, detailUrl, fullUrl);
               Long relationKey;
               if (statement.isNull(countryIdIndex)) {
                  relationKey = null;
               } else {
                  relationKey = statement.getLong(countryIdIndex);
               }
               // A NULL country_id gives a null Country without touching the map; otherwise the
               // value is whatever loadCountries left under that id.
               Country country = relationKey != null ? (Country)countries.get(relationKey.longValue()) : null;
               return new PrecipitationForecastWithCountry(forecast, country);
            } finally {
               // Runs on every exit, including the exceptions thrown while mapping.
               statement.close();
            }
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // The subquery finds the earliest start_at among this country's rows with
            // interval_hours exactly 24; the outer query returns every row of at least 24 hours
            // starting then. With 24-hour rows starting at t1 < t2 and a 48-hour row at t1, the
            // result is the 24-hour and 48-hour rows at t1. With no 24-hour row the subquery is
            // NULL, start_at = NULL never holds, and the list is empty.
            SQLiteStatement statement = connection.prepare("\n         SELECT *\n         FROM precipitation_forecasts\n         WHERE\n           country_id = ?\n           AND interval_hours >= 24\n           AND start_at = \n            ( SELECT start_at \n                FROM precipitation_forecasts \n                WHERE country_id = ? \n                AND interval_hours = 24\n                ORDER BY start_at ASC \n                LIMIT 1)\n           ORDER BY start_at\n         ");
            ArrayList list;
            try {
               // Both placeholders, outer query and subquery, take the same country id.
               statement.bindLong(1, countryId);
               statement.bindLong(2, countryId);
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int nextUpdateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_update_at");
               int dayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
               int intervalHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_hours");
               int startAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_at");
               int endAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_at");
               int proOnlyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pro_only");
               int countryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_id");
               int countryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_name");
               int thumbUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_url");
               int detailUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detail_url");
               int fullUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_url");
               LongKeyMap countries = new LongKeyMap(null);
               // The first pass reads only country_id; no entity is built until the countries are
               // loaded.
               while (statement.step()) {
                  Long key;
                  if (statement.isNull(countryIdIndex)) {
                     key = null;
                  } else {
                     key = statement.getLong(countryIdIndex);
                  }
                  if (key != null) {
                     countries.put(key, null);
                  }
               }
               // Rewinds so the mapping loop below revisits the rows gathered above.
               statement.reset();
               // Called even when no rows matched, with an empty map.
               loader.loadCountries(connection, countries);
               // An empty result gives an empty list, never null.
               list = new ArrayList<>();
               while (statement.step()) {
                  long id = statement.getLong(idIndex);
                  Instant timestamp = DateConverter.toInstant(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                  if (timestamp == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  Instant nextUpdateAt = DateConverter.toInstant(statement.isNull(nextUpdateAtIndex) ? null : Long.valueOf(statement.getLong(nextUpdateAtIndex)));
                  if (nextUpdateAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  Integer dayValue;
                  if (statement.isNull(dayIndex)) {
                     dayValue = null;
                  } else {
                     dayValue = (int)statement.getLong(dayIndex);
                  }
                  // day, interval_hours, start_at, end_at and pro_only may all be NULL and stay
                  // null in the entity.
                  LocalDate day = EpochDayConverter.fromEpochDayInt(dayValue);
                  Integer intervalHours = statement.isNull(intervalHoursIndex) ? null : Integer.valueOf((int)statement.getLong(intervalHoursIndex));
                  Instant startAt = DateConverter.toInstant(statement.isNull(startAtIndex) ? null : Long.valueOf(statement.getLong(startAtIndex)));
                  Instant endAt = DateConverter.toInstant(statement.isNull(endAtIndex) ? null : Long.valueOf(statement.getLong(endAtIndex)));
                  Integer proOnlyValue;
                  if (statement.isNull(proOnlyIndex)) {
                     proOnlyValue = null;
                  } else {
                     proOnlyValue = (int)statement.getLong(proOnlyIndex);
                  }
                  Boolean proOnly = proOnlyValue != null ? Boolean.valueOf(proOnlyValue.intValue() != 0) : null;
                  Long rowCountryId = statement.isNull(countryIdIndex) ? null : Long.valueOf(statement.getLong(countryIdIndex));
                  String countryName = statement.isNull(countryNameIndex) ? null : statement.getText(countryNameIndex);
                  String thumbUrl = statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex);
                  String detailUrl = statement.isNull(detailUrlIndex) ? null : statement.getText(detailUrlIndex);
                  String fullUrl = statement.isNull(fullUrlIndex) ? null : statement.getText(fullUrlIndex);
                  PrecipitationForecast forecast = new PrecipitationForecast(id, timestamp, nextUpdateAt, day, intervalHours, startAt, endAt, proOnly, rowCountryId, countryName, thumbUrl, detailUrl, fullUrl);
                  Long relationKey;
                  if (statement.isNull(countryIdIndex)) {
                     relationKey = null;
                  } else {
                     relationKey = statement.getLong(countryIdIndex);
                  }
                  Country country;
                  if (relationKey != null) {
                     country = (Country)countries.get(relationKey);
                  } else {
                     country = null;
                  }
                  list.add(new PrecipitationForecastWithCountry(forecast, country));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Any query type other than 0 and 1 lands here.
         default: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Returns this country's forecasts whose interval_hours equals the second parameter,
            // ordered by start_at.
            SQLiteStatement statement = connection.prepare("\n         SELECT * \n         FROM precipitation_forecasts \n         WHERE country_id = ? \n           AND interval_hours = ? \n         ORDER BY start_at\n        ");
            ArrayList list;
            try {
               statement.bindLong(1, countryId);
               // The interval is fixed at 24 hours, so only daily forecasts are listed.
               statement.bindLong(2, 24L);
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int nextUpdateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_update_at");
               int dayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
               int intervalHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_hours");
               int startAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_at");
               int endAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_at");
               int proOnlyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pro_only");
               int countryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_id");
               int countryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_name");
               int thumbUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_url");
               int detailUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detail_url");
               int fullUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_url");
               LongKeyMap countries = new LongKeyMap(null);
               while (statement.step()) {
                  Long key;
                  if (statement.isNull(countryIdIndex)) {
                     key = null;
                  } else {
                     key = statement.getLong(countryIdIndex);
                  }
                  if (key != null) {
                     countries.put(key, null);
                  }
               }
               statement.reset();
               loader.loadCountries(connection, countries);
               list = new ArrayList<>();
               // Mapping matches the list branch above, one entry per row in start_at order.
               while (statement.step()) {
                  long id = statement.getLong(idIndex);
                  Instant timestamp = DateConverter.toInstant(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                  if (timestamp == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  Instant nextUpdateAt = DateConverter.toInstant(statement.isNull(nextUpdateAtIndex) ? null : Long.valueOf(statement.getLong(nextUpdateAtIndex)));
                  if (nextUpdateAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  Integer dayValue;
                  if (statement.isNull(dayIndex)) {
                     dayValue = null;
                  } else {
                     dayValue = (int)statement.getLong(dayIndex);
                  }
                  LocalDate day = EpochDayConverter.fromEpochDayInt(dayValue);
                  Integer intervalHours = statement.isNull(intervalHoursIndex) ? null : Integer.valueOf((int)statement.getLong(intervalHoursIndex));
                  Instant startAt = DateConverter.toInstant(statement.isNull(startAtIndex) ? null : Long.valueOf(statement.getLong(startAtIndex)));
                  Instant endAt = DateConverter.toInstant(statement.isNull(endAtIndex) ? null : Long.valueOf(statement.getLong(endAtIndex)));
                  Integer proOnlyValue;
                  if (statement.isNull(proOnlyIndex)) {
                     proOnlyValue = null;
                  } else {
                     proOnlyValue = (int)statement.getLong(proOnlyIndex);
                  }
                  Boolean proOnly = proOnlyValue != null ? Boolean.valueOf(proOnlyValue.intValue() != 0) : null;
                  Long rowCountryId = statement.isNull(countryIdIndex) ? null : Long.valueOf(statement.getLong(countryIdIndex));
                  String countryName = statement.isNull(countryNameIndex) ? null : statement.getText(countryNameIndex);
                  String thumbUrl = statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex);
                  String detailUrl = statement.isNull(detailUrlIndex) ? null : statement.getText(detailUrlIndex);
                  String fullUrl = statement.isNull(fullUrlIndex) ? null : statement.getText(fullUrlIndex);
                  PrecipitationForecast forecast = new PrecipitationForecast(id, timestamp, nextUpdateAt, day, intervalHours, startAt, endAt, proOnly, rowCountryId, countryName, thumbUrl, detailUrl, fullUrl);
                  Long relationKey;
                  if (statement.isNull(countryIdIndex)) {
                     relationKey = null;
                  } else {
                     relationKey = statement.getLong(countryIdIndex);
                  }
                  Country country;
                  if (relationKey != null) {
                     country = (Country)countries.get(relationKey);
                  } else {
                     country = null;
                  }
                  list.add(new PrecipitationForecastWithCountry(forecast, country));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         }
      } catch (Throwable throwable) {
         // Passes any failure on as thrown, including checked ones the Function1 signature can't
         // declare.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
