/*
 * Reads one tour row by id from the tour_detail table and assembles it into a TourDetailBundle
 * together with four groups of related rows. A caller builds the reader with a tour id, a
 * TourDetailDao and a mode byte, then calls invoke with a SQLiteConnection. invoke runs
 * loadTourDetail and lets any throwable out unwrapped through rethrowUnchecked. loadTourDetail
 * first steps through the result to gather tour ids as keys into four LongSparseArray maps, then
 * resets the statement and hands the maps to the repository's four load methods on the same
 * connection. It then steps again to build the entity from the first row, closes the prepared
 * statement on every exit path, and returns null when no row matches.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * As a Function1 it takes the connection as its single argument and returns an Object, either a
 * TourDetailBundle or null. The three final fields are set once by the constructor and read on
 * each invoke, so one instance can be invoked again and binds the same tour id each time.
 */
public final class TourDetailReader implements Function1 {
    /**
     * Selects the branch in invoke. The cases shown, 0 and any other value, both call
     * loadTourDetail, so the value does not change the query or the result.
     */
    public final byte mode;
    /**
     * Bound as the single parameter of the WHERE id=? clause. It is a long, so any 64-bit id is
     * passed without narrowing.
     */
    public final long tourId;
    /**
     * Supplies loadLanguages, loadPhotos, loadRouting and loadGeoObjects, which are called with
     * the same connection between the two passes over the tour rows. It is not dereferenced until
     * after the first pass, so a null here surfaces as a NullPointerException only at that point.
     */
    public final TourDetailDao repository;

    /**
     * Stores the arguments without checking them. The parameter order (tourId, repository, mode)
     * differs from the field declaration order, so callers pass the mode byte last.
     */
    public TourDetailReader(long tourId, TourDetailDao repository, byte mode) {
        this.mode = mode;
        this.tourId = tourId;
        this.repository = repository;
    }

    /**
     * Runs one load per call and returns its result as an Object. The connection argument is
     * passed on untouched and is only cast inside loadTourDetail.
     */
    @Override
    public Object invoke(Object connection) {
        // loadTourDetail declares throws Exception, but invoke as a Function1 method declares no
        // checked exceptions. Catching Throwable here lets it compile, and the caught object is
        // thrown again as is, not wrapped.
        try {
            // A mode of 0 and every other byte take the same call. For example, mode 5 reaches the
            // default branch and still runs loadTourDetail.
            switch (mode) {
                case 0:
                    return loadTourDetail(connection);
                default:
                    return loadTourDetail(connection);
            }
        } catch (Throwable e) {
            // rethrowUnchecked never returns normally, and the throw in front tells the compiler
            // this branch ends, so invoke needs no return after the catch. The caller therefore
            // sees the original exception type, such as an SQLite failure or the
            // IllegalStateException raised for a missing list, not a wrapper.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Executes the query, then makes two passes over the same prepared statement: one gathers
     * relation keys, the other builds at most one bundle. Only the first row the second pass
     * reaches becomes a bundle; any further rows only add keys to the relation maps.
     */
    private Object loadTourDetail(Object connection) throws Exception {
        // SELECT * returns every column of tour_detail, so the result columns are found by name
        // below rather than by position, and extra columns in the result are ignored.
        final String _sql = "SELECT * FROM tour_detail WHERE id=?";
        // The connection must be a SQLiteConnection, or the cast throws ClassCastException, which invoke passes
        // on unchanged.
        SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            // SQLite parameter indexes start at 1, so the single ? is index 1.
            final int _argIndex = 1;
            // Binding happens before the column lookups and before the first step. SQLite's reset
            // clears the result position but keeps bound values, so the second pass runs with the
            // same id.
            _stmt.bindLong(_argIndex, tourId);
            // Each lookup throws if the named column is absent from the result. A table missing
            // any of these columns therefore fails here, before any row is stepped, instead of
            // producing a partly filled entity.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            final int _cursorIndexOfTourTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourTypeId");
            final int _cursorIndexOfActivityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityId");
            final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfDistanceMeter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceMeter");
            final int _cursorIndexOfAltitudeMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMin");
            final int _cursorIndexOfAltitudeMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMax");
            final int _cursorIndexOfAltitudeMinName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMinName");
            final int _cursorIndexOfAltitudeMaxName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMaxName");
            final int _cursorIndexOfAscent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ascent");
            final int _cursorIndexOfDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descent");
            final int _cursorIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
            final int _cursorIndexOfRatingStamina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingStamina");
            final int _cursorIndexOfRatingStaminaNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingStaminaNote");
            final int _cursorIndexOfRatingTechnique = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingTechnique");
            final int _cursorIndexOfRatingTechniqueNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingTechniqueNote");
            final int _cursorIndexOfRatingLandscape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingLandscape");
            final int _cursorIndexOfRatingLandscapeNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingLandscapeNote");
            final int _cursorIndexOfRatingAdventure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingAdventure");
            final int _cursorIndexOfRatingAdventureNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingAdventureNote");
            final int _cursorIndexOfRatingDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingDifficulty");
            final int _cursorIndexOfRatingDifficultyNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingDifficultyNote");
            final int _cursorIndexOfBestMonths = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bestMonths");
            final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
            final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _cursorIndexOfAuthorLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLink");
            final int _cursorIndexOfExternalLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLink");
            final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            final int _cursorIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
            final int _cursorIndexOfCopyrightLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrightLink");
            final int _cursorIndexOfDescriptionShort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionShort");
            final int _cursorIndexOfDescriptionLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionLong");
            final int _cursorIndexOfPublicTransport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicTransport");
            final int _cursorIndexOfParking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parking");
            final int _cursorIndexOfStartingPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingPoint");
            final int _cursorIndexOfStartingPointDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingPointDescription");
            final int _cursorIndexOfEndPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endPoint");
            final int _cursorIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
            final int _cursorIndexOfAlternatives = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alternatives");
            final int _cursorIndexOfEquipment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "equipment");
            final int _cursorIndexOfRetreat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retreat");
            final int _cursorIndexOfSecurityRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityRemarks");
            final int _cursorIndexOfTips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tips");
            final int _cursorIndexOfAdditionalInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalInfo");
            final int _cursorIndexOfLiterature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "literature");
            final int _cursorIndexOfMaps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maps");
            final int _cursorIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
            final int _cursorIndexOfArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arrival");
            final int _cursorIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
            final int _cursorIndexOfVisibilityRawValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibilityRawValue");
            final int _cursorIndexOfIsOutdoorActiveTour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutdoorActiveTour");
            final int _cursorIndexOfOutdoorActiveLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outdoorActiveLink");
            final int _cursorIndexOfAuthorLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLogo");
            final int _cursorIndexOfRatingSummaryJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingSummaryJson");
            final int _cursorIndexOfPhotosCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCount");
            final int _cursorIndexOfTrackingURLString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingURLString");
            final int _cursorIndexOfImportReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importReference");
            final int _cursorIndexOfImportSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importSource");
            final int _cursorIndexOfClosureStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closureStartDate");
            final int _cursorIndexOfClosureEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closureEndDate");
            final int _cursorIndexOfLastSyncedTimestampSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncedTimestampSec");
            final int _cursorIndexOfLastAccessedTimestampSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastAccessedTimestampSec");
            final int _cursorIndexOfIsUserTour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUserTour");
            final int _cursorIndexOfTourSyncStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourSyncStat");
            // The four maps are keyed by the tour id read from each row. Languages and routing
            // hold one object per id, while photos and geo objects hold a list per id. All four
            // are passed to the repository after the first pass and read back in the second.
            final LongSparseArray<TourDetailLanguageEntity> _collectionLanguages = new LongSparseArray<>();
            final LongSparseArray<List<TourDetailPhoto>> _collectionPhotos = new LongSparseArray<>();
            final LongSparseArray<TourDetailRoutingEntity> _collectionRouting = new LongSparseArray<>();
            final LongSparseArray<List<OSMGeoObjectWithTourRelationEntity>> _collectionGeoObjects = new LongSparseArray<>();
            // First pass: collect the keys of the related rows, which are then loaded in bulk
            while (_stmt.step()) {
                // The id column is read four times per row, once for each map. Each read returns
                // the same value for the same row, so after the first pass the four maps have
                // identical key sets.
                final long _tmpKey = _stmt.getLong(_cursorIndexOfId);
                // A null value only registers the key, so nothing is allocated for a one-to-one
                // relation. A repeated id just overwrites null with null.
                _collectionLanguages.put(_tmpKey, null);
                final long _tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
                // A new empty list is passed only when containsKey returns false for this id, so a repeated
                // id does not get a second new list.
                if (!_collectionPhotos.containsKey(_tmpKey_1)) {
                    _collectionPhotos.put(_tmpKey_1, new ArrayList<TourDetailPhoto>());
                }
                final long _tmpKey_2 = _stmt.getLong(_cursorIndexOfId);
                // Same placeholder scheme as the languages map: the key marks which routing entry
                // is wanted, and its value is null when the map is handed to loadRouting.
                _collectionRouting.put(_tmpKey_2, null);
                final long _tmpKey_3 = _stmt.getLong(_cursorIndexOfId);
                // Lists are created here rather than by the repository, so every collected id
                // already has a non-null list when loadGeoObjects is called.
                if (!_collectionGeoObjects.containsKey(_tmpKey_3)) {
                    _collectionGeoObjects.put(_tmpKey_3, new ArrayList<OSMGeoObjectWithTourRelationEntity>());
                }
            }
            // The reset lies between the key pass and the second step call, which reads the first
            // row again to build the entity. Dropping it would change what that second step call
            // sees.
            _stmt.reset();
            // The four load calls run after the reset and before the second step, on the same
            // connection cast as for prepare. Whatever they leave in the maps is what the bundle
            // receives, and an absent languages or routing entry is later read back as null.
            repository.loadLanguages((SQLiteConnection) connection, _collectionLanguages);
            repository.loadPhotos((SQLiteConnection) connection, _collectionPhotos);
            repository.loadRouting((SQLiteConnection) connection, _collectionRouting);
            repository.loadGeoObjects((SQLiteConnection) connection, _collectionGeoObjects);
            // Assigned exactly once in either branch, so the method returns either a built bundle
            // or an explicit null.
            final TourDetailBundle _result;
            // After the reset this step reads the first row again. If the first pass found no
            // rows, this also returns false and the method returns null without reading the maps,
            // although the four load calls have still run with empty maps.
            if (_stmt.step()) {
                final TourDetailEntity _tmpTourDetail;
                final long _tmpId;
                // id, tourTypeId, latitude, longitude, distanceMeter, the two altitudes, ascent,
                // descent and durationSeconds are read without an isNull check. The entity
                // therefore always receives a primitive value for them, whatever the getter
                // returns for a NULL.
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final Long _tmpUuid;
                // Nullable columns follow one pattern: isNull is checked first and null is stored,
                // because a primitive long or double cannot hold null. The value is read only when
                // the column is not NULL.
                if (_stmt.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _stmt.getLong(_cursorIndexOfUuid);
                }
                final long _tmpTourTypeId;
                _tmpTourTypeId = _stmt.getLong(_cursorIndexOfTourTypeId);
                final Long _tmpActivityId;
                if (_stmt.isNull(_cursorIndexOfActivityId)) {
                    _tmpActivityId = null;
                } else {
                    _tmpActivityId = _stmt.getLong(_cursorIndexOfActivityId);
                }
                final double _tmpLatitude;
                // Latitude and longitude are read as doubles with no range check and go into the
                // entity exactly as stored.
                _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpDistanceMeter;
                // distanceMeter and durationSeconds stay 64-bit longs, so unlike the altitude,
                // ascent and descent columns they are not narrowed.
                _tmpDistanceMeter = _stmt.getLong(_cursorIndexOfDistanceMeter);
                final int _tmpAltitudeMin;
                // Integer columns are read as 64-bit and narrowed with an int cast, which keeps
                // the low 32 bits. For example, a stored 4294967396 (2^32 + 100) becomes 100, and
                // 2147483648 becomes -2147483648.
                _tmpAltitudeMin = (int) (_stmt.getLong(_cursorIndexOfAltitudeMin));
                final int _tmpAltitudeMax;
                _tmpAltitudeMax = (int) (_stmt.getLong(_cursorIndexOfAltitudeMax));
                final String _tmpAltitudeMinName;
                if (_stmt.isNull(_cursorIndexOfAltitudeMinName)) {
                    _tmpAltitudeMinName = null;
                } else {
                    _tmpAltitudeMinName = _stmt.getText(_cursorIndexOfAltitudeMinName);
                }
                final String _tmpAltitudeMaxName;
                if (_stmt.isNull(_cursorIndexOfAltitudeMaxName)) {
                    _tmpAltitudeMaxName = null;
                } else {
                    _tmpAltitudeMaxName = _stmt.getText(_cursorIndexOfAltitudeMaxName);
                }
                final int _tmpAscent;
                _tmpAscent = (int) (_stmt.getLong(_cursorIndexOfAscent));
                final int _tmpDescent;
                _tmpDescent = (int) (_stmt.getLong(_cursorIndexOfDescent));
                final long _tmpDurationSeconds;
                _tmpDurationSeconds = _stmt.getLong(_cursorIndexOfDurationSeconds);
                final Integer _tmpRatingStamina;
                if (_stmt.isNull(_cursorIndexOfRatingStamina)) {
                    _tmpRatingStamina = null;
                } else {
                    // Boxed as Integer so that a NULL rating stays distinct from a rating of 0.
                    // The same pattern, including the int narrowing, is used for the other four
                    // rating columns, visibilityRawValue and photosCount.
                    _tmpRatingStamina = (int) (_stmt.getLong(_cursorIndexOfRatingStamina));
                }
                final String _tmpRatingStaminaNote;
                if (_stmt.isNull(_cursorIndexOfRatingStaminaNote)) {
                    _tmpRatingStaminaNote = null;
                } else {
                    _tmpRatingStaminaNote = _stmt.getText(_cursorIndexOfRatingStaminaNote);
                }
                final Integer _tmpRatingTechnique;
                if (_stmt.isNull(_cursorIndexOfRatingTechnique)) {
                    _tmpRatingTechnique = null;
                } else {
                    _tmpRatingTechnique = (int) (_stmt.getLong(_cursorIndexOfRatingTechnique));
                }
                final String _tmpRatingTechniqueNote;
                if (_stmt.isNull(_cursorIndexOfRatingTechniqueNote)) {
                    _tmpRatingTechniqueNote = null;
                } else {
                    _tmpRatingTechniqueNote = _stmt.getText(_cursorIndexOfRatingTechniqueNote);
                }
                final Integer _tmpRatingLandscape;
                if (_stmt.isNull(_cursorIndexOfRatingLandscape)) {
                    _tmpRatingLandscape = null;
                } else {
                    _tmpRatingLandscape = (int) (_stmt.getLong(_cursorIndexOfRatingLandscape));
                }
                final String _tmpRatingLandscapeNote;
                if (_stmt.isNull(_cursorIndexOfRatingLandscapeNote)) {
                    _tmpRatingLandscapeNote = null;
                } else {
                    _tmpRatingLandscapeNote = _stmt.getText(_cursorIndexOfRatingLandscapeNote);
                }
                final Integer _tmpRatingAdventure;
                if (_stmt.isNull(_cursorIndexOfRatingAdventure)) {
                    _tmpRatingAdventure = null;
                } else {
                    _tmpRatingAdventure = (int) (_stmt.getLong(_cursorIndexOfRatingAdventure));
                }
                final String _tmpRatingAdventureNote;
                if (_stmt.isNull(_cursorIndexOfRatingAdventureNote)) {
                    _tmpRatingAdventureNote = null;
                } else {
                    _tmpRatingAdventureNote = _stmt.getText(_cursorIndexOfRatingAdventureNote);
                }
                final Integer _tmpRatingDifficulty;
                if (_stmt.isNull(_cursorIndexOfRatingDifficulty)) {
                    _tmpRatingDifficulty = null;
                } else {
                    _tmpRatingDifficulty = (int) (_stmt.getLong(_cursorIndexOfRatingDifficulty));
                }
                final String _tmpRatingDifficultyNote;
                if (_stmt.isNull(_cursorIndexOfRatingDifficultyNote)) {
                    _tmpRatingDifficultyNote = null;
                } else {
                    _tmpRatingDifficultyNote = _stmt.getText(_cursorIndexOfRatingDifficultyNote);
                }
                final String _tmpBestMonths;
                if (_stmt.isNull(_cursorIndexOfBestMonths)) {
                    _tmpBestMonths = null;
                } else {
                    _tmpBestMonths = _stmt.getText(_cursorIndexOfBestMonths);
                }
                final String _tmpPhoneNumber;
                if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
                }
                final String _tmpAuthor;
                if (_stmt.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorLink;
                if (_stmt.isNull(_cursorIndexOfAuthorLink)) {
                    _tmpAuthorLink = null;
                } else {
                    _tmpAuthorLink = _stmt.getText(_cursorIndexOfAuthorLink);
                }
                final String _tmpExternalLink;
                if (_stmt.isNull(_cursorIndexOfExternalLink)) {
                    _tmpExternalLink = null;
                } else {
                    _tmpExternalLink = _stmt.getText(_cursorIndexOfExternalLink);
                }
                final Long _tmpCreatedAt;
                if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                }
                final String _tmpCopyright;
                if (_stmt.isNull(_cursorIndexOfCopyright)) {
                    _tmpCopyright = null;
                } else {
                    _tmpCopyright = _stmt.getText(_cursorIndexOfCopyright);
                }
                final String _tmpCopyrightLink;
                if (_stmt.isNull(_cursorIndexOfCopyrightLink)) {
                    _tmpCopyrightLink = null;
                } else {
                    _tmpCopyrightLink = _stmt.getText(_cursorIndexOfCopyrightLink);
                }
                final String _tmpDescriptionShort;
                if (_stmt.isNull(_cursorIndexOfDescriptionShort)) {
                    _tmpDescriptionShort = null;
                } else {
                    _tmpDescriptionShort = _stmt.getText(_cursorIndexOfDescriptionShort);
                }
                final String _tmpDescriptionLong;
                if (_stmt.isNull(_cursorIndexOfDescriptionLong)) {
                    _tmpDescriptionLong = null;
                } else {
                    _tmpDescriptionLong = _stmt.getText(_cursorIndexOfDescriptionLong);
                }
                final String _tmpPublicTransport;
                if (_stmt.isNull(_cursorIndexOfPublicTransport)) {
                    _tmpPublicTransport = null;
                } else {
                    _tmpPublicTransport = _stmt.getText(_cursorIndexOfPublicTransport);
                }
                final String _tmpParking;
                if (_stmt.isNull(_cursorIndexOfParking)) {
                    _tmpParking = null;
                } else {
                    _tmpParking = _stmt.getText(_cursorIndexOfParking);
                }
                final String _tmpStartingPoint;
                if (_stmt.isNull(_cursorIndexOfStartingPoint)) {
                    _tmpStartingPoint = null;
                } else {
                    _tmpStartingPoint = _stmt.getText(_cursorIndexOfStartingPoint);
                }
                final String _tmpStartingPointDescription;
                if (_stmt.isNull(_cursorIndexOfStartingPointDescription)) {
                    _tmpStartingPointDescription = null;
                } else {
                    _tmpStartingPointDescription = _stmt.getText(_cursorIndexOfStartingPointDescription);
                }
                final String _tmpEndPoint;
                if (_stmt.isNull(_cursorIndexOfEndPoint)) {
                    _tmpEndPoint = null;
                } else {
                    _tmpEndPoint = _stmt.getText(_cursorIndexOfEndPoint);
                }
                final String _tmpDirections;
                if (_stmt.isNull(_cursorIndexOfDirections)) {
                    _tmpDirections = null;
                } else {
                    _tmpDirections = _stmt.getText(_cursorIndexOfDirections);
                }
                final String _tmpAlternatives;
                if (_stmt.isNull(_cursorIndexOfAlternatives)) {
                    _tmpAlternatives = null;
                } else {
                    _tmpAlternatives = _stmt.getText(_cursorIndexOfAlternatives);
                }
                final String _tmpEquipment;
                if (_stmt.isNull(_cursorIndexOfEquipment)) {
                    _tmpEquipment = null;
                } else {
                    _tmpEquipment = _stmt.getText(_cursorIndexOfEquipment);
                }
                final String _tmpRetreat;
                if (_stmt.isNull(_cursorIndexOfRetreat)) {
                    _tmpRetreat = null;
                } else {
                    _tmpRetreat = _stmt.getText(_cursorIndexOfRetreat);
                }
                final String _tmpSecurityRemarks;
                if (_stmt.isNull(_cursorIndexOfSecurityRemarks)) {
                    _tmpSecurityRemarks = null;
                } else {
                    _tmpSecurityRemarks = _stmt.getText(_cursorIndexOfSecurityRemarks);
                }
                final String _tmpTips;
                if (_stmt.isNull(_cursorIndexOfTips)) {
                    _tmpTips = null;
                } else {
                    _tmpTips = _stmt.getText(_cursorIndexOfTips);
                }
                final String _tmpAdditionalInfo;
                if (_stmt.isNull(_cursorIndexOfAdditionalInfo)) {
                    _tmpAdditionalInfo = null;
                } else {
                    _tmpAdditionalInfo = _stmt.getText(_cursorIndexOfAdditionalInfo);
                }
                final String _tmpLiterature;
                if (_stmt.isNull(_cursorIndexOfLiterature)) {
                    _tmpLiterature = null;
                } else {
                    _tmpLiterature = _stmt.getText(_cursorIndexOfLiterature);
                }
                final String _tmpMaps;
                if (_stmt.isNull(_cursorIndexOfMaps)) {
                    _tmpMaps = null;
                } else {
                    _tmpMaps = _stmt.getText(_cursorIndexOfMaps);
                }
                final String _tmpLink;
                if (_stmt.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _stmt.getText(_cursorIndexOfLink);
                }
                final String _tmpArrival;
                if (_stmt.isNull(_cursorIndexOfArrival)) {
                    _tmpArrival = null;
                } else {
                    _tmpArrival = _stmt.getText(_cursorIndexOfArrival);
                }
                final String _tmpUserName;
                if (_stmt.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _stmt.getText(_cursorIndexOfUserName);
                }
                final Integer _tmpVisibilityRawValue;
                if (_stmt.isNull(_cursorIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null;
                } else {
                    _tmpVisibilityRawValue = (int) (_stmt.getLong(_cursorIndexOfVisibilityRawValue));
                }
                // Booleans are stored as integers and first read into a nullable Integer. NULL
                // stays null, 0 becomes false and any other value becomes true, so a stored 2 or
                // -1 reads as true.
                final Boolean _tmpIsOutdoorActiveTour;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsOutdoorActiveTour)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOutdoorActiveTour));
                }
                // The null test must come first, because comparing a null Integer with 0 would
                // unbox it and throw NullPointerException.
                _tmpIsOutdoorActiveTour = _tmp == null ? null : _tmp != 0;
                final String _tmpOutdoorActiveLink;
                if (_stmt.isNull(_cursorIndexOfOutdoorActiveLink)) {
                    _tmpOutdoorActiveLink = null;
                } else {
                    _tmpOutdoorActiveLink = _stmt.getText(_cursorIndexOfOutdoorActiveLink);
                }
                final String _tmpAuthorLogo;
                if (_stmt.isNull(_cursorIndexOfAuthorLogo)) {
                    _tmpAuthorLogo = null;
                } else {
                    _tmpAuthorLogo = _stmt.getText(_cursorIndexOfAuthorLogo);
                }
                final String _tmpRatingSummaryJson;
                if (_stmt.isNull(_cursorIndexOfRatingSummaryJson)) {
                    _tmpRatingSummaryJson = null;
                } else {
                    _tmpRatingSummaryJson = _stmt.getText(_cursorIndexOfRatingSummaryJson);
                }
                final Integer _tmpPhotosCount;
                if (_stmt.isNull(_cursorIndexOfPhotosCount)) {
                    _tmpPhotosCount = null;
                } else {
                    _tmpPhotosCount = (int) (_stmt.getLong(_cursorIndexOfPhotosCount));
                }
                final String _tmpTrackingURLString;
                if (_stmt.isNull(_cursorIndexOfTrackingURLString)) {
                    _tmpTrackingURLString = null;
                } else {
                    _tmpTrackingURLString = _stmt.getText(_cursorIndexOfTrackingURLString);
                }
                final String _tmpImportReference;
                if (_stmt.isNull(_cursorIndexOfImportReference)) {
                    _tmpImportReference = null;
                } else {
                    _tmpImportReference = _stmt.getText(_cursorIndexOfImportReference);
                }
                final ExportType _tmpImportSource;
                if (_stmt.isNull(_cursorIndexOfImportSource)) {
                    _tmpImportSource = null;
                } else {
                    // The text is handed to TourDetailConverters.sourceFromString only when the
                    // column is not NULL, so the converter never receives null here. What it
                    // returns for an unrecognized string is decided inside the converter.
                    _tmpImportSource = TourDetailConverters.sourceFromString(_stmt.getText(_cursorIndexOfImportSource));
                }
                final String _tmpClosureStartDate;
                if (_stmt.isNull(_cursorIndexOfClosureStartDate)) {
                    _tmpClosureStartDate = null;
                } else {
                    _tmpClosureStartDate = _stmt.getText(_cursorIndexOfClosureStartDate);
                }
                final String _tmpClosureEndDate;
                if (_stmt.isNull(_cursorIndexOfClosureEndDate)) {
                    _tmpClosureEndDate = null;
                } else {
                    _tmpClosureEndDate = _stmt.getText(_cursorIndexOfClosureEndDate);
                }
                final Long _tmpLastSyncedTimestampSec;
                if (_stmt.isNull(_cursorIndexOfLastSyncedTimestampSec)) {
                    _tmpLastSyncedTimestampSec = null;
                } else {
                    _tmpLastSyncedTimestampSec = _stmt.getLong(_cursorIndexOfLastSyncedTimestampSec);
                }
                final Long _tmpLastAccessedTimestampSec;
                if (_stmt.isNull(_cursorIndexOfLastAccessedTimestampSec)) {
                    _tmpLastAccessedTimestampSec = null;
                } else {
                    _tmpLastAccessedTimestampSec = _stmt.getLong(_cursorIndexOfLastAccessedTimestampSec);
                }
                final Boolean _tmpIsUserTour;
                final Integer _tmp_2;
                if (_stmt.isNull(_cursorIndexOfIsUserTour)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsUserTour));
                }
                // Same three-way mapping as isOutdoorActiveTour: null stays null, 0 is false,
                // anything else is true.
                _tmpIsUserTour = _tmp_2 == null ? null : _tmp_2 != 0;
                final TourExtras _tmpTourSyncStat;
                if (_stmt.isNull(_cursorIndexOfTourSyncStat)) {
                    _tmpTourSyncStat = null;
                } else {
                    // syncStatFromString receives the raw tourSyncStat text only when the column
                    // is not NULL, mirroring the import source conversion above.
                    _tmpTourSyncStat = TourDetailConverters.syncStatFromString(_stmt.getText(_cursorIndexOfTourSyncStat));
                }
                // Arguments are positional and follow the column reading order above. Many
                // neighbours share a type, such as the long run of String columns, so swapping two
                // would still compile. Any change to the entity's constructor must be matched here
                // argument by argument.
                _tmpTourDetail = new TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat);
                final TourDetailLanguageEntity _tmpLanguages;
                final long _tmpKey_4;
                _tmpKey_4 = _stmt.getLong(_cursorIndexOfId);
                // The key is read again from the current row to find the one-to-one relation. get
                // returns null when the id has no entry or its value is null, and that null goes
                // into the bundle as is.
                _tmpLanguages = _collectionLanguages.get(_tmpKey_4);
                final List<TourDetailPhoto> _tmpPhotos;
                final long _tmpKey_5;
                _tmpKey_5 = _stmt.getLong(_cursorIndexOfId);
                // The list relations do not accept null. The first pass put a list under every id
                // it saw, so null here means the entry was removed or nulled after that pass, or
                // this row's id was never collected. Either way the method throws
                // IllegalStateException, which invoke rethrows unchanged after the finally block
                // closes the statement.
                final List<TourDetailPhoto> _tmp_4 =_collectionPhotos.get(_tmpKey_5);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _tmpPhotos = _tmp_4;
                final TourDetailRoutingEntity _tmpRouting;
                final long _tmpKey_6;
                _tmpKey_6 = _stmt.getLong(_cursorIndexOfId);
                // Routing, like languages, may be null in the bundle, and no check is made.
                _tmpRouting = _collectionRouting.get(_tmpKey_6);
                final List<OSMGeoObjectWithTourRelationEntity> _tmpGeoObjects;
                final long _tmpKey_7;
                _tmpKey_7 = _stmt.getLong(_cursorIndexOfId);
                // Same rule as photos: a missing or null list stops the load with
                // IllegalStateException rather than building a bundle that holds a null list.
                final List<OSMGeoObjectWithTourRelationEntity> _tmp_5 =_collectionGeoObjects.get(_tmpKey_7);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _tmpGeoObjects = _tmp_5;
                // The bundle takes the entity and the four relation values in this order. The
                // lists are the same objects held in the maps, not copies.
                _result = new TourDetailBundle(_tmpTourDetail,_tmpLanguages,_tmpPhotos,_tmpRouting,_tmpGeoObjects);
            } else {
                // No matching row yields null rather than an empty bundle, so callers must handle
                // null.
                _result = null;
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed after the result is built.
            return _result;
        } finally {
            // Closing in finally releases the prepared statement on every path out of the try: a
            // normal return, a null result, a missing column, or an exception from a load call or
            // a relation check.
            _stmt.close();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the original
        // throwable object is thrown. T is inferred as an unchecked type at the call site, so
        // callers are not forced to catch or declare it. The RuntimeException return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
