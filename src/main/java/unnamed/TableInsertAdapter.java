/*
 * Writes entity objects into SQLite through parameterized INSERT statements, one table per adapter
 * instance. A byte given at construction selects both the SQL text that createQuery() returns and
 * the private binder that bind() calls, so both switches must map each number to the same table.
 * Room's EntityInsertAdapter base class prepares the statement from createQuery() and hands each
 * entity to bind(). Each binder casts the entity to one concrete type and fills the placeholders
 * by 1-based index in column-list order. Absent nullable values become NULL, booleans become 1 or
 * 0, and a few fields go through converters, enum names, ordinals or a protobuf blob. The only
 * instance state is the final entityType, so one instance can serve repeated inserts into its
 * table.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * A single insert adapter that serves many tables. entityType picks both the SQL in createQuery() and the
 * binder in bind(). entityType is final, so an instance writes to one table for its whole life.
 */
public final class TableInsertAdapter extends EntityInsertAdapter {
    // Selects which entity table this adapter writes.
    public final byte entityType;

    /**
     * entityType 0 to 28 selects its own table. Any other value selects the
     * weather_location_webcam insert in both createQuery() and bind().
     */
    public TableInsertAdapter(byte entityType) {
        super();
        // Stored once and never reassigned, so every createQuery() and bind() call on this
        // instance resolves to the same switch case. A value of 12, for example, always yields the
        // tour_detail SQL together with bindTourDetail.
        this.entityType = entityType;
    }

    public TableInsertAdapter(Object type, byte entityType) {
        super();
        // Only the byte is stored, so this constructor selects the table exactly as the
        // one-argument form does for the same entityType.
        this.entityType = entityType;
    }

    /**
     * Fills the 13 placeholders of the case 0 POI insert in column order: id, lat, lng, visibility
     * text, then title, description and locationTitle, two flags and four user fields.
     * locationTitle lands in the locationName column, so the field and column names differ and
     * only position links them. Each nullable string binds NULL, not an empty string, when the
     * field is null.
     */
    private final void bindPoi(SQLiteStatement statement, Object entity) {
        PoiEntity poiEntity = (PoiEntity) entity;
        statement.bindLong(1, poiEntity.id);
        statement.bindDouble(2, poiEntity.lat);
        statement.bindDouble(3, poiEntity.lng);
        // Visibility is stored as whatever text VisibilityConverter.visibilityToString produces,
        // not as an ordinal or number. Any reader of the POI table has to convert that text back
        // with the matching converter.
        String poiDtoVisibilityValue = VisibilityConverter.visibilityToString(poiEntity.visibility);
        statement.bindText(4, poiDtoVisibilityValue);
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
        String locationTitle = poiEntity.locationTitle;
        if (locationTitle == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, locationTitle);
        }
        // Primitive booleans are stored as integers. deleted=true with updated=false binds 1 at
        // the deleted position and 0 at the updated position. Queries on these columns should
        // therefore compare with 1 and 0 rather than with text.
        statement.bindLong(8, poiEntity.deleted ? (long) 1 : (long) 0);
        statement.bindLong(9, poiEntity.updated ? (long) 1 : (long) 0);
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
        } else {
            statement.bindText(13, userAvatarUrl);
        }
    }

    /**
     * Fills the 15 placeholders of the case 1 POI_photo insert, which uses OR REPLACE. poiId goes
     * to the poiID column. The seven nullable strings and the boxed coordinates and date bind NULL
     * when absent, while id, idIntern, poiId, urlThumbnail, url and the two flags are always bound
     * directly.
     */
    private final void bindPoiPhoto(SQLiteStatement statement, Object entity) {
        PoiPhoto poiPhoto = (PoiPhoto) entity;
        statement.bindLong(1, poiPhoto.id);
        statement.bindLong(2, poiPhoto.idIntern);
        statement.bindLong(3, poiPhoto.poiId);
        String title = poiPhoto.title;
        if (title == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, title);
        }
        String caption = poiPhoto.caption;
        if (caption == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, caption);
        }
        String author = poiPhoto.author;
        if (author == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, author);
        }
        String copyright = poiPhoto.copyright;
        if (copyright == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, copyright);
        }
        String copyrightUrl = poiPhoto.copyrightUrl;
        if (copyrightUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, copyrightUrl);
        }
        // These two strings go straight to bindText, with no null branch, unlike the optional text
        // fields above them.
        statement.bindText(9, poiPhoto.urlThumbnail);
        statement.bindText(10, poiPhoto.url);
        // Boxed values are unboxed only inside the non-null branch. A null lat binds NULL, whereas
        // calling doubleValue() on it would throw NullPointerException and leave the statement
        // half bound. The same guard protects lng and dateCreated.
        Double lat = poiPhoto.lat;
        if (lat == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, lat.doubleValue());
        }
        Double lng = poiPhoto.lng;
        if (lng == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, lng.doubleValue());
        }
        Long dateCreated = poiPhoto.dateCreated;
        if (dateCreated == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, dateCreated.longValue());
        }
        // favorite and deleted are primitives, so they always store 1 or 0 and are never NULL, in
        // contrast to the tri-state Boolean fields in other binders.
        statement.bindLong(14, poiPhoto.favorite ? (long) 1 : (long) 0);
        statement.bindLong(15, poiPhoto.deleted ? (long) 1 : (long) 0);
    }

    /**
     * Fills the 12 placeholders of the case 2 insert. The id feeds nullif(?, 0) in the SQL: an id
     * of 0 is inserted as NULL, while an id such as 17 is kept as 17. If id is an INTEGER PRIMARY
     * KEY, SQLite then assigns the row id for the NULL case. Date fields pass through
     * DateConverter.toTimestamp, and NULL is bound whenever that returns null.
     */
    private final void bindPrecipitationAnalysis(SQLiteStatement statement, Object entity) {
        PrecipitationAnalysis2 analysis = (PrecipitationAnalysis2) entity;
        statement.bindLong(1, analysis.id);
        // The date is stored as the Long that DateConverter.toTimestamp returns, so the column
        // holds a number rather than formatted text. Readers must use the inverse conversion to
        // get a date back.
        Long timestamp = DateConverter.toTimestamp(analysis.timestamp);
        if (timestamp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, timestamp.longValue());
        }
        Long nextUpdateAt = DateConverter.toTimestamp(analysis.nextUpdateAt);
        if (nextUpdateAt == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, nextUpdateAt.longValue());
        }
        Integer intervalHours = analysis.intervalHours;
        if (intervalHours == null) {
            statement.bindNull(4);
        } else {
            // intValue() is widened to long for bindLong. An intervalHours of 6 stores 6 and a
            // null stores NULL.
            statement.bindLong(4, intervalHours.intValue());
        }
        Long startAt = DateConverter.toTimestamp(analysis.startAt);
        if (startAt == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, startAt.longValue());
        }
        Long endAt = DateConverter.toTimestamp(analysis.endAt);
        if (endAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, endAt.longValue());
        }
        Boolean proOnly = analysis.proOnly;
        // A boxed Boolean has three states: null binds NULL, TRUE binds 1 and FALSE binds 0. The
        // intermediate Integer keeps "unknown" apart from "false". A query for pro_only = 0
        // therefore does not match rows where the flag was null, because NULL = 0 is not true in
        // SQL.
        Integer proOnlyValue = proOnly != null ? (proOnly.booleanValue() ? 1 : 0) : null;
        if (proOnlyValue == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, proOnlyValue.intValue());
        }
        Long countryId = analysis.countryId;
        if (countryId == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, countryId.longValue());
        }
        Boolean isCurrent = analysis.isCurrent;
        Integer isCurrentValue = isCurrent != null ? (isCurrent.booleanValue() ? 1 : 0) : null;
        if (isCurrentValue == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, isCurrentValue.intValue());
        }
        String thumbUrl = analysis.thumbUrl;
        if (thumbUrl == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, thumbUrl);
        }
        String detailUrl = analysis.detailUrl;
        if (detailUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, detailUrl);
        }
        String fullUrl = analysis.fullUrl;
        if (fullUrl == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, fullUrl);
        }
    }

    /**
     * Fills the 13 placeholders of the case 3 insert. It mirrors the analysis binder but adds day
     * at index 4 and countryName at index 10 and has no isCurrent. interval_hours through
     * country_id each sit one place later than in bindPrecipitationAnalysis, and thumb_url moves
     * from 10 to 11. Lines copied between the two binders need renumbering.
     */
    private final void bindPrecipitationForecast(SQLiteStatement statement, Object entity) {
        PrecipitationForecast forecast = (PrecipitationForecast) entity;
        statement.bindLong(1, forecast.id);
        Long timestamp = DateConverter.toTimestamp(forecast.timestamp);
        if (timestamp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, timestamp.longValue());
        }
        Long nextUpdateAt = DateConverter.toTimestamp(forecast.nextUpdateAt);
        if (nextUpdateAt == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, nextUpdateAt.longValue());
        }
        // day is turned into an Integer by EpochDayConverter.toEpochDayInt, and a null result
        // binds NULL. Like the timestamps, the column stores a number, and the inverse converter
        // is needed to read it back.
        Integer epochDayInt = EpochDayConverter.toEpochDayInt(forecast.day);
        if (epochDayInt == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, epochDayInt.intValue());
        }
        Integer intervalHours = forecast.intervalHours;
        if (intervalHours == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, intervalHours.intValue());
        }
        Long startAt = DateConverter.toTimestamp(forecast.startAt);
        if (startAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, startAt.longValue());
        }
        Long endAt = DateConverter.toTimestamp(forecast.endAt);
        if (endAt == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, endAt.longValue());
        }
        Boolean proOnly = forecast.proOnly;
        // Same tri-state mapping as in the analysis binder: null binds NULL, TRUE binds 1, FALSE
        // binds 0.
        Integer proOnlyValue = proOnly != null ? (proOnly.booleanValue() ? 1 : 0) : null;
        if (proOnlyValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, proOnlyValue.intValue());
        }
        Long countryId = forecast.countryId;
        if (countryId == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, countryId.longValue());
        }
        String countryName = forecast.countryName;
        if (countryName == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, countryName);
        }
        String thumbUrl = forecast.thumbUrl;
        if (thumbUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, thumbUrl);
        }
        String detailUrl = forecast.detailUrl;
        if (detailUrl == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, detailUrl);
        }
        String fullUrl = forecast.fullUrl;
        if (fullUrl == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, fullUrl);
        }
    }

    /**
     * Fills the 8 placeholders of the case 4 RegionContent insert, which uses OR IGNORE. No field
     * has a null branch, so kind, key and attachedBy are always passed to bindText. The byte
     * counters and both flags are primitives that always bind a number.
     */
    private final void bindRegionContent(SQLiteStatement statement, Object entity) {
        RegionContent regionContent = (RegionContent) entity;
        statement.bindLong(1, regionContent.regionId);
        statement.bindText(2, regionContent.kind);
        statement.bindText(3, regionContent.key);
        statement.bindLong(4, regionContent.doneBytes);
        statement.bindLong(5, regionContent.totalBytes);
        // isComplete and isFailed become 1 or 0. A finished download with doneBytes equal to
        // totalBytes and isComplete=true stores those two counts and a 1 here.
        statement.bindLong(6, regionContent.isComplete ? (long) 1 : (long) 0);
        statement.bindLong(7, regionContent.isFailed ? (long) 1 : (long) 0);
        statement.bindText(8, regionContent.attachedBy);
    }

    /**
     * Fills the 8 placeholders of the case 5 Region insert, which uses OR ABORT. The id goes
     * through nullif(?, 0), so an entity with id 0 is inserted with a NULL id. A nonzero id that
     * already exists makes the statement fail. The four bounds follow the column order north,
     * south, east, west.
     */
    private final void bindRegion(SQLiteStatement statement, Object entity) {
        Region region = (Region) entity;
        statement.bindLong(1, region.id);
        statement.bindText(2, region.uuid);
        statement.bindText(3, region.name);
        // The bounds are positional doubles with no type difference between them, so swapping two
        // of these lines would still compile and run but store a box with the wrong edges.
        statement.bindDouble(4, region.latNorth);
        statement.bindDouble(5, region.latSouth);
        statement.bindDouble(6, region.longEast);
        statement.bindDouble(7, region.longWest);
        statement.bindLong(8, region.updatedAt);
    }

    /**
     * Fills the 3 placeholders of the case 6 RegionTileStyle insert. regionId and styleId are
     * always bound. styleUrl binds NULL when the entity has no URL.
     */
    private final void bindRegionTileStyle(SQLiteStatement statement, Object entity) {
        RegionTileStyleEntity regionTileStyleEntity = (RegionTileStyleEntity) entity;
        statement.bindLong(1, regionTileStyleEntity.regionId);
        statement.bindText(2, regionTileStyleEntity.styleId);
        String styleUrl = regionTileStyleEntity.styleUrl;
        if (styleUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, styleUrl);
        }
    }

    /**
     * Fills the 3 placeholders of the case 7 insert into states. id is always bound, while
     * countryId and name bind NULL when absent, so a state can be stored without a country.
     */
    private final void bindState(SQLiteStatement statement, Object entity) {
        StateEntity stateEntity = (StateEntity) entity;
        statement.bindLong(1, stateEntity.id);
        Long countryId = stateEntity.countryId;
        if (countryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, countryId.longValue());
        }
        String name = stateEntity.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, name);
        }
    }

    /**
     * Fills the 11 placeholders of the case 8 Tile insert. id goes through nullif(?, 0) in the
     * SQL, so 0 stores NULL. The column order is id, z, z_max, x, y, which puts zMax between z and
     * x. Swapping zMax and x here would still type-check and silently store coordinates in the
     * wrong columns.
     */
    private final void bindTile(SQLiteStatement statement, Object entity) {
        TileEntity tileEntity = (TileEntity) entity;
        statement.bindLong(1, tileEntity.id);
        statement.bindLong(2, tileEntity.z);
        statement.bindLong(3, tileEntity.zMax);
        statement.bindLong(4, tileEntity.x);
        statement.bindLong(5, tileEntity.y);
        statement.bindText(6, tileEntity.source);
        statement.bindText(7, tileEntity.version);
        statement.bindText(8, tileEntity.url);
        // The three state flags become 1 or 0. isDownloadFailed goes to the column named
        // download_failed, so the field and column names differ.
        statement.bindLong(9, tileEntity.isAvailable ? (long) 1 : (long) 0);
        statement.bindLong(10, tileEntity.isUpToDate ? (long) 1 : (long) 0);
        statement.bindLong(11, tileEntity.isDownloadFailed ? (long) 1 : (long) 0);
    }

    /**
     * Fills the two ids of the case 9 RegionTile link insert. Under OR IGNORE, a pair that hits a
     * key conflict is skipped without error, so inserting the same link twice leaves one row.
     */
    private final void bindRegionTile(SQLiteStatement statement, Object entity) {
        RegionTile regionTile = (RegionTile) entity;
        statement.bindLong(1, regionTile.regionId);
        statement.bindLong(2, regionTile.tileId);
    }

    /**
     * Fills the 25 placeholders of the case 10 tour_detail_language insert. Its order differs from
     * bindTourDetail. The rating notes run Adventure, Landscape, Stamina, Technique, Difficulty
     * here, but Stamina, Technique, Landscape, Adventure, Difficulty there. arrival comes right
     * after description here but much later there. Copying lines between the two binders therefore
     * needs the indices checked one by one.
     */
    private final void bindTourDetailLanguage(SQLiteStatement statement, Object entity) {
        TourDetailLanguageEntity tourDetailLanguageEntity = (TourDetailLanguageEntity) entity;
        statement.bindLong(1, tourDetailLanguageEntity.tourId);
        String title = tourDetailLanguageEntity.title;
        // Every field after tourId is an optional string. A language row with only a title still
        // binds all 25 parameters, 24 of them NULL apart from the title itself.
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, title);
        }
        String ratingAdventureNote = tourDetailLanguageEntity.ratingAdventureNote;
        if (ratingAdventureNote == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, ratingAdventureNote);
        }
        String ratingLandscapeNote = tourDetailLanguageEntity.ratingLandscapeNote;
        if (ratingLandscapeNote == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, ratingLandscapeNote);
        }
        String ratingStaminaNote = tourDetailLanguageEntity.ratingStaminaNote;
        if (ratingStaminaNote == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, ratingStaminaNote);
        }
        String ratingTechniqueNote = tourDetailLanguageEntity.ratingTechniqueNote;
        if (ratingTechniqueNote == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, ratingTechniqueNote);
        }
        String ratingDifficultyNote = tourDetailLanguageEntity.ratingDifficultyNote;
        if (ratingDifficultyNote == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, ratingDifficultyNote);
        }
        String descriptionShort = tourDetailLanguageEntity.descriptionShort;
        if (descriptionShort == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, descriptionShort);
        }
        String descriptionLong = tourDetailLanguageEntity.descriptionLong;
        if (descriptionLong == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, descriptionLong);
        }
        // description is a third text column beside descriptionShort and descriptionLong. The
        // tour_detail column list has no column with this name.
        String description = tourDetailLanguageEntity.description;
        if (description == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, description);
        }
        String arrival = tourDetailLanguageEntity.arrival;
        if (arrival == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, arrival);
        }
        String publicTransport = tourDetailLanguageEntity.publicTransport;
        if (publicTransport == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, publicTransport);
        }
        String parking = tourDetailLanguageEntity.parking;
        if (parking == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, parking);
        }
        String startingPoint = tourDetailLanguageEntity.startingPoint;
        if (startingPoint == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, startingPoint);
        }
        String startingPointDescription = tourDetailLanguageEntity.startingPointDescription;
        if (startingPointDescription == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, startingPointDescription);
        }
        String endPoint = tourDetailLanguageEntity.endPoint;
        if (endPoint == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, endPoint);
        }
        String directions = tourDetailLanguageEntity.directions;
        if (directions == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, directions);
        }
        String alternatives = tourDetailLanguageEntity.alternatives;
        if (alternatives == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, alternatives);
        }
        String equipment = tourDetailLanguageEntity.equipment;
        if (equipment == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, equipment);
        }
        String retreat = tourDetailLanguageEntity.retreat;
        if (retreat == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, retreat);
        }
        String securityRemarks = tourDetailLanguageEntity.securityRemarks;
        if (securityRemarks == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, securityRemarks);
        }
        String tips = tourDetailLanguageEntity.tips;
        if (tips == null) {
            statement.bindNull(22);
        } else {
            statement.bindText(22, tips);
        }
        String additionalInfo = tourDetailLanguageEntity.additionalInfo;
        if (additionalInfo == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, additionalInfo);
        }
        String literature = tourDetailLanguageEntity.literature;
        if (literature == null) {
            statement.bindNull(24);
        } else {
            statement.bindText(24, literature);
        }
        String maps = tourDetailLanguageEntity.maps;
        if (maps == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, maps);
        }
    }

    /**
     * Fills the 15 placeholders of the case 11 tour_detail_photo insert. Strings, coordinates,
     * position and the timestamp are all nullable and bind NULL when absent. isFavourite is a
     * tri-state Boolean, while isDeleted is a primitive that is always 1 or 0.
     */
    private final void bindTourDetailPhoto(SQLiteStatement statement, Object entity) {
        TourDetailPhoto tourDetailPhoto = (TourDetailPhoto) entity;
        statement.bindLong(1, tourDetailPhoto.id);
        statement.bindLong(2, tourDetailPhoto.tourId);
        String thumbURLString = tourDetailPhoto.thumbURLString;
        if (thumbURLString == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, thumbURLString);
        }
        String urlString = tourDetailPhoto.urlString;
        if (urlString == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, urlString);
        }
        String title = tourDetailPhoto.title;
        if (title == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, title);
        }
        String caption = tourDetailPhoto.caption;
        if (caption == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, caption);
        }
        Double latitude = tourDetailPhoto.latitude;
        if (latitude == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, latitude.doubleValue());
        }
        Double longitude = tourDetailPhoto.longitude;
        if (longitude == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, longitude.doubleValue());
        }
        // position is an optional Integer. A photo without a position stores NULL, not 0, so
        // ordering by this column puts unpositioned photos according to SQLite's NULL ordering.
        Integer position = tourDetailPhoto.position;
        if (position == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, position.intValue());
        }
        Long unixTimestampNumber = tourDetailPhoto.unixTimestampNumber;
        if (unixTimestampNumber == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, unixTimestampNumber.longValue());
        }
        String author = tourDetailPhoto.author;
        if (author == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, author);
        }
        String copyright = tourDetailPhoto.copyright;
        if (copyright == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, copyright);
        }
        String copyrightLink = tourDetailPhoto.copyrightLink;
        if (copyrightLink == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, copyrightLink);
        }
        Boolean isFavourite = tourDetailPhoto.isFavourite;
        // null binds NULL, TRUE binds 1 and FALSE binds 0, so a photo whose favourite state was
        // never set stays distinguishable from one marked not favourite.
        Integer isFavouriteValue = isFavourite != null ? (isFavourite.booleanValue() ? 1 : 0) : null;
        if (isFavouriteValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, isFavouriteValue.intValue());
        }
        statement.bindLong(15, tourDetailPhoto.isDeleted ? (long) 1 : (long) 0);
    }

    /**
     * Fills the 67 placeholders of the case 12 plain INSERT into tour_detail. titleRaw goes to the
     * title column and photosCountRaw to photosCount, so only position links those fields to their
     * columns. Primitive fields always bind a number. Boxed and string fields bind NULL when null.
     * Two values are converted along the way: importSource becomes text by ordinal and
     * tourSyncStat becomes text through a converter.
     */
    private final void bindTourDetail(SQLiteStatement statement, Object entity) {
        TourDetailEntity tourDetailEntity = (TourDetailEntity) entity;
        statement.bindLong(1, tourDetailEntity.id);
        Long uuid = tourDetailEntity.uuid;
        if (uuid == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, uuid.longValue());
        }
        // tourTypeId, latitude and longitude are primitives with no null branch, so a tour row
        // always carries a type id and a coordinate.
        statement.bindLong(3, tourDetailEntity.tourTypeId);
        Long activityId = tourDetailEntity.activityId;
        if (activityId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, activityId.longValue());
        }
        statement.bindDouble(5, tourDetailEntity.latitude);
        statement.bindDouble(6, tourDetailEntity.longitude);
        String titleRaw = tourDetailEntity.titleRaw;
        if (titleRaw == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, titleRaw);
        }
        // distanceMeter, altitudeMin, altitudeMax and, further down, ascent, descent and
        // durationSeconds are primitives bound with no null branch, so these columns always hold a
        // number.
        statement.bindLong(8, tourDetailEntity.distanceMeter);
        statement.bindLong(9, tourDetailEntity.altitudeMin);
        statement.bindLong(10, tourDetailEntity.altitudeMax);
        String altitudeMinName = tourDetailEntity.altitudeMinName;
        if (altitudeMinName == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, altitudeMinName);
        }
        String altitudeMaxName = tourDetailEntity.altitudeMaxName;
        if (altitudeMaxName == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, altitudeMaxName);
        }
        statement.bindLong(13, tourDetailEntity.ascent);
        statement.bindLong(14, tourDetailEntity.descent);
        statement.bindLong(15, tourDetailEntity.durationSeconds);
        // Each rating is an optional Integer paired with an optional note. A missing rating stores
        // NULL rather than 0, which keeps "not rated" separate from a rating of zero.
        Integer ratingStamina = tourDetailEntity.ratingStamina;
        if (ratingStamina == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, ratingStamina.intValue());
        }
        String ratingStaminaNote = tourDetailEntity.ratingStaminaNote;
        if (ratingStaminaNote == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, ratingStaminaNote);
        }
        Integer ratingTechnique = tourDetailEntity.ratingTechnique;
        if (ratingTechnique == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, ratingTechnique.intValue());
        }
        String ratingTechniqueNote = tourDetailEntity.ratingTechniqueNote;
        if (ratingTechniqueNote == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, ratingTechniqueNote);
        }
        Integer ratingLandscape = tourDetailEntity.ratingLandscape;
        if (ratingLandscape == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, ratingLandscape.intValue());
        }
        String ratingLandscapeNote = tourDetailEntity.ratingLandscapeNote;
        if (ratingLandscapeNote == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, ratingLandscapeNote);
        }
        Integer ratingAdventure = tourDetailEntity.ratingAdventure;
        if (ratingAdventure == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, ratingAdventure.intValue());
        }
        String ratingAdventureNote = tourDetailEntity.ratingAdventureNote;
        if (ratingAdventureNote == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, ratingAdventureNote);
        }
        Integer ratingDifficulty = tourDetailEntity.ratingDifficulty;
        if (ratingDifficulty == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, ratingDifficulty.intValue());
        }
        String ratingDifficultyNote = tourDetailEntity.ratingDifficultyNote;
        if (ratingDifficultyNote == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, ratingDifficultyNote);
        }
        String bestMonths = tourDetailEntity.bestMonths;
        if (bestMonths == null) {
            statement.bindNull(26);
        } else {
            statement.bindText(26, bestMonths);
        }
        String phoneNumber = tourDetailEntity.phoneNumber;
        if (phoneNumber == null) {
            statement.bindNull(27);
        } else {
            statement.bindText(27, phoneNumber);
        }
        String author = tourDetailEntity.author;
        if (author == null) {
            statement.bindNull(28);
        } else {
            statement.bindText(28, author);
        }
        String authorLink = tourDetailEntity.authorLink;
        if (authorLink == null) {
            statement.bindNull(29);
        } else {
            statement.bindText(29, authorLink);
        }
        String externalLink = tourDetailEntity.externalLink;
        if (externalLink == null) {
            statement.bindNull(30);
        } else {
            statement.bindText(30, externalLink);
        }
        Long createdAt = tourDetailEntity.createdAt;
        if (createdAt == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, createdAt.longValue());
        }
        String copyright = tourDetailEntity.copyright;
        if (copyright == null) {
            statement.bindNull(32);
        } else {
            statement.bindText(32, copyright);
        }
        String copyrightLink = tourDetailEntity.copyrightLink;
        if (copyrightLink == null) {
            statement.bindNull(33);
        } else {
            statement.bindText(33, copyrightLink);
        }
        String descriptionShort = tourDetailEntity.descriptionShort;
        if (descriptionShort == null) {
            statement.bindNull(34);
        } else {
            statement.bindText(34, descriptionShort);
        }
        String descriptionLong = tourDetailEntity.descriptionLong;
        if (descriptionLong == null) {
            statement.bindNull(35);
        } else {
            statement.bindText(35, descriptionLong);
        }
        String publicTransport = tourDetailEntity.publicTransport;
        if (publicTransport == null) {
            statement.bindNull(36);
        } else {
            statement.bindText(36, publicTransport);
        }
        String parking = tourDetailEntity.parking;
        if (parking == null) {
            statement.bindNull(37);
        } else {
            statement.bindText(37, parking);
        }
        String startingPoint = tourDetailEntity.startingPoint;
        if (startingPoint == null) {
            statement.bindNull(38);
        } else {
            statement.bindText(38, startingPoint);
        }
        String startingPointDescription = tourDetailEntity.startingPointDescription;
        if (startingPointDescription == null) {
            statement.bindNull(39);
        } else {
            statement.bindText(39, startingPointDescription);
        }
        String endPoint = tourDetailEntity.endPoint;
        if (endPoint == null) {
            statement.bindNull(40);
        } else {
            statement.bindText(40, endPoint);
        }
        String directions = tourDetailEntity.directions;
        if (directions == null) {
            statement.bindNull(41);
        } else {
            statement.bindText(41, directions);
        }
        String alternatives = tourDetailEntity.alternatives;
        if (alternatives == null) {
            statement.bindNull(42);
        } else {
            statement.bindText(42, alternatives);
        }
        String equipment = tourDetailEntity.equipment;
        if (equipment == null) {
            statement.bindNull(43);
        } else {
            statement.bindText(43, equipment);
        }
        String retreat = tourDetailEntity.retreat;
        if (retreat == null) {
            statement.bindNull(44);
        } else {
            statement.bindText(44, retreat);
        }
        String securityRemarks = tourDetailEntity.securityRemarks;
        if (securityRemarks == null) {
            statement.bindNull(45);
        } else {
            statement.bindText(45, securityRemarks);
        }
        String tips = tourDetailEntity.tips;
        if (tips == null) {
            statement.bindNull(46);
        } else {
            statement.bindText(46, tips);
        }
        String additionalInfo = tourDetailEntity.additionalInfo;
        if (additionalInfo == null) {
            statement.bindNull(47);
        } else {
            statement.bindText(47, additionalInfo);
        }
        String literature = tourDetailEntity.literature;
        if (literature == null) {
            statement.bindNull(48);
        } else {
            statement.bindText(48, literature);
        }
        String maps = tourDetailEntity.maps;
        if (maps == null) {
            statement.bindNull(49);
        } else {
            statement.bindText(49, maps);
        }
        String link = tourDetailEntity.link;
        if (link == null) {
            statement.bindNull(50);
        } else {
            statement.bindText(50, link);
        }
        String arrival = tourDetailEntity.arrival;
        if (arrival == null) {
            statement.bindNull(51);
        } else {
            statement.bindText(51, arrival);
        }
        String userName = tourDetailEntity.userName;
        if (userName == null) {
            statement.bindNull(52);
        } else {
            statement.bindText(52, userName);
        }
        // The visibility value is stored as the raw Integer held by the entity, unlike POI, where
        // visibility goes through a converter to text.
        Integer visibilityRawValue = tourDetailEntity.visibilityRawValue;
        if (visibilityRawValue == null) {
            statement.bindNull(53);
        } else {
            statement.bindLong(53, visibilityRawValue.intValue());
        }
        Boolean isOutdoorActiveTour = tourDetailEntity.isOutdoorActiveTour;
        // Tri-state mapping: null binds NULL, TRUE binds 1, FALSE binds 0. The same pattern is
        // used for isUserTour further down.
        Integer isOutdoorActiveTourValue = isOutdoorActiveTour != null ? (isOutdoorActiveTour.booleanValue() ? 1 : 0) : null;
        if (isOutdoorActiveTourValue == null) {
            statement.bindNull(54);
        } else {
            statement.bindLong(54, isOutdoorActiveTourValue.intValue());
        }
        String outdoorActiveLink = tourDetailEntity.outdoorActiveLink;
        if (outdoorActiveLink == null) {
            statement.bindNull(55);
        } else {
            statement.bindText(55, outdoorActiveLink);
        }
        String authorLogo = tourDetailEntity.authorLogo;
        if (authorLogo == null) {
            statement.bindNull(56);
        } else {
            statement.bindText(56, authorLogo);
        }
        String ratingSummaryJson = tourDetailEntity.ratingSummaryJson;
        if (ratingSummaryJson == null) {
            statement.bindNull(57);
        } else {
            statement.bindText(57, ratingSummaryJson);
        }
        Integer photosCountRaw = tourDetailEntity.photosCountRaw;
        if (photosCountRaw == null) {
            statement.bindNull(58);
        } else {
            statement.bindLong(58, photosCountRaw.intValue());
        }
        String trackingURLString = tourDetailEntity.trackingURLString;
        if (trackingURLString == null) {
            statement.bindNull(59);
        } else {
            statement.bindText(59, trackingURLString);
        }
        String importReference = tourDetailEntity.importReference;
        if (importReference == null) {
            statement.bindNull(60);
        } else {
            statement.bindText(60, importReference);
        }
        ExportType importSource = tourDetailEntity.importSource;
        if (importSource == null) {
            statement.bindNull(61);
        } else {
            // The text is chosen by ordinal, not by name: ordinal 0 binds GPX, 1 binds ACTIVITY
            // and 2 binds PLANNING. Reordering or inserting constants in ExportType changes which
            // text existing enum values map to, so this mapping has to be edited together with the
            // enum.
            int ordinal = importSource.ordinal();
            // GPX is the starting value, so ordinal 0 needs no branch and falls straight through
            // to the bindText below.
            String str = "GPX";
            if (ordinal != 0) {
                if (ordinal == 1) {
                    str = "ACTIVITY";
                } else if (ordinal == 2) {
                    str = "PLANNING";
                } else {
                    // Unknown enum constant: report the unmatched branch and stop binding.
                    Branches.noMatch();
                    return;
                }
            }
            statement.bindText(61, str);
        }
        // The closure dates are already strings on the entity and are stored unchanged, with no
        // date conversion. Their format is whatever the entity holds.
        String closureStartDate = tourDetailEntity.closureStartDate;
        if (closureStartDate == null) {
            statement.bindNull(62);
        } else {
            statement.bindText(62, closureStartDate);
        }
        String closureEndDate = tourDetailEntity.closureEndDate;
        if (closureEndDate == null) {
            statement.bindNull(63);
        } else {
            statement.bindText(63, closureEndDate);
        }
        // Both sync timestamps are optional Longs stored as given. A tour that was never synced or
        // opened binds NULL in these columns.
        Long lastSyncedTimestampSec = tourDetailEntity.lastSyncedTimestampSec;
        if (lastSyncedTimestampSec == null) {
            statement.bindNull(64);
        } else {
            statement.bindLong(64, lastSyncedTimestampSec.longValue());
        }
        Long lastAccessedTimestampSec = tourDetailEntity.lastAccessedTimestampSec;
        if (lastAccessedTimestampSec == null) {
            statement.bindNull(65);
        } else {
            statement.bindLong(65, lastAccessedTimestampSec.longValue());
        }
        Boolean isUserTour = tourDetailEntity.isUserTour;
        Integer isUserTourValue = isUserTour != null ? (isUserTour.booleanValue() ? 1 : 0) : null;
        if (isUserTourValue == null) {
            statement.bindNull(66);
        } else {
            statement.bindLong(66, isUserTourValue.intValue());
        }
        TourExtras tourSyncStat = tourDetailEntity.tourSyncStat;
        if (tourSyncStat == null) {
            statement.bindNull(67);
        } else {
            // tourSyncStat is written as text from TourDetailConverters.syncStatToString, or NULL when
            // absent.
            statement.bindText(67, TourDetailConverters.syncStatToString(tourSyncStat));
        }
    }

    /**
     * Fills the 5 placeholders of the case 13 plain INSERT into tour_detail_routing. profile and
     * fitnessLevel are stored as the text their name() returns. For an enum that is the declared
     * constant name, so renaming a constant changes the stored text while reordering does not.
     * That is the reverse of the ordinal mapping used for importSource.
     */
    private final void bindTourDetailRouting(SQLiteStatement statement, Object entity) {
        TourDetailRoutingEntity tourDetailRoutingEntity = (TourDetailRoutingEntity) entity;
        statement.bindLong(1, tourDetailRoutingEntity.tourId);
        // profile is dereferenced to read name(), so the entity must carry a non-null profile, or
        // a NullPointerException is thrown before the second parameter is bound.
        String name = tourDetailRoutingEntity.profile.name();
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, name);
        }
        FitnessLevel fitnessLevel = tourDetailRoutingEntity.fitnessLevel;
        // fitnessLevel is also dereferenced directly, so it must be non-null for the insert to
        // complete.
        statement.bindText(3, fitnessLevel.name());
        statement.bindLong(4, tourDetailRoutingEntity.isRoundtrip ? (long) 1 : (long) 0);
        List<PlanningPoint> planningPoints = tourDetailRoutingEntity.planningPoints;
        // planningPoints is encoded by kotlinx ProtoBuf.Default with a list serializer of
        // PlanningPoint, giving protobuf bytes, not text. Anything reading the blob must decode it
        // with the same format and serializer. Changing PlanningPoint's serialized properties
        // changes how previously stored blobs decode.
        ProtoBuf json = ProtoBuf.Default;
        statement.bindBlob(5, json.encodeToByteArray(BuiltinSerializersKt.ListSerializer(PlanningPoint.Companion.serializer()), planningPoints));
    }

    /**
     * Fills the 5 placeholders of the case 14 TourGeoObjectRelation insert, which uses OR ABORT.
     * The entity's own key is never read. A constant 0 is bound instead, and nullif(?, 0) turns it
     * into NULL for relationId. If relationId is an INTEGER PRIMARY KEY, SQLite assigns a fresh
     * row id on every insert.
     */
    private final void bindTourGeoObjectRelation(SQLiteStatement statement, Object entity) {
        TourGeoObjectRelation tourGeoObjectRelation = (TourGeoObjectRelation) entity;
        // The constant 0 pairs with nullif in the SQL. Binding any other number here would store
        // that number as the relation key for every row.
        statement.bindLong(1, 0);
        statement.bindLong(2, tourGeoObjectRelation.tourDetailId);
        statement.bindText(3, tourGeoObjectRelation.osmGeoObjectId);
        Float progress = tourGeoObjectRelation.progress;
        if (progress == null) {
            statement.bindNull(4);
        } else {
            // The Float is widened to double for bindDouble. The widening is exact, but the stored
            // value keeps the float's precision: 0.1f is stored as 0.10000000149011612, not 0.1.
            statement.bindDouble(4, (double) progress.floatValue());
        }
        // shortList is a primitive boolean, so it always stores 1 or 0.
        statement.bindLong(5, tourGeoObjectRelation.shortList ? (long) 1 : (long) 0);
    }

    /**
     * Fills the 6 placeholders of the case 15 tour_type insert, which uses OR ABORT. Every field
     * is bound directly with no null branch, including the name and nameAlias strings. searchable
     * and activity become 1 or 0.
     */
    private final void bindTourType(SQLiteStatement statement, Object entity) {
        TourTypeEntity tourTypeEntity = (TourTypeEntity) entity;
        statement.bindLong(1, tourTypeEntity.id);
        statement.bindText(2, tourTypeEntity.name);
        statement.bindLong(3, tourTypeEntity.categoryId);
        statement.bindLong(4, tourTypeEntity.searchable ? (long) 1 : (long) 0);
        statement.bindLong(5, tourTypeEntity.activity ? (long) 1 : (long) 0);
        statement.bindText(6, tourTypeEntity.nameAlias);
    }

    /**
     * Fills the 3 placeholders of the case 16 tour_category insert through Category's getters, the
     * only binder here that reads through accessors rather than fields. id, name and nameAlias are
     * bound directly with no null branch.
     */
    private final void bindTourCategory(SQLiteStatement statement, Object entity) {
        Category category = (Category) entity;
        statement.bindLong(1, category.getId());
        statement.bindText(2, category.getName());
        statement.bindText(3, category.getNameAlias());
    }

    /**
     * Fills the 7 placeholders of the case 17 Comment insert, which uses OR ABORT. id, activityId
     * and timestamp are primitives, and the four strings go to bindText with no null branch. A
     * second comment with an existing id makes the statement fail rather than overwrite.
     */
    private final void bindComment(SQLiteStatement statement, Object entity) {
        Comment comment = (Comment) entity;
        statement.bindLong(1, comment.id);
        statement.bindText(2, comment.text);
        statement.bindLong(3, comment.activityId);
        statement.bindText(4, comment.userId);
        statement.bindLong(5, comment.timestamp);
        statement.bindText(6, comment.name);
        statement.bindText(7, comment.displayName);
    }

    /**
     * Serves both case 18, which uses OR ABORT, and case 20, a plain INSERT. Both column lists are
     * identical, so one binder fits both. The 61 parameters split into 38 activity fields, 19
     * fields from the embedded TrackStats and 4 from the optional DownhillStats.
     */
    private final void bindUserActivity(SQLiteStatement statement, Object entity) {
        UserActivityEntity userActivityEntity = (UserActivityEntity) entity;
        statement.bindLong(1, userActivityEntity.id);
        Long uuid = userActivityEntity.uuid;
        if (uuid == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, uuid.longValue());
        }
        // idTouren is an optional Integer bound as a long when present. Like the other boxed ids,
        // it stores NULL rather than 0 when missing.
        Integer idTouren = userActivityEntity.idTouren;
        if (idTouren == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, idTouren.intValue());
        }
        String hid = userActivityEntity.hid;
        if (hid == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, hid);
        }
        Long tourTypeId = userActivityEntity.tourTypeId;
        if (tourTypeId == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, tourTypeId.longValue());
        }
        // live and liveInProgress are Integers, not Booleans, so they store whatever number the
        // entity holds, or NULL. There is no 1-or-0 mapping here.
        Integer live = userActivityEntity.live;
        if (live == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, live.intValue());
        }
        Integer liveInProgress = userActivityEntity.liveInProgress;
        if (liveInProgress == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, liveInProgress.intValue());
        }
        String userId = userActivityEntity.userId;
        if (userId == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, userId);
        }
        String title = userActivityEntity.title;
        if (title == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, title);
        }
        String titleLocation = userActivityEntity.titleLocation;
        if (titleLocation == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, titleLocation);
        }
        Integer feeling = userActivityEntity.feeling;
        if (feeling == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, feeling.intValue());
        }
        // utcOffset is primitive and always bound, so an activity with no offset information
        // stores 0 here rather than NULL.
        statement.bindLong(12, userActivityEntity.utcOffset);
        String note = userActivityEntity.note;
        if (note == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, note);
        }
        // The three counters are primitives bound directly. A fresh activity with no comments,
        // votes or photos stores 0 in each.
        statement.bindLong(14, userActivityEntity.numberComments);
        statement.bindLong(15, userActivityEntity.numberVotes);
        statement.bindLong(16, userActivityEntity.numberPhotos);
        String processingVersion = userActivityEntity.processingVersion;
        if (processingVersion == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, processingVersion);
        }
        SyncState syncState = userActivityEntity.syncState;
        // syncState is dereferenced, so it must be non-null. Its identifier is stored
        // instead of the object.
        statement.bindLong(18, syncState.getIdentifier());
        Long lastSyncedTimestamp = userActivityEntity.lastSyncedTimestamp;
        if (lastSyncedTimestamp == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, lastSyncedTimestamp.longValue());
        }
        String importReference = userActivityEntity.importReference;
        if (importReference == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, importReference);
        }
        String importReferenceId = userActivityEntity.importReferenceId;
        if (importReferenceId == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, importReferenceId);
        }
        Double minLat = userActivityEntity.minLat;
        if (minLat == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(22, minLat.doubleValue());
        }
        Double maxLat = userActivityEntity.maxLat;
        if (maxLat == null) {
            statement.bindNull(23);
        } else {
            statement.bindDouble(23, maxLat.doubleValue());
        }
        Double minLon = userActivityEntity.minLon;
        if (minLon == null) {
            statement.bindNull(24);
        } else {
            statement.bindDouble(24, minLon.doubleValue());
        }
        Double maxLon = userActivityEntity.maxLon;
        if (maxLon == null) {
            statement.bindNull(25);
        } else {
            statement.bindDouble(25, maxLon.doubleValue());
        }
        String name = userActivityEntity.name;
        if (name == null) {
            statement.bindNull(26);
        } else {
            statement.bindText(26, name);
        }
        String displayName = userActivityEntity.displayName;
        if (displayName == null) {
            statement.bindNull(27);
        } else {
            statement.bindText(27, displayName);
        }
        String skiResortId = userActivityEntity.skiResortId;
        if (skiResortId == null) {
            statement.bindNull(28);
        } else {
            statement.bindText(28, skiResortId);
        }
        String initials = userActivityEntity.initials;
        if (initials == null) {
            statement.bindNull(29);
        } else {
            statement.bindText(29, initials);
        }
        Double temperatureMinCelsius = userActivityEntity.temperatureMinCelsius;
        if (temperatureMinCelsius == null) {
            statement.bindNull(30);
        } else {
            statement.bindDouble(30, temperatureMinCelsius.doubleValue());
        }
        Double temperatureMaxCelsius = userActivityEntity.temperatureMaxCelsius;
        if (temperatureMaxCelsius == null) {
            statement.bindNull(31);
        } else {
            statement.bindDouble(31, temperatureMaxCelsius.doubleValue());
        }
        String weatherSymbol = userActivityEntity.weatherSymbol;
        if (weatherSymbol == null) {
            statement.bindNull(32);
        } else {
            statement.bindText(32, weatherSymbol);
        }
        Double snowMinCm = userActivityEntity.snowMinCm;
        if (snowMinCm == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, snowMinCm.doubleValue());
        }
        Double snowMaxCm = userActivityEntity.snowMaxCm;
        if (snowMaxCm == null) {
            statement.bindNull(34);
        } else {
            statement.bindDouble(34, snowMaxCm.doubleValue());
        }
        String trackTypePredictionRawValue = userActivityEntity.trackTypePredictionRawValue;
        if (trackTypePredictionRawValue == null) {
            statement.bindNull(35);
        } else {
            statement.bindText(35, trackTypePredictionRawValue);
        }
        Integer visibilityRawValue = userActivityEntity.visibilityRawValue;
        if (visibilityRawValue == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, visibilityRawValue.intValue());
        }
        // flags is stored as a single number. didSyncUpAnonymously is a primitive boolean stored
        // as 1 or 0.
        statement.bindLong(37, userActivityEntity.flags);
        statement.bindLong(38, userActivityEntity.didSyncUpAnonymously ? (long) 1 : (long) 0);
        // track is dereferenced for every field that follows, so it must be non-null. Its values
        // are flattened into the track_ prefixed columns at positions 39 to 57 of the same row.
        TrackStats track = userActivityEntity.track;
        statement.bindDouble(39, track.distanceMeter);
        statement.bindLong(40, track.altitudeMin);
        statement.bindLong(41, track.altitudeMax);
        statement.bindLong(42, track.ascent);
        statement.bindLong(43, track.descent);
        // The column names differ from the field names: speed and speedMax fill track_v and
        // track_vMax, and incline and inclineMax fill track_i and track_iMax. Only position links
        // them. Each Float is widened to double, and a null binds NULL.
        Float speed = track.speed;
        if (speed == null) {
            statement.bindNull(44);
        } else {
            statement.bindDouble(44, (double) speed.floatValue());
        }
        Float speedMax = track.speedMax;
        if (speedMax == null) {
            statement.bindNull(45);
        } else {
            statement.bindDouble(45, (double) speedMax.floatValue());
        }
        Float incline = track.incline;
        if (incline == null) {
            statement.bindNull(46);
        } else {
            statement.bindDouble(46, (double) incline.floatValue());
        }
        Float inclineMax = track.inclineMax;
        if (inclineMax == null) {
            statement.bindNull(47);
        } else {
            statement.bindDouble(47, (double) inclineMax.floatValue());
        }
        // Both durations and startTimestamp are primitives and always store a number.
        statement.bindLong(48, track.durationInSec);
        statement.bindLong(49, track.durationInMotionInSec);
        statement.bindLong(50, track.startTimestamp);
        // Heart rate, cadence, power and calories are optional Integers. A track recorded without
        // a sensor stores NULL for that sensor's pair of columns, not 0.
        Integer heartRate = track.heartRate;
        if (heartRate == null) {
            statement.bindNull(51);
        } else {
            statement.bindLong(51, heartRate.intValue());
        }
        Integer heartRateMax = track.heartRateMax;
        if (heartRateMax == null) {
            statement.bindNull(52);
        } else {
            statement.bindLong(52, heartRateMax.intValue());
        }
        Integer cadence = track.cadence;
        if (cadence == null) {
            statement.bindNull(53);
        } else {
            statement.bindLong(53, cadence.intValue());
        }
        Integer cadenceMax = track.cadenceMax;
        if (cadenceMax == null) {
            statement.bindNull(54);
        } else {
            statement.bindLong(54, cadenceMax.intValue());
        }
        Integer power = track.power;
        if (power == null) {
            statement.bindNull(55);
        } else {
            statement.bindLong(55, power.intValue());
        }
        Integer powerMax = track.powerMax;
        if (powerMax == null) {
            statement.bindNull(56);
        } else {
            statement.bindLong(56, powerMax.intValue());
        }
        Integer calories = track.calories;
        if (calories == null) {
            statement.bindNull(57);
        } else {
            statement.bindLong(57, calories.intValue());
        }
        // When downhill stats exist, their four values are bound and the method returns early.
        // count uses bindLong, while durationInSec, distance and descent use bindDouble.
        DownhillStats statsDownhill = userActivityEntity.statsDownhill;
        if (statsDownhill != null) {
            statement.bindLong(58, statsDownhill.count);
            statement.bindDouble(59, statsDownhill.durationInSec);
            statement.bindDouble(60, statsDownhill.distance);
            statement.bindDouble(61, statsDownhill.descent);
            return;
        }
        // With no downhill stats, all four stats_downhill columns get NULL, so readers can tell
        // "no downhill data" apart from a recorded count of 0.
        statement.bindNull(58);
        statement.bindNull(59);
        statement.bindNull(60);
        statement.bindNull(61);
    }

    /**
     * Fills the 7 placeholders of the case 19 UserActivityDeviceInfo insert, which uses OR IGNORE.
     * appVersion, deviceModel and manufacturer go to bindText with no null branch. Under OR
     * IGNORE, a second insert for an existing key keeps the first device record.
     */
    private final void bindUserActivityDeviceInfo(SQLiteStatement statement, Object entity) {
        UserActivityDeviceInfoEntity deviceInfo = (UserActivityDeviceInfoEntity) entity;
        statement.bindLong(1, deviceInfo.userActivityId);
        statement.bindText(2, deviceInfo.appVersion);
        // sdkVersion is cast to long for bindLong. An integer value such as 34 stores 34.
        statement.bindLong(3, (long) deviceInfo.sdkVersion);
        statement.bindText(4, deviceInfo.deviceModel);
        statement.bindText(5, deviceInfo.manufacturer);
        // capabilities is dereferenced, so it must be non-null. Its two flags are flattened into
        // the airPressure and gyroscope columns as 1 or 0.
        DeviceCapabilities capabilities = deviceInfo.capabilities;
        statement.bindLong(6, capabilities.airPressure ? (long) 1 : (long) 0);
        statement.bindLong(7, capabilities.gyroscope ? (long) 1 : (long) 0);
    }

    /**
     * Fills the 3 placeholders of the case 21 plain INSERT into UserActivityGeoObjectSync.
     * userActivityId is always bound. Both timestamps are optional Longs that bind NULL when
     * absent, so a row can exist before any sync has happened or been scheduled.
     */
    private final void bindUserActivityGeoObjectSync(SQLiteStatement statement, Object entity) {
        UserActivityGeoObjectSyncEntity userActivityGeoObjectSyncEntity = (UserActivityGeoObjectSyncEntity) entity;
        statement.bindLong(1, userActivityGeoObjectSyncEntity.userActivityId);
        Long lastGeoObjectSync = userActivityGeoObjectSyncEntity.lastGeoObjectSync;
        if (lastGeoObjectSync == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, lastGeoObjectSync.longValue());
        }
        Long retryAfterTimestamp = userActivityGeoObjectSyncEntity.retryAfterTimestamp;
        if (retryAfterTimestamp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, retryAfterTimestamp.longValue());
        }
    }

    /**
     * Fills the 7 placeholders of the case 22 UserActivityLike insert, which uses OR ABORT. The
     * first parameter is the userId string, not a numeric id. The strings go to bindText with no
     * null branch, and isPro becomes 1 or 0.
     */
    private final void bindUserActivityLike(SQLiteStatement statement, Object entity) {
        UserActivityLike userActivityLike = (UserActivityLike) entity;
        statement.bindText(1, userActivityLike.userId);
        statement.bindLong(2, userActivityLike.activityId);
        statement.bindText(3, userActivityLike.userName);
        statement.bindText(4, userActivityLike.displayName);
        statement.bindLong(5, userActivityLike.isPro ? (long) 1 : (long) 0);
        statement.bindLong(6, userActivityLike.numberOfActivities);
        statement.bindLong(7, userActivityLike.timestamp);
    }

    private final void bindUserActivityPhoto(SQLiteStatement statement, Object entity) {
        UserActivityPhotoEntity userActivityPhotoEntity = (UserActivityPhotoEntity) entity;
        statement.bindLong(1, userActivityPhotoEntity.id);
        statement.bindLong(2, userActivityPhotoEntity.activityId);
        String thumbUrlString = userActivityPhotoEntity.thumbURLString;
        if (thumbUrlString == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, thumbUrlString);
        }
        String urlString = userActivityPhotoEntity.urlString;
        if (urlString == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, urlString);
        }
        String title = userActivityPhotoEntity.title;
        if (title == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, title);
        }
        String caption = userActivityPhotoEntity.caption;
        if (caption == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, caption);
        }
        Double latitude = userActivityPhotoEntity.latitude;
        if (latitude == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, latitude.doubleValue());
        }
        Double longitude = userActivityPhotoEntity.longitude;
        if (longitude == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, longitude.doubleValue());
        }
        Long unixTimestampNumber = userActivityPhotoEntity.unixTimestampNumber;
        if (unixTimestampNumber == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, unixTimestampNumber.longValue());
        }
        String author = userActivityPhotoEntity.author;
        if (author == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, author);
        }
        // Unlike the tri-state isFavourite of tour photos, this favourite is primitive and always
        // stores 1 or 0.
        statement.bindLong(11, userActivityPhotoEntity.favourite ? (long) 1 : (long) 0);
        String copyright = userActivityPhotoEntity.copyright;
        if (copyright == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, copyright);
        }
        String copyrightLink = userActivityPhotoEntity.copyrightLink;
        if (copyrightLink == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, copyrightLink);
        }
        // The sync state is stored as its numeric identifier, cast to long. The object is
        // dereferenced, so it must be non-null.
        statement.bindLong(14, (long) userActivityPhotoEntity.userActivitySyncState.getIdentifier());
    }

    /**
     * Fills the 5 placeholders of the case 24 plain INSERT into WattZone. id goes through
     * nullif(?, 0), so a zone built with id 0 is stored with a NULL id, while an id such as 3 is
     * kept. rangeStart, rangeEnd, name and colorHex are bound directly.
     */
    private final void bindWattZone(SQLiteStatement statement, Object entity) {
        WattZone wattZoneEntity = (WattZone) entity;
        statement.bindLong(1, wattZoneEntity.id);
        statement.bindText(2, wattZoneEntity.name);
        statement.bindLong(3, wattZoneEntity.rangeStart);
        statement.bindLong(4, wattZoneEntity.rangeEnd);
        statement.bindText(5, wattZoneEntity.colorHex);
    }

    /**
     * Fills the 15 placeholders of the case 25 weathers insert, which uses OR REPLACE. The key is
     * the weatherLocationId string. Three optional embedded objects are flattened into column
     * pairs. Each pair is either filled from its object or set entirely to NULL, so the whole
     * group reads as absent.
     */
    private final void bindWeather(SQLiteStatement statement, Object entity) {
        Weather weather = (Weather) entity;
        statement.bindText(1, weather.weatherLocationId);
        Integer elevation = weather.elevation;
        if (elevation == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, elevation.intValue());
        }
        String location = weather.location;
        if (location == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, location);
        }
        Integer countryId = weather.countryId;
        if (countryId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, countryId.intValue());
        }
        Double lat = weather.lat;
        if (lat == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, lat.doubleValue());
        }
        Double lng = weather.lng;
        if (lng == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, lng.doubleValue());
        }
        String source = weather.source;
        if (source == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, source);
        }
        // Tri-state mapping: null binds NULL, TRUE binds 1, FALSE binds 0.
        Boolean isGeolocationBased = weather.isGeolocationBased;
        Integer isGeolocationBasedValue = isGeolocationBased != null ? (isGeolocationBased.booleanValue() ? 1 : 0) : null;
        if (isGeolocationBasedValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, isGeolocationBasedValue.intValue());
        }
        // updatedAt is primitive and always bound, unlike the optional fields around it.
        statement.bindLong(9, weather.updatedAt);
        FederalStateEntity federalState = weather.federalState;
        // A present federal state always binds its id, and its name may still be NULL. For
        // example, id 9 with a null name stores 9 and NULL. A missing federal state stores NULL in
        // both columns.
        if (federalState != null) {
            statement.bindLong(10, federalState.id);
            String str = federalState.name;
            if (str == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, str);
            }
        } else {
            statement.bindNull(10);
            statement.bindNull(11);
        }
        TimezoneInfo timezone = weather.timezone;
        // A present timezone binds its name as text with no null branch and its offset as a long.
        // Without a timezone, both timezone columns are NULL.
        if (timezone != null) {
            statement.bindText(12, timezone.name);
            statement.bindLong(13, timezone.offset);
        } else {
            statement.bindNull(12);
            statement.bindNull(13);
        }
        IncaOffsetEntity incaOffset = weather.incaOffset;
        // The inca offsets are doubles taken from IncaOffsetEntity and bound here before an early
        // return. With no offset object, both columns get NULL.
        if (incaOffset != null) {
            statement.bindDouble(14, incaOffset.top);
            statement.bindDouble(15, incaOffset.left);
            return;
        }
        statement.bindNull(14);
        statement.bindNull(15);
    }

    /**
     * Fills the 16 placeholders of the case 26 weather_forecast_shorts insert, which uses OR
     * REPLACE. id goes through nullif(?, 0), so id 0 is stored as NULL. Every other field is
     * optional and binds NULL when absent, and the timestamp goes through
     * DateConverter.toTimestamp.
     */
    private final void bindWeatherForecastShort(SQLiteStatement statement, Object entity) {
        WeatherForecastShort weatherForecastShort = (WeatherForecastShort) entity;
        statement.bindLong(1, weatherForecastShort.id);
        String weatherLocationId = weatherForecastShort.weatherLocationId;
        if (weatherLocationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, weatherLocationId);
        }
        Integer interval = weatherForecastShort.interval;
        if (interval == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, interval.intValue());
        }
        Long timestamp = DateConverter.toTimestamp(weatherForecastShort.timestamp);
        if (timestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, timestamp.longValue());
        }
        String symbol = weatherForecastShort.symbol;
        if (symbol == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, symbol);
        }
        String symbolOriginal = weatherForecastShort.symbolOriginal;
        if (symbolOriginal == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, symbolOriginal);
        }
        // Both precipitation values are Floats widened to double, so they carry float precision
        // into the REAL column. A chance of 0.3f is stored as 0.30000001192092896.
        Float precipitation = weatherForecastShort.precipitation;
        if (precipitation == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, (double) precipitation.floatValue());
        }
        Float precipitationChance = weatherForecastShort.precipitationChance;
        if (precipitationChance == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, (double) precipitationChance.floatValue());
        }
        Integer precipitationIndex = weatherForecastShort.precipitationIndex;
        if (precipitationIndex == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, precipitationIndex.intValue());
        }
        Integer sunIndex = weatherForecastShort.sunIndex;
        if (sunIndex == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, sunIndex.intValue());
        }
        Integer nSnowIndex = weatherForecastShort.nSnowIndex;
        if (nSnowIndex == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, nSnowIndex.intValue());
        }
        Boolean nSnowShow = weatherForecastShort.nSnowShow;
        // Tri-state mapping: null binds NULL, TRUE binds 1, FALSE binds 0.
        Integer nSnowShowValue = nSnowShow != null ? (nSnowShow.booleanValue() ? 1 : 0) : null;
        if (nSnowShowValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, nSnowShowValue.intValue());
        }
        Integer windIndex = weatherForecastShort.windIndex;
        if (windIndex == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, windIndex.intValue());
        }
        Integer temperature = weatherForecastShort.temperature;
        if (temperature == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, temperature.intValue());
        }
        String symbolText = weatherForecastShort.symbolText;
        if (symbolText == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, symbolText);
        }
        String symbolBackground = weatherForecastShort.symbolBackground;
        // The last parameter uses an early return in place of an else branch. Either way, index 16
        // is bound exactly once.
        if (symbolBackground == null) {
            statement.bindNull(16);
            return;
        }
        statement.bindText(16, symbolBackground);
    }

    /**
     * Returns the insert SQL for entityType. The conflict clause decides what happens on a
     * duplicate key. OR IGNORE keeps the stored row and drops the new values. OR REPLACE deletes
     * the conflicting row and inserts the new one. OR ABORT and a plain INSERT both fail the
     * statement with a constraint error. Cases 0 to 28 are explicit, and every other byte value,
     * negatives included, falls to the default branch. That matches the default branch in bind(), so
     * the SQL and the binder stay paired.
     */
    @Override
    public final String createQuery() {
        // The switch promotes the byte to int. Only 0 to 28 have their own case, so a value such
        // as -1 or 29 reaches the default.
        switch (this.entityType) {
            case 0:
                return "INSERT OR IGNORE INTO `POI` (`id`,`lat`,`lng`,`visibility`,`title`,`description`,`locationName`,`deleted`,`updated`,`userId`,`userDisplayName`,`userInitials`,`userAvatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `POI_photo` (`id`,`idIntern`,`poiID`,`title`,`caption`,`author`,`copyright`,`copyrightUrl`,`urlThumbnail`,`url`,`lat`,`lng`,`dateCreated`,`favorite`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // nullif(?, 0) appears only in cases 2, 3, 5, 8, 14, 24 and 26. In those tables a
                // bound id of 0 becomes NULL, while the other tables store the id exactly as
                // bound.
                return "INSERT OR REPLACE INTO `precipitation_analyses` (`id`,`timestamp`,`next_update_at`,`interval_hours`,`start_at`,`end_at`,`pro_only`,`country_id`,`is_current`,`thumb_url`,`detail_url`,`full_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `precipitation_forecasts` (`id`,`timestamp`,`next_update_at`,`day`,`interval_hours`,`start_at`,`end_at`,`pro_only`,`country_id`,`country_name`,`thumb_url`,`detail_url`,`full_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `RegionContent` (`region_id`,`kind`,`key`,`done_bytes`,`total_bytes`,`is_complete`,`is_failed`,`attached_by`) VALUES (?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `Region` (`id`,`uuid`,`name`,`lat_north`,`lat_south`,`long_east`,`long_west`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `RegionTileStyle` (`region_id`,`style_id`,`style_url`) VALUES (?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `states` (`id`,`country_id`,`name`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `Tile` (`id`,`z`,`z_max`,`x`,`y`,`source`,`version`,`url`,`is_available`,`is_up_to_date`,`download_failed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `RegionTile` (`region_id`,`tile_id`) VALUES (?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `tour_detail_language` (`tourId`,`title`,`ratingAdventureNote`,`ratingLandscapeNote`,`ratingStaminaNote`,`ratingTechniqueNote`,`ratingDifficultyNote`,`descriptionShort`,`descriptionLong`,`description`,`arrival`,`publicTransport`,`parking`,`startingPoint`,`startingPointDescription`,`endPoint`,`directions`,`alternatives`,`equipment`,`retreat`,`securityRemarks`,`tips`,`additionalInfo`,`literature`,`maps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `tour_detail_photo` (`id`,`tourId`,`thumbURLString`,`urlString`,`title`,`caption`,`latitude`,`longitude`,`position`,`unixTimestampNumber`,`author`,`copyright`,`copyrightLink`,`isFavourite`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // This list has 67 columns and 67 placeholders, which must stay equal in number to
                // the parameters bindTourDetail fills.
                return "INSERT INTO `tour_detail` (`id`,`uuid`,`tourTypeId`,`activityId`,`latitude`,`longitude`,`title`,`distanceMeter`,`altitudeMin`,`altitudeMax`,`altitudeMinName`,`altitudeMaxName`,`ascent`,`descent`,`durationSeconds`,`ratingStamina`,`ratingStaminaNote`,`ratingTechnique`,`ratingTechniqueNote`,`ratingLandscape`,`ratingLandscapeNote`,`ratingAdventure`,`ratingAdventureNote`,`ratingDifficulty`,`ratingDifficultyNote`,`bestMonths`,`phoneNumber`,`author`,`authorLink`,`externalLink`,`createdAt`,`copyright`,`copyrightLink`,`descriptionShort`,`descriptionLong`,`publicTransport`,`parking`,`startingPoint`,`startingPointDescription`,`endPoint`,`directions`,`alternatives`,`equipment`,`retreat`,`securityRemarks`,`tips`,`additionalInfo`,`literature`,`maps`,`link`,`arrival`,`userName`,`visibilityRawValue`,`isOutdoorActiveTour`,`outdoorActiveLink`,`authorLogo`,`ratingSummaryJson`,`photosCount`,`trackingURLString`,`importReference`,`importSource`,`closureStartDate`,`closureEndDate`,`lastSyncedTimestampSec`,`lastAccessedTimestampSec`,`isUserTour`,`tourSyncStat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT INTO `tour_detail_routing` (`tourId`,`profile`,`fitnessLevel`,`isRoundtrip`,`planningPoints`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR ABORT INTO `TourGeoObjectRelation` (`relationId`,`tourDetailId`,`osmGeoObjectId`,`progress`,`shortList`) VALUES (nullif(?, 0),?,?,?,?)";
            case 15:
                return "INSERT OR ABORT INTO `tour_type` (`id`,`name`,`categoryId`,`searchable`,`activity`,`nameAlias`) VALUES (?,?,?,?,?,?)";
            case 16:
                return "INSERT OR ABORT INTO `tour_category` (`id`,`name`,`nameAlias`) VALUES (?,?,?)";
            case 17:
                return "INSERT OR ABORT INTO `Comment` (`id`,`text`,`activityId`,`userId`,`timestamp`,`name`,`displayName`) VALUES (?,?,?,?,?,?,?)";
            case 18:
                // Cases 18 and 20 share one column list and differ only in the conflict clause.
                // Any column change has to be made in both strings, because bind() uses
                // bindUserActivity for both cases.
                return "INSERT OR ABORT INTO `UserActivity` (`id`,`uuid`,`idTouren`,`hid`,`tourTypeId`,`live`,`liveInProgress`,`userId`,`title`,`titleLocation`,`feeling`,`utcOffset`,`note`,`numberComments`,`numberVotes`,`numberPhotos`,`processingVersion`,`syncState`,`lastSyncedTimestamp`,`importReference`,`importReferenceId`,`minLat`,`maxLat`,`minLon`,`maxLon`,`name`,`displayName`,`skiResortId`,`initials`,`temperatureMinCelsius`,`temperatureMaxCelsius`,`weatherSymbol`,`snowMinCm`,`snowMaxCm`,`trackTypePredictionRawValue`,`visibilityRawValue`,`flags`,`didSyncUpAnonymously`,`track_distanceMeter`,`track_altitudeMin`,`track_altitudeMax`,`track_ascent`,`track_descent`,`track_v`,`track_vMax`,`track_i`,`track_iMax`,`track_durationInSec`,`track_durationInMotionInSec`,`track_startTimestamp`,`track_heartRate`,`track_heartRateMax`,`track_cadence`,`track_cadenceMax`,`track_power`,`track_powerMax`,`track_calories`,`stats_downhill_count`,`stats_downhill_duration`,`stats_downhill_distance`,`stats_downhill_descent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `UserActivityDeviceInfo` (`userActivityId`,`appVersion`,`sdkVersion`,`deviceModel`,`manufacturer`,`airPressure`,`gyroscope`) VALUES (?,?,?,?,?,?,?)";
            case 20:
                return "INSERT INTO `UserActivity` (`id`,`uuid`,`idTouren`,`hid`,`tourTypeId`,`live`,`liveInProgress`,`userId`,`title`,`titleLocation`,`feeling`,`utcOffset`,`note`,`numberComments`,`numberVotes`,`numberPhotos`,`processingVersion`,`syncState`,`lastSyncedTimestamp`,`importReference`,`importReferenceId`,`minLat`,`maxLat`,`minLon`,`maxLon`,`name`,`displayName`,`skiResortId`,`initials`,`temperatureMinCelsius`,`temperatureMaxCelsius`,`weatherSymbol`,`snowMinCm`,`snowMaxCm`,`trackTypePredictionRawValue`,`visibilityRawValue`,`flags`,`didSyncUpAnonymously`,`track_distanceMeter`,`track_altitudeMin`,`track_altitudeMax`,`track_ascent`,`track_descent`,`track_v`,`track_vMax`,`track_i`,`track_iMax`,`track_durationInSec`,`track_durationInMotionInSec`,`track_startTimestamp`,`track_heartRate`,`track_heartRateMax`,`track_cadence`,`track_cadenceMax`,`track_power`,`track_powerMax`,`track_calories`,`stats_downhill_count`,`stats_downhill_duration`,`stats_downhill_distance`,`stats_downhill_descent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT INTO `UserActivityGeoObjectSync` (`userActivityId`,`lastGeoObjectSync`,`retryAfterTimestamp`) VALUES (?,?,?)";
            case 22:
                return "INSERT OR ABORT INTO `UserActivityLike` (`userId`,`activityId`,`userName`,`displayName`,`isPro`,`numberOfActivities`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `activity_detail_photo` (`id`,`activityId`,`thumbURLString`,`urlString`,`title`,`caption`,`latitude`,`longitude`,`unixTimestampNumber`,`author`,`favourite`,`copyright`,`copyrightLink`,`userActivitySyncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT INTO `WattZone` (`id`,`name`,`rangeStart`,`rangeEnd`,`colorHex`) VALUES (nullif(?, 0),?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `weathers` (`weather_location_id`,`elevation`,`location`,`country_id`,`lat`,`lng`,`source`,`is_geolocation_based`,`updated_at`,`federal_state_id`,`federal_state_name`,`timezone_name`,`timezone_offset`,`inca_offset_top`,`inca_offset_left`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `weather_forecast_shorts` (`id`,`weather_location_id`,`interval`,`timestamp`,`symbol`,`symbol_original`,`precipitation`,`precipitation_chance`,`precipitation_index`,`sun_index`,`n_snow_index`,`n_snow_show`,`wind_index`,`temperature`,`symbol_text`,`symbol_background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `weather_locations` (`id`,`name`,`state_id`,`height`,`lat`,`long`,`type`,`inca_offset_top`,`inca_offset_left`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `weather_location_weather_station` (`weather_location_id`,`weather_station_id`,`distance`) VALUES (?,?,?)";
            default:
                // Every entityType outside 0 to 28 lands here, writing four columns into
                // weather_location_webcam.
                return "INSERT OR REPLACE INTO `weather_location_webcam` (`weather_location_id`,`webcam_id`,`distance_km`,`api_order_index`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Binds value into statement for the SQL that createQuery() returns for the same entityType. Each binder
     * uses 1-based parameter indices that follow that SQL's column list exactly. Adding, removing
     * or reordering a column means changing both the string in createQuery() and the binder. If only one
     * side changes, values shift into neighbouring columns, and this happens silently whenever the
     * types still fit. The value must be the entity class the chosen binder casts to; any other
     * type throws ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Mirrors the switch in createQuery() case for case. Each binder casts the value to its
        // entity type first, so passing the wrong entity type fails before any parameter is bound.
        switch (this.entityType) {
            case 0:
                bindPoi(statement, value);
                return;
            case 1:
                bindPoiPhoto(statement, value);
                return;
            case 2:
                bindPrecipitationAnalysis(statement, value);
                return;
            case 3:
                bindPrecipitationForecast(statement, value);
                return;
            case 4:
                bindRegionContent(statement, value);
                return;
            case 5:
                bindRegion(statement, value);
                return;
            case 6:
                bindRegionTileStyle(statement, value);
                return;
            case 7:
                bindState(statement, value);
                return;
            case 8:
                bindTile(statement, value);
                return;
            case 9:
                bindRegionTile(statement, value);
                return;
            case 10:
                bindTourDetailLanguage(statement, value);
                return;
            case 11:
                bindTourDetailPhoto(statement, value);
                return;
            case 12:
                bindTourDetail(statement, value);
                return;
            case 13:
                bindTourDetailRouting(statement, value);
                return;
            case 14:
                bindTourGeoObjectRelation(statement, value);
                return;
            case 15:
                bindTourType(statement, value);
                return;
            case 16:
                bindTourCategory(statement, value);
                return;
            case 17:
                bindComment(statement, value);
                return;
            case 18:
                bindUserActivity(statement, value);
                return;
            case 19:
                bindUserActivityDeviceInfo(statement, value);
                return;
            case 20:
                // Reuses the case 18 binder, which is correct only because the case 20 SQL lists
                // the same 61 columns in the same order.
                bindUserActivity(statement, value);
                return;
            case 21:
                bindUserActivityGeoObjectSync(statement, value);
                return;
            case 22:
                bindUserActivityLike(statement, value);
                return;
            case 23:
                bindUserActivityPhoto(statement, value);
                return;
            case 24:
                bindWattZone(statement, value);
                return;
            case 25:
                bindWeather(statement, value);
                return;
            case 26:
                bindWeatherForecastShort(statement, value);
                return;
            case 27:
                bindWeatherLocation(statement, value);
                return;
            case 28:
                bindWeatherLocationStation(statement, value);
                return;
            default:
                // Pairs with the default SQL in createQuery(): any entityType outside 0 to 28
                // binds a WeatherLocationWebcam.
                bindWeatherLocationWebcam(statement, value);
                return;
        }
    }

    /**
     * Fills the 9 placeholders of the case 27 weather_locations insert, which uses OR REPLACE. id
     * is a string bound with no null branch. All other fields bind NULL when absent. The inca
     * offsets here are Strings bound as text, unlike the weathers table, which stores its inca
     * offsets as doubles.
     */
    private final void bindWeatherLocation(SQLiteStatement statement, Object entity) {
        WeatherLocation weatherLocation = (WeatherLocation) entity;
        statement.bindText(1, weatherLocation.id);
        String name = weatherLocation.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, name);
        }
        Integer stateId = weatherLocation.stateId;
        if (stateId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, stateId.intValue());
        }
        Integer height = weatherLocation.height;
        if (height == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, height.intValue());
        }
        Double lat = weatherLocation.lat;
        if (lat == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, lat.doubleValue());
        }
        Double lng = weatherLocation.lng;
        if (lng == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, lng.doubleValue());
        }
        Integer type = weatherLocation.type;
        if (type == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, type.intValue());
        }
        // Both offsets are stored as whatever text the entity holds, with no numeric conversion.
        String incaOffsetTop = weatherLocation.incaOffsetTop;
        if (incaOffsetTop == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, incaOffsetTop);
        }
        String incaOffsetLeft = weatherLocation.incaOffsetLeft;
        if (incaOffsetLeft == null) {
            statement.bindNull(9);
            return;
        }
        statement.bindText(9, incaOffsetLeft);
    }

    /**
     * Fills the 3 placeholders of the case 28 station mapping insert, which uses OR REPLACE.
     * weatherLocationId is text. weatherStationId and distance are cast to long; if distance has a
     * floating type, the cast truncates toward zero, so 2.9 would be stored as 2.
     */
    private final void bindWeatherLocationStation(SQLiteStatement statement, Object entity) {
        WeatherLocationStationMappingEntity weatherLocationStationMappingEntity = (WeatherLocationStationMappingEntity) entity;
        statement.bindText(1, weatherLocationStationMappingEntity.weatherLocationId);
        statement.bindLong(2, (long) weatherLocationStationMappingEntity.weatherStationId);
        statement.bindLong(3, (long) weatherLocationStationMappingEntity.distance);
    }

    /**
     * Fills the 4 placeholders of the default-case webcam mapping insert, which uses OR REPLACE.
     * webcamId, distanceKm and apiOrderIndex are cast to long, so with a floating distanceKm, 4.7
     * would be stored as 4. apiOrderIndex keeps the position given to the entity.
     */
    private final void bindWeatherLocationWebcam(SQLiteStatement statement, Object entity) {
        WeatherLocationWebcam weatherLocationWebcam = (WeatherLocationWebcam) entity;
        statement.bindText(1, weatherLocationWebcam.weatherLocationId);
        statement.bindLong(2, (long) weatherLocationWebcam.webcamId);
        statement.bindLong(3, (long) weatherLocationWebcam.distanceKm);
        statement.bindLong(4, (long) weatherLocationWebcam.apiOrderIndex);
    }
}
