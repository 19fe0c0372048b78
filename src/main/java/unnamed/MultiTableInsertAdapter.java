/*
 * Supplies Room insert SQL and binds entity fields into it for many tables, and the single byte
 * variant fixed at construction chooses both at once. Room's EntityInsertAdapter prepares the
 * string from createQuery and then calls bind with each entity, so the case with a given number in
 * bind must match the case with that number in createQuery in column order and placeholder count.
 * Variants 0 through 25 have their own cases, and every other byte value binds a PoiEntity into
 * the POI statement. Within a case, nullable fields bind NULL, booleans bind 1 or 0, floats widen
 * to double, and an embedded group that is null binds NULL to each of its columns.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;

/**
 * Binds entities to the insert statements of several tables; {@code variant} selects the table
 * and the matching SQL.
 */
public final class MultiTableInsertAdapter extends EntityInsertAdapter {
    /**
     * Selects both the bound fields in bind and the SQL in createQuery. It is final, so
     * the two cannot drift apart after construction. Values 0 to 28 have their own cases; every
     * other byte, negative ones included, uses the POI default.
     */
    public final byte variant;

    /**
     * Stores the variant and sets up nothing else, so this one byte fixes the table, the conflict
     * clause and the entity class the adapter handles for its whole life. A byte from 26 to 127,
     * or any negative byte, is accepted as is and lands in the POI default of both switches.
     */
    public MultiTableInsertAdapter(byte b) {
        super();
        this.variant = b;
    }

    // The first argument is not used.
    public MultiTableInsertAdapter(Object ignored, byte b) {
        super();
        this.variant = b;
    }

    /**
     * Casts obj to the entity class of the current variant, so an object of another class throws
     * ClassCastException before anything is bound. Each case then writes fields in column order
     * and returns, and no case falls through to the next. The statement and the entity are each
     * checked with getClass, which throws NullPointerException on null, so a null entity passes
     * the cast and then fails before the first bind.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // Index n here fills the n-th ? of the SQL for the same variant from createQuery. Every
        // path through a case binds each placeholder exactly once, null paths included, so the
        // counts are the rule to keep when adding a column.
        switch (this.variant) {
            // Variant 0 pairs with a plain INSERT into ActivityGeoObjectRelation that has no
            // conflict clause, so a constraint conflict aborts the statement with an error.
            case 0: {
                ActivityGeoObjectRelation activityGeoObjectRelation = (ActivityGeoObjectRelation) obj;
                // Calling getClass on each reference serves as a null check: a null statement or
                // entity throws NullPointerException here, before any column is bound.
                statement.getClass();
                activityGeoObjectRelation.getClass();
                // relationId is bound to the literal 0 and the entity's own id is never read. The
                // SQL wraps this placeholder in nullif(?, 0), so the column gets NULL on each
                // insert, and if it is an INTEGER PRIMARY KEY, SQLite assigns a new rowid.
                statement.bindLong(1, 0);
                statement.bindLong(2, activityGeoObjectRelation.userActivityId);
                statement.bindText(3, activityGeoObjectRelation.geoObjectId);
                // progress is a nullable Float, and a value binds through bindDouble after
                // widening. For example, 0.5f stores exactly 0.5, while 0.1f stores
                // 0.10000000149011612, which is the float's exact value.
                Float progress = activityGeoObjectRelation.progress;
                if (progress == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, progress.floatValue());
                }
                // shortList is stored as an integer, 1 for true and 0 for false, since SQLite has
                // no boolean storage class.
                statement.bindLong(5, activityGeoObjectRelation.shortList ? 1L : 0L);
                return;
            }
            // As in variant 0, the key placeholder is fixed at 0 and becomes NULL through nullif,
            // while the two id fields fill columns 2 and 3. INSERT OR ABORT in the SQL behaves as
            // a plain INSERT: a conflict raises an error and undoes only this statement's change.
            case 1: {
                ActivityPoiRelation activityPoiRelation = (ActivityPoiRelation) obj;
                statement.getClass();
                activityPoiRelation.getClass();
                statement.bindLong(1, 0);
                statement.bindLong(2, activityPoiRelation.userActivityId);
                statement.bindLong(3, activityPoiRelation.poiId);
                return;
            }
            // Variants 2 and 3 bind a Country the same way, and only the conflict clause in
            // createQuery differs. With variant 2, a country that conflicts with a stored row
            // leaves that row untouched and reports no error. With variant 3, the old row is
            // deleted and the new one is written.
            case 2: {
                Country country = (Country) obj;
                statement.getClass();
                country.getClass();
                statement.bindLong(1, country.id);
                // name and symbol are both nullable, and each branch binds either the text or
                // NULL, so indexes 2 and 3 are filled on every path.
                String name = country.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String symbol = country.symbol;
                if (symbol == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindText(3, symbol);
                    return;
                }
            }
            // This is the same binding as variant 2. Both SQL strings list the same three columns,
            // so a column added to Country must be added to both cases in both switches.
            case 3: {
                Country country = (Country) obj;
                statement.getClass();
                country.getClass();
                statement.bindLong(1, country.id);
                String name = country.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String symbol = country.symbol;
                if (symbol == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindText(3, symbol);
                    return;
                }
            }
            // Both fields bind with no null branch: event goes through bindText and count through
            // bindLong. Under OR REPLACE, a record that conflicts with a stored row replaces it,
            // so the stored count becomes this record's count and is not added to the old one.
            case 4: {
                EventCountRecord eventCountRecord = (EventCountRecord) obj;
                statement.getClass();
                eventCountRecord.getClass();
                statement.bindText(1, eventCountRecord.event);
                statement.bindLong(2, eventCountRecord.count);
                return;
            }
            // uuid, event and createdAt bind in that order to uuid, event and created_at. Under OR
            // IGNORE, a later insert that conflicts with a stored event row is dropped without
            // error and the first row stays.
            case 5: {
                EventEntity event = (EventEntity) obj;
                statement.getClass();
                event.getClass();
                statement.bindText(1, event.uuid);
                statement.bindText(2, event.event);
                statement.bindLong(3, event.createdAt);
                return;
            }
            // Column 1, _id, receives NULL on each call and no id is read from the entity. Here
            // the NULL is bound directly rather than produced by nullif. The metadata's event
            // field fills event_uuid, and key and value fill the next two columns.
            case 6: {
                DatabaseMetadata databaseMetadata = (DatabaseMetadata) obj;
                statement.getClass();
                databaseMetadata.getClass();
                statement.bindNull(1);
                statement.bindText(2, databaseMetadata.event);
                statement.bindText(3, databaseMetadata.key);
                statement.bindText(4, databaseMetadata.value);
                return;
            }
            // Variants 7 and 10 bind FavoriteListEntity the same way, and createQuery returns the
            // identical OR IGNORE string for both, so adapters built with either byte behave alike
            // on every input.
            case 7: {
                FavoriteListEntity favoriteList = (FavoriteListEntity) obj;
                statement.getClass();
                favoriteList.getClass();
                statement.bindLong(1, favoriteList.id);
                statement.bindText(2, favoriteList.name);
                // position binds through bindDouble, so fractional positions are kept, and
                // entriesInList fills column 4 straight from its field.
                statement.bindDouble(3, favoriteList.position);
                statement.bindLong(4, favoriteList.entriesInList);
                // syncState must be non-null, or getClass throws NullPointerException after
                // columns 1 to 4 are already bound. The column stores the number returned by
                // getIdentifier, not the state object itself.
                FavoriteListEntity.SyncState syncState = favoriteList.syncState;
                syncState.getClass();
                statement.bindLong(5, syncState.getIdentifier());
                return;
            }
            // The favorites statement starts with weatherLocationId and uses OR REPLACE, so
            // re-inserting a favorite that conflicts with a stored one overwrites its position and
            // both flags. isDeleted and isPendingSync store 1 or 0.
            case 8: {
                FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
                statement.getClass();
                favoriteEntity.getClass();
                statement.bindText(1, favoriteEntity.weatherLocationId);
                statement.bindDouble(2, favoriteEntity.position);
                statement.bindLong(3, favoriteEntity.isDeleted ? 1L : 0L);
                statement.bindLong(4, favoriteEntity.isPendingSync ? 1L : 0L);
                return;
            }
            // Variants 9 and 11 bind FavoriteEntryEntity identically into ten columns and differ
            // only in their SQL. Variant 9 is a plain INSERT that fails on a constraint conflict,
            // while variant 11 is INSERT OR IGNORE and skips the row instead.
            case 9: {
                FavoriteEntryEntity favoriteEntry = (FavoriteEntryEntity) obj;
                statement.getClass();
                favoriteEntry.getClass();
                statement.bindLong(1, favoriteEntry.referenceId);
                FavoriteReference reference = favoriteEntry.reference;
                // A null reference throws NullPointerException here. The column receives the
                // string in reference.rawValue, not the object.
                reference.getClass();
                statement.bindText(2, reference.rawValue);
                // favoriteListId is a nullable Long, so an entry with no list stores NULL in
                // favoriteListId, and a present value is unboxed into bindLong.
                Long favoriteListId = favoriteEntry.favoriteListId;
                if (favoriteListId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, favoriteListId);
                }
                statement.bindDouble(4, favoriteEntry.position);
                String name = favoriteEntry.name;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, name);
                }
                String link = favoriteEntry.link;
                if (link == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, link);
                }
                String imageUrl = favoriteEntry.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, imageUrl);
                }
                statement.bindLong(8, favoriteEntry.created);
                // syncState sits between the non-nullable created and favoriteId fields. It stores
                // its getIdentifier number, and if it is null it throws NullPointerException once
                // indexes 1 to 8 are filled.
                FavoriteListEntity.SyncState syncState = favoriteEntry.syncState;
                syncState.getClass();
                statement.bindLong(9, syncState.getIdentifier());
                statement.bindLong(10, favoriteEntry.favoriteId);
                return;
            }
            // This is identical to variant 7 in both bind and SQL, so a change to one must be
            // repeated in the other to keep them equal.
            case 10: {
                FavoriteListEntity favoriteList = (FavoriteListEntity) obj;
                statement.getClass();
                favoriteList.getClass();
                statement.bindLong(1, favoriteList.id);
                statement.bindText(2, favoriteList.name);
                statement.bindDouble(3, favoriteList.position);
                statement.bindLong(4, favoriteList.entriesInList);
                FavoriteListEntity.SyncState syncState = favoriteList.syncState;
                syncState.getClass();
                statement.bindLong(5, syncState.getIdentifier());
                return;
            }
            // These are the same ten bindings as variant 9, paired with INSERT OR IGNORE instead
            // of a plain INSERT.
            case 11: {
                FavoriteEntryEntity favoriteEntry = (FavoriteEntryEntity) obj;
                statement.getClass();
                favoriteEntry.getClass();
                statement.bindLong(1, favoriteEntry.referenceId);
                FavoriteReference reference = favoriteEntry.reference;
                reference.getClass();
                statement.bindText(2, reference.rawValue);
                Long favoriteListId = favoriteEntry.favoriteListId;
                if (favoriteListId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, favoriteListId);
                }
                statement.bindDouble(4, favoriteEntry.position);
                String name = favoriteEntry.name;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, name);
                }
                String link = favoriteEntry.link;
                if (link == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, link);
                }
                String imageUrl = favoriteEntry.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, imageUrl);
                }
                statement.bindLong(8, favoriteEntry.created);
                FavoriteListEntity.SyncState syncState = favoriteEntry.syncState;
                syncState.getClass();
                statement.bindLong(9, syncState.getIdentifier());
                statement.bindLong(10, favoriteEntry.favoriteId);
                return;
            }
            // Both station and state ids bind as longs with no null path. Under OR REPLACE,
            // re-inserting a pair that conflicts with a stored row rewrites that row instead of
            // failing.
            case 12: {
                FederalStateWeatherStation federalStateWeatherStation = (FederalStateWeatherStation) obj;
                statement.getClass();
                federalStateWeatherStation.getClass();
                statement.bindLong(1, federalStateWeatherStation.weatherStationId);
                statement.bindLong(2, federalStateWeatherStation.federalStateId);
                return;
            }
            // Each insert writes one current forecast row from three sources: the location id and
            // converted timestamp, the optional symbols group in columns 3 to 7, and the optional
            // temperature group in columns 8 to 10.
            case 13: {
                WeatherForecastCurrent weatherForecastCurrent = (WeatherForecastCurrent) obj;
                statement.getClass();
                weatherForecastCurrent.getClass();
                statement.bindText(1, weatherForecastCurrent.weatherLocationId);
                // The timestamp goes through DateConverter.toTimestamp. A null result binds NULL,
                // and any other result binds as a long.
                Long timestamp = DateConverter.toTimestamp(weatherForecastCurrent.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp);
                }
                // When the symbols group is null, the else branch binds NULL to all five of its
                // columns, so indexes 3 to 7 are still filled. symbols.symbol goes into the first
                // of these, which is the third column listed in the SQL.
                WeatherSymbols weatherSymbols = weatherForecastCurrent.symbols;
                if (weatherSymbols != null) {
                    String symbol = weatherSymbols.symbol;
                    if (symbol == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, symbol);
                    }
                    String original = weatherSymbols.original;
                    if (original == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, original);
                    }
                    String wind = weatherSymbols.wind;
                    if (wind == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, wind);
                    }
                    String text = weatherSymbols.text;
                    if (text == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, text);
                    }
                    String background = weatherSymbols.background;
                    if (background == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, background);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                }
                // A missing temperature group binds NULL to indexes 8, 9 and 10 and returns at
                // once, skipping the getters below. A present group still binds NULL for any
                // single reading that is null. For example, a current value of 12.5 with no min or
                // max stores 12.5, NULL, NULL.
                TemperatureEntity temperatureEntity = weatherForecastCurrent.temperature;
                if (temperatureEntity == null) {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    return;
                }
                Float celsius = temperatureEntity.getValueCelsius();
                if (celsius == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, celsius.floatValue());
                }
                Float celsiusMin = temperatureEntity.getValueCelsiusMin();
                if (celsiusMin == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, celsiusMin.floatValue());
                }
                Float celsiusMax = temperatureEntity.getValueCelsiusMax();
                if (celsiusMax == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindDouble(10, celsiusMax.floatValue());
                    return;
                }
            }
            // Variant 14 writes 33 columns: the id, the location id, then 24 fields of the
            // forecastLongEntity group and 7 fields of the optional sunInfo group. Index n must
            // match the n-th column of the SQL for variant 14.
            case 14: {
                WeatherForecastLongEntity weatherForecastLongEntity = (WeatherForecastLongEntity) obj;
                statement.getClass();
                weatherForecastLongEntity.getClass();
                // id binds through nullif in the SQL. An entity with id 0 inserts a NULL id, which
                // lets an INTEGER PRIMARY KEY column take a new rowid. A nonzero id such as 42 is
                // written as 42 and, under OR REPLACE, replaces a stored row it conflicts with.
                statement.bindLong(1, weatherForecastLongEntity.id);
                String weatherLocationId = weatherForecastLongEntity.weatherLocationId;
                if (weatherLocationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, weatherLocationId);
                }
                // forecastLongEntity is dereferenced without a null check. A null value throws
                // NullPointerException on the next line, after columns 1 and 2 are already bound.
                ForecastLongFields forecastLongFields = weatherForecastLongEntity.forecastLongEntity;
                // date is converted by EpochDayConverter.toEpochDayInt into an Integer. A null
                // result binds NULL, and otherwise the int widens into bindLong.
                Integer date = EpochDayConverter.toEpochDayInt(forecastLongFields.date);
                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, date.intValue());
                }
                Long tmin = forecastLongFields.tmin;
                if (tmin == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, tmin);
                }
                Long tmax = forecastLongFields.tmax;
                if (tmax == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, tmax);
                }
                String symbol = forecastLongFields.symbol;
                if (symbol == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, symbol);
                }
                String symbolBackground = forecastLongFields.symbolBackground;
                if (symbolBackground == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, symbolBackground);
                }
                String symbolOriginal = forecastLongFields.symbolOriginal;
                if (symbolOriginal == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, symbolOriginal);
                }
                String symbolText = forecastLongFields.symbolText;
                if (symbolText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, symbolText);
                }
                Long snowLine = forecastLongFields.snowLine;
                if (snowLine == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, snowLine);
                }
                String windTextKmh = forecastLongFields.windTextKmh;
                if (windTextKmh == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, windTextKmh);
                }
                String windTextBft = forecastLongFields.windTextBft;
                if (windTextBft == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, windTextBft);
                }
                String windTextMs = forecastLongFields.windTextMs;
                if (windTextMs == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, windTextMs);
                }
                String windTextKn = forecastLongFields.windTextKn;
                if (windTextKn == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, windTextKn);
                }
                Long windIndex = forecastLongFields.windIndex;
                if (windIndex == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, windIndex);
                }
                String symbolWind = forecastLongFields.symbolWind;
                if (symbolWind == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, symbolWind);
                }
                // windDirection here is a Float stored as a double, while in variant 15 the
                // interval rows hold an Integer windDirection that binds as a long.
                Float windDirection = forecastLongFields.windDirection;
                if (windDirection == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, windDirection.floatValue());
                }
                String windDirectionText = forecastLongFields.windDirectionText;
                if (windDirectionText == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, windDirectionText);
                }
                Float precipitation = forecastLongFields.precipitation;
                if (precipitation == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, precipitation.floatValue());
                }
                Long precipitationIndex = forecastLongFields.precipitationIndex;
                if (precipitationIndex == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, precipitationIndex);
                }
                Float precipitationChance = forecastLongFields.precipitationChance;
                if (precipitationChance == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, precipitationChance.floatValue());
                }
                Long sun = forecastLongFields.sun;
                if (sun == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, sun);
                }
                Long sunIndex = forecastLongFields.sunIndex;
                if (sunIndex == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, sunIndex);
                }
                String newSnow = forecastLongFields.newSnow;
                if (newSnow == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, newSnow);
                }
                Long newSnowIndex = forecastLongFields.newSnowIndex;
                if (newSnowIndex == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, newSnowIndex);
                }
                // The nullable Boolean maps to three states: true to 1, false to 0 and null to
                // NULL. This keeps an unknown flag distinct from false in the n_snow_show column.
                Boolean showNewSnow = forecastLongFields.showNewSnow;
                Integer showNewSnowValue = showNewSnow != null ? Integer.valueOf(showNewSnow.booleanValue() ? 1 : 0) : null;
                if (showNewSnowValue == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, showNewSnowValue.intValue());
                }
                // With sunInfo present, each of the six time fields goes through
                // DateConverter.toTimestamp and binds NULL on a null result, and moonPhase binds
                // last. The case returns from inside this block, so the NULL fill below runs only
                // when sunInfo is null.
                SunInfo sunInfo = forecastLongFields.sunInfo;
                if (sunInfo != null) {
                    Long sunrise = DateConverter.toTimestamp(sunInfo.sunrise);
                    if (sunrise == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, sunrise);
                    }
                    Long sunset = DateConverter.toTimestamp(sunInfo.sunset);
                    if (sunset == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(28, sunset);
                    }
                    Long civilTwilightBegin = DateConverter.toTimestamp(sunInfo.civilTwilightBegin);
                    if (civilTwilightBegin == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindLong(29, civilTwilightBegin);
                    }
                    Long civilTwilightEnd = DateConverter.toTimestamp(sunInfo.civilTwilightEnd);
                    if (civilTwilightEnd == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindLong(30, civilTwilightEnd);
                    }
                    Long moonrise = DateConverter.toTimestamp(sunInfo.moonrise);
                    if (moonrise == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, moonrise);
                    }
                    Long moonset = DateConverter.toTimestamp(sunInfo.moonset);
                    if (moonset == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, moonset);
                    }
                    Integer moonPhase = sunInfo.moonPhase;
                    if (moonPhase == null) {
                        statement.bindNull(33);
                        return;
                    } else {
                        statement.bindLong(33, moonPhase.intValue());
                        return;
                    }
                }
                // sunInfo is null, so all seven of its columns, 27 to 33, receive NULL and each of
                // the 33 placeholders is bound on this path as well.
                statement.bindNull(27);
                statement.bindNull(28);
                statement.bindNull(29);
                statement.bindNull(30);
                statement.bindNull(31);
                statement.bindNull(32);
                statement.bindNull(33);
                return;
            }
            // Variant 15 binds 23 columns for one interval row. forecastLongId is nullable and
            // binds NULL when absent. As in variant 14, id goes through nullif in the SQL, so an
            // id of 0 stores NULL.
            case 15: {
                ForecastLongIntervalEntity forecastLongIntervalEntity = (ForecastLongIntervalEntity) obj;
                statement.getClass();
                forecastLongIntervalEntity.getClass();
                statement.bindLong(1, forecastLongIntervalEntity.id);
                Long timestamp = DateConverter.toTimestamp(forecastLongIntervalEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp);
                }
                Long forecastLongId = forecastLongIntervalEntity.forecastLongId;
                if (forecastLongId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, forecastLongId);
                }
                Integer interval = forecastLongIntervalEntity.interval;
                if (interval == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, interval.intValue());
                }
                Integer windDirection = forecastLongIntervalEntity.windDirection;
                if (windDirection == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, windDirection.intValue());
                }
                String windSymbol = forecastLongIntervalEntity.windSymbol;
                if (windSymbol == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, windSymbol);
                }
                String windText = forecastLongIntervalEntity.windText;
                if (windText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, windText);
                }
                String windTextBft = forecastLongIntervalEntity.windTextBft;
                if (windTextBft == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, windTextBft);
                }
                String windTextMs = forecastLongIntervalEntity.windTextMs;
                if (windTextMs == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, windTextMs);
                }
                String windTextKn = forecastLongIntervalEntity.windTextKn;
                if (windTextKn == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, windTextKn);
                }
                String windDirectionText = forecastLongIntervalEntity.windDirectionText;
                if (windDirectionText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, windDirectionText);
                }
                Integer windIndex = forecastLongIntervalEntity.windIndex;
                if (windIndex == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, windIndex.intValue());
                }
                // Nullable Float readings such as precipitation, precipitationProbability, snow
                // and sun widen to double. Integer fields such as windIndex, sunIndex and snowLine
                // unbox to int and bind as long.
                Float precipitation = forecastLongIntervalEntity.precipitation;
                if (precipitation == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, precipitation.floatValue());
                }
                Float precipitationProbability = forecastLongIntervalEntity.precipitationProbability;
                if (precipitationProbability == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, precipitationProbability.floatValue());
                }
                Integer precipitationIndex = forecastLongIntervalEntity.precipitationIndex;
                if (precipitationIndex == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, precipitationIndex.intValue());
                }
                Integer sunIndex = forecastLongIntervalEntity.sunIndex;
                if (sunIndex == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, sunIndex.intValue());
                }
                Integer snowIndex = forecastLongIntervalEntity.snowIndex;
                if (snowIndex == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, snowIndex.intValue());
                }
                // showSnow uses the same three-state mapping as showNewSnow in variant 14: true
                // becomes 1, false becomes 0 and null becomes NULL.
                Boolean showSnow = forecastLongIntervalEntity.showSnow;
                Integer showSnowValue = showSnow != null ? Integer.valueOf(showSnow.booleanValue() ? 1 : 0) : null;
                if (showSnowValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, showSnowValue.intValue());
                }
                String symbol = forecastLongIntervalEntity.symbol;
                if (symbol == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, symbol);
                }
                Integer snowLine = forecastLongIntervalEntity.snowLine;
                if (snowLine == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, snowLine.intValue());
                }
                Float snow = forecastLongIntervalEntity.snow;
                if (snow == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, snow.floatValue());
                }
                Float sun = forecastLongIntervalEntity.sun;
                if (sun == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, sun.floatValue());
                }
                Integer temperature = forecastLongIntervalEntity.temperature;
                if (temperature == null) {
                    statement.bindNull(23);
                    return;
                } else {
                    statement.bindLong(23, temperature.intValue());
                    return;
                }
            }
            // Each insert writes twelve columns for one friend. The SQL is INSERT OR ABORT, so a
            // friend that conflicts with a stored row raises an error rather than updating it.
            // userId, displayName and userName bind with no null branch.
            case 16: {
                FriendEntity friendEntity = (FriendEntity) obj;
                statement.getClass();
                friendEntity.getClass();
                statement.bindText(1, friendEntity.userId);
                String firstName = friendEntity.firstName;
                if (firstName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, firstName);
                }
                String lastName = friendEntity.lastName;
                if (lastName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, lastName);
                }
                String name = friendEntity.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, name);
                }
                String initials = friendEntity.initials;
                if (initials == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, initials);
                }
                statement.bindText(6, friendEntity.displayName);
                // The activityCount field fills the column named numberUserActivities, and isPro
                // below stores 1 or 0.
                statement.bindLong(7, friendEntity.activityCount);
                statement.bindText(8, friendEntity.userName);
                statement.bindLong(9, friendEntity.isPro ? 1L : 0L);
                String image = friendEntity.image;
                if (image == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, image);
                }
                // imageTimestamp is non-nullable and binds a number on every call, while
                // lastSyncTimestamp, bound last, stores NULL when its field is null.
                statement.bindLong(11, friendEntity.imageTimestamp);
                Long lastSyncTimestamp = friendEntity.lastSyncTimestamp;
                if (lastSyncTimestamp == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindLong(12, lastSyncTimestamp);
                    return;
                }
            }
            // Each insert writes thirteen columns through a plain INSERT, so a geo object that
            // conflicts with a stored row fails the statement. id, name, type, label and geometry
            // bind with no null branch, while subType and every column after longitude can be
            // NULL.
            case 17: {
                GeoObjectEntity geoObjectEntity = (GeoObjectEntity) obj;
                statement.getClass();
                geoObjectEntity.getClass();
                statement.bindText(1, geoObjectEntity.id);
                statement.bindText(2, geoObjectEntity.name);
                statement.bindText(3, geoObjectEntity.type);
                String subType = geoObjectEntity.subType;
                if (subType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subType);
                }
                statement.bindText(5, geoObjectEntity.label);
                statement.bindText(6, geoObjectEntity.geometry);
                // latitude and longitude bind as doubles with no null path, while elevation is a
                // nullable Float and binds NULL when absent.
                statement.bindDouble(7, geoObjectEntity.latitude);
                statement.bindDouble(8, geoObjectEntity.longitude);
                Float elevation = geoObjectEntity.elevation;
                if (elevation == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, elevation.floatValue());
                }
                String locationTitle = geoObjectEntity.locationTitle;
                if (locationTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, locationTitle);
                }
                String facts = geoObjectEntity.facts;
                if (facts == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, facts);
                }
                String summary = geoObjectEntity.summary;
                if (summary == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, summary);
                }
                String galleries = geoObjectEntity.galleries;
                if (galleries == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindText(13, galleries);
                    return;
                }
            }
            // id binds through nullif in the SQL. A zone with id 0 stores NULL, which lets SQLite
            // assign the key if id is an INTEGER PRIMARY KEY, and a nonzero id is written as
            // given. rangeStart and rangeEnd bind as longs, for example 120 and 140, and nothing
            // here orders them.
            case 18: {
                HeartRateZone heartRateZone = (HeartRateZone) obj;
                statement.getClass();
                heartRateZone.getClass();
                statement.bindLong(1, heartRateZone.id);
                statement.bindText(2, heartRateZone.name);
                statement.bindLong(3, heartRateZone.rangeStart);
                statement.bindLong(4, heartRateZone.rangeEnd);
                statement.bindText(5, heartRateZone.colorHex);
                return;
            }
            // The country_id column receives 1 whatever country the Inca belongs to, and the
            // entity contributes only srcLabelImageUrl. Under OR REPLACE, two inserts through this
            // variant that conflict on country_id leave only the second row.
            case 19: {
                Inca inca = (Inca) obj;
                statement.getClass();
                inca.getClass();
                statement.bindLong(1, 1);
                String srcLabelImageUrl = inca.srcLabelImageUrl;
                if (srcLabelImageUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, srcLabelImageUrl);
                }
                return;
            }
            // Variants 20 to 23 bind id as 0, which nullif in the SQL turns into NULL, and
            // country_id as the constant 1, so no id or country is read from the entity. The color
            // rows then add a nullable label, a Float widened to double, and a nullable color
            // string.
            case 20: {
                IncaPrecipitationColor incaPrecipitationColor = (IncaPrecipitationColor) obj;
                statement.getClass();
                incaPrecipitationColor.getClass();
                statement.bindLong(1, 0);
                statement.bindLong(2, 1);
                Float label = incaPrecipitationColor.label;
                if (label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, label.floatValue());
                }
                String color = incaPrecipitationColor.color;
                if (color == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindText(4, color);
                    return;
                }
            }
            // Map rows take srcImageUrl, formattedTime and timestamp with no null branch, and
            // isForecast and isCurrent as 1 or 0. Variant 23 binds temperature maps in exactly the
            // same seven positions.
            case 21: {
                IncaPrecipitationMap incaPrecipitationMap = (IncaPrecipitationMap) obj;
                statement.getClass();
                incaPrecipitationMap.getClass();
                statement.bindLong(1, 0);
                statement.bindLong(2, 1);
                statement.bindText(3, incaPrecipitationMap.srcImageUrl);
                statement.bindText(4, incaPrecipitationMap.formattedTime);
                statement.bindLong(5, incaPrecipitationMap.timestamp);
                statement.bindLong(6, incaPrecipitationMap.isForecast ? 1L : 0L);
                statement.bindLong(7, incaPrecipitationMap.isCurrent ? 1L : 0L);
                return;
            }
            // This matches variant 20 with one more nullable column, colorLabel, at index 5.
            case 22: {
                IncaTemperatureColor incaTemperatureColor = (IncaTemperatureColor) obj;
                statement.getClass();
                incaTemperatureColor.getClass();
                statement.bindLong(1, 0);
                statement.bindLong(2, 1);
                Float label = incaTemperatureColor.label;
                if (label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, label.floatValue());
                }
                String color = incaTemperatureColor.color;
                if (color == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, color);
                }
                String colorLabel = incaTemperatureColor.colorLabel;
                if (colorLabel == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(5, colorLabel);
                    return;
                }
            }
            // These are the same seven bindings as variant 21, written to the temperature map
            // table instead of the precipitation one.
            case 23: {
                IncaTemperatureMap incaTemperatureMap = (IncaTemperatureMap) obj;
                statement.getClass();
                incaTemperatureMap.getClass();
                statement.bindLong(1, 0);
                statement.bindLong(2, 1);
                statement.bindText(3, incaTemperatureMap.srcImageUrl);
                statement.bindText(4, incaTemperatureMap.formattedTime);
                statement.bindLong(5, incaTemperatureMap.timestamp);
                statement.bindLong(6, incaTemperatureMap.isForecast ? 1L : 0L);
                statement.bindLong(7, incaTemperatureMap.isCurrent ? 1L : 0L);
                return;
            }
            // All three fields are non-null: the location id binds as text, and the station id and
            // distance bind as longs. OR REPLACE overwrites a conflicting stored row.
            case 24: {
                LegacyWeatherLocationStation legacyWeatherLocationStation = (LegacyWeatherLocationStation) obj;
                statement.getClass();
                legacyWeatherLocationStation.getClass();
                statement.bindText(1, legacyWeatherLocationStation.weatherLocationId);
                statement.bindLong(2, legacyWeatherLocationStation.weatherStationId);
                statement.bindLong(3, legacyWeatherLocationStation.distance);
                return;
            }
            // Each insert writes nine columns, and only id and name lack a null branch. elevation
            // and sunIndex are Integers bound as longs, and temperature and precipitation are
            // Floats bound as doubles. timestamp goes through DateConverter.toTimestamp, with NULL
            // for a null result.
            case 25: {
                LegacyWeatherStation legacyWeatherStation = (LegacyWeatherStation) obj;
                statement.getClass();
                legacyWeatherStation.getClass();
                statement.bindLong(1, legacyWeatherStation.id);
                statement.bindText(2, legacyWeatherStation.name);
                Integer elevation = legacyWeatherStation.elevation;
                if (elevation == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, elevation.intValue());
                }
                String symbol = legacyWeatherStation.symbol;
                if (symbol == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, symbol);
                }
                Long timestamp = DateConverter.toTimestamp(legacyWeatherStation.timestamp);
                if (timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, timestamp);
                }
                Float temperature = legacyWeatherStation.temperature;
                if (temperature == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, temperature.floatValue());
                }
                Float precipitation = legacyWeatherStation.precipitation;
                if (precipitation == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, precipitation.floatValue());
                }
                Integer sunIndex = legacyWeatherStation.sunIndex;
                if (sunIndex == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, sunIndex.intValue());
                }
                String link = legacyWeatherStation.link;
                if (link == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindText(9, link);
                    return;
                }
            }
            // Any variant without its own case, including every negative byte, casts obj to
            // PoiEntity. A new variant number added without a case here is routed to the POI
            // insert and throws ClassCastException for any other entity class.
            default: {
                PoiEntity poiEntity = (PoiEntity) obj;
                statement.getClass();
                poiEntity.getClass();
                statement.bindLong(1, poiEntity.id);
                statement.bindDouble(2, poiEntity.lat);
                statement.bindDouble(3, poiEntity.lng);
                // Visibility is stored as the string returned by
                // VisibilityConverter.visibilityToString.
                statement.bindText(4, VisibilityConverter.visibilityToString(poiEntity.visibility));
                String title = poiEntity.title;
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, title);
                }
                String description = poiEntity.description;
                if (description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, description);
                }
                // locationTitle fills the column named locationName, and deleted and updated below
                // store 1 or 0.
                String locationTitle = poiEntity.locationTitle;
                if (locationTitle == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, locationTitle);
                }
                statement.bindLong(8, poiEntity.deleted ? 1L : 0L);
                statement.bindLong(9, poiEntity.updated ? 1L : 0L);
                String userId = poiEntity.userId;
                if (userId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, userId);
                }
                String userDisplayName = poiEntity.userDisplayName;
                if (userDisplayName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, userDisplayName);
                }
                String userInitials = poiEntity.userInitials;
                if (userInitials == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, userInitials);
                }
                String userAvatarUrl = poiEntity.userAvatarUrl;
                if (userAvatarUrl == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindText(13, userAvatarUrl);
                    return;
                }
            }
        }
    }

    /**
     * Returns a fixed string for each variant and reads no entity, so a given adapter yields the
     * same SQL on every call.
     */
    @Override
    public final String createQuery() {
        // Each case must stay in step with the case of the same number in bind. The column
        // list gives the order of the 1-based bind indexes there, and the count of ? must equal
        // the highest index bound. Reordering a column in one place without the other silently
        // writes values into the wrong columns. Any variant above 28 or below 0 falls to default
        // and targets POI.
        switch (this.variant) {
            // The nullif(?, 0) on the first placeholder pairs with bindLong(1, 0) in bind, so
            // relationId is NULL on each insert. With no conflict clause, SQLite applies its
            // default ABORT behavior.
            case 0:
                return "INSERT INTO `ActivityGeoObjectRelation` (`relationId`,`userActivityId`,`geoObjectId`,`progress`,`shortList`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `ActivityPoiRelation` (`relationId`,`userActivityId`,`poiID`) VALUES (nullif(?, 0),?,?)";
            // Variants 2 and 3 differ only in this conflict clause. IGNORE keeps the existing
            // conflicting row, while REPLACE deletes it before writing the new one.
            case 2:
                return "INSERT OR IGNORE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `event_counts` (`event`,`count`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `events` (`uuid`,`event`,`created_at`) VALUES (?,?,?)";
            // The _id column has no nullif, so the NULL bound in variant 6 is inserted as is.
            case 6:
                return "INSERT OR REPLACE INTO `metadata` (`_id`,`event_uuid`,`key`,`value`) VALUES (?,?,?,?)";
            // This is the same string that variant 10 returns.
            case 7:
                return "INSERT OR IGNORE INTO `FavoriteList` (`id`,`name`,`position`,`entriesInList`,`syncState`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `favorites` (`weatherLocationId`,`position`,`isDeleted`,`isPendingSync`) VALUES (?,?,?,?)";
            // The plain INSERT of variant 9 and the INSERT OR IGNORE of variant 11 list the same
            // ten columns in the same order.
            case 9:
                return "INSERT INTO `FavoriteEntry` (`referenceId`,`reference`,`favoriteListId`,`position`,`name`,`link`,`imageUrl`,`created`,`syncState`,`favoriteId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `FavoriteList` (`id`,`name`,`position`,`entriesInList`,`syncState`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `FavoriteEntry` (`referenceId`,`reference`,`favoriteListId`,`position`,`name`,`link`,`imageUrl`,`created`,`syncState`,`favoriteId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `federal_state_weather_station` (`weather_station_id`,`federal_state_id`) VALUES (?,?)";
            case 13:
                // There are ten placeholders: one for the location id, one for the timestamp, five
                // for the symbol group and three for the temperature group. They match indexes 1
                // to 10 in variant 13.
                return "INSERT OR REPLACE INTO `weather_forecasts_current` (`weather_location_id`,`timestamp`,`symbol_brinefen`,`symbol_original`,`symbol_wind`,`symbol_text`,`symbol_background`,`temperature_celsius`,`temperature_celsius_min`,`temperature_celsius_max`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 14:
                // There are thirty-three placeholders, the first wrapped in nullif, matching the
                // 33 indexes bound in variant 14. A column added here must go in at the same
                // position in bind.
                return "INSERT OR REPLACE INTO `weather_forecast_longs` (`id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sun_info_sunrise`,`sun_info_sunset`,`sun_info_civil_twilight_begin`,`sun_info_civil_twilight_end`,`sun_info_moonrise`,`sun_info_moonset`,`sun_info_moon_phase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // There are twenty-three placeholders with nullif on id, matching the bind indexes
                // of variant 15 one for one.
                return "INSERT OR REPLACE INTO `forecast_long_intervals` (`id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // numberUserActivities, the seventh column, receives FriendEntity.activityCount at
                // bind index 7.
                return "INSERT OR ABORT INTO `friend` (`userId`,`firstName`,`lastName`,`name`,`initials`,`displayName`,`numberUserActivities`,`userName`,`isPro`,`image`,`imageTimestamp`,`lastSyncTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT INTO `geo_objects_osm` (`id`,`name`,`type`,`subType`,`label`,`geometry`,`latitude`,`longitude`,`elevation`,`locationTitle`,`facts`,`summary`,`galleries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT INTO `HeartRateZone` (`id`,`name`,`rangeStart`,`rangeEnd`,`colorHex`) VALUES (nullif(?, 0),?,?,?,?)";
            case 19:
                // country_id takes the constant 1 bound in variant 19, not a value from the
                // entity.
                return "INSERT OR REPLACE INTO `incas` (`country_id`,`src_label_image_url`) VALUES (?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `inca_precipitation_colors` (`id`,`country_id`,`label`,`color`) VALUES (nullif(?, 0),?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `inca_precipitation_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `inca_temperature_colors` (`id`,`country_id`,`label`,`color`,`colorLabel`) VALUES (nullif(?, 0),?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `inca_temperature_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `legacy_weather_location_station` (`weather_location_id`,`weather_station_id`,`distance`) VALUES (?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `legacy_weather_stations` (`id`,`name`,`elevation`,`symbol`,`timestamp`,`temperature`,`precipitation`,`sun_index`,`link`) VALUES (?,?,?,?,?,?,?,?,?)";
            // This string serves every variant without its own case. Its thirteen placeholders
            // match the PoiEntity bindings of the default branch in bind.
            default:
                return "INSERT OR REPLACE INTO `POI` (`id`,`lat`,`lng`,`visibility`,`title`,`description`,`locationName`,`deleted`,`updated`,`userId`,`userDisplayName`,`userInitials`,`userAvatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
