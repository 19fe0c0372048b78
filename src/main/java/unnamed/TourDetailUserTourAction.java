/*
 * Runs one of two statements on a SQLite connection passed as the function's single argument, with
 * kind choosing which. Kind 3 binds a sync state, converted to text, into a DELETE on tour_detail
 * and returns Unit. Kind 4 reads the rows in two passes over the same statement. The first pass
 * gathers every row id into four maps, which the DAO's loaders then fill from related tables. The
 * second pass turns each row into an entity and pairs it with the loaded data, giving a list of
 * bundles. Any Throwable raised on the way reaches the caller unchanged and unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;

// TourDetailDao's statements on the user tours: kind 3 deletes them by sync state, kind 4 reads the latest ones.
public final class TourDetailUserTourAction implements Function1 {
    /**
     * Holds a TourExtras sync state for kind 3 and a TourDetailDao for kind 4. It is typed Object
     * and cast inside invoke, so a target that does not match the kind fails only when invoke
     * runs, as a ClassCastException.
     */
    public final Object target;
    /**
     * Picks the branch in invoke. Only 3 and 4 are handled; any other value makes invoke throw
     * IllegalArgumentException.
     */
    public final byte kind;

    // Kind 3: deletes the user tours with the given sync state; the DAO argument is not stored.
    public TourDetailUserTourAction(TourDetailDao target, TourExtras extras) {
        this.kind = 3;
        // The extras become the target, so invoke's kind-3 cast to TourExtras holds for objects
        // built with this constructor.
        this.target = extras;
    }

    /**
     * Nothing checks the pair here. For kind 4 the target must be the DAO and for kind 3 a
     * TourExtras, or invoke fails on its cast.
     */
    public TourDetailUserTourAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param1) {
        // The try covers the whole switch, so every failure, including a bad cast or an unknown
        // kind, leaves through rethrowUnchecked.
        try {
            switch (kind) {
            case 3: {
                TourExtras extras = (TourExtras) target;
                // The argument must be a SQLiteConnection. The cast fails for any other type.
                SQLiteConnection _connection = (SQLiteConnection) param1;
                // Calling getClass() on the connection throws NullPointerException at once if the
                // argument is null, before any statement is prepared.
                _connection.getClass();
                // The statement deletes only rows with isUserTour = 1 whose tourSyncStat equals
                // the bound text. Tours that are not user tours are never touched, whatever their
                // sync state. The newlines and spaces in the string do not change the SQL.
                SQLiteStatement _stmt = _connection.prepare("\n        DELETE\n        FROM tour_detail \n        WHERE isUserTour = 1\n        AND tourSyncStat = ?\n        ");
                try {
                    // The one placeholder gets the sync state as text. Matching is plain string
                    // equality, so the converter must give the same text that is stored in
                    // tourSyncStat. The kind-4 branch reads that column back through
                    // syncStatFromString.
                    _stmt.bindText(1, TourDetailConverters.syncStatToString(extras));
                    // A single step runs the DELETE. Its result is not looked at, and the number
                    // of deleted rows is not returned, so deleting nothing and deleting many look
                    // the same to the caller.
                    _stmt.step();
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    _stmt.close();
                }
                // Kind 3 returns Unit.INSTANCE, the value a Kotlin caller of a Unit-returning
                // function expects.
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4's target is the DAO. Its loaders fill the four maps below.
                TourDetailDao dao = (TourDetailDao) target;
                SQLiteConnection _connection = (SQLiteConnection) param1;
                _connection.getClass();
                // Selects only user tours, newest createdAt first, and at most 15 rows. SQLite
                // sorts NULL below every value, so with DESC rows without createdAt come last and
                // are the first cut by the limit.
                String _sql = "\n      SELECT *\n      FROM tour_detail\n      WHERE isUserTour = 1\n      ORDER by createdAt DESC \n      LIMIT 15      \n    ";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Each column index is looked up once by name before any row is read, so the
                    // SELECT * column order does not matter. getColumnIndexOrThrow throws if
                    // tour_detail lacks any of these columns, so the table must have all of them.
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
                    // Four maps keyed by tour id. The language and routing maps hold at most one
                    // entity per tour and start with null placeholders. The two list maps start
                    // with empty lists. The map named _collectionKeywords goes to loadPhotos and
                    // _collectionTourDetailID goes to loadGeoObjects.
                    final LongSparseArray<TourDetailLanguageEntity> _collectionLanguages = new LongSparseArray<TourDetailLanguageEntity>();
                    final LongSparseArray<List> _collectionKeywords = new LongSparseArray<List>();
                    final LongSparseArray<TourDetailRoutingEntity> _collectionRoutes = new LongSparseArray<TourDetailRoutingEntity>();
                    final LongSparseArray<List> _collectionTourDetailID = new LongSparseArray<List>();
                    // The first pass reads only the id of each row, so the loaders know which
                    // tours to fetch for. It reads the id four times, once per map, and gets the
                    // same value each time.
                    while (_stmt.step()) {
                        final long _tmpKey = _stmt.getLong(_cursorIndexOfId);
                        // A null value marks the id as wanted. Putting null again for a repeated
                        // id leaves the map unchanged.
                        _collectionLanguages.put(_tmpKey, null);
                        final long _tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
                        // The containsKey guard keeps a single list per id, so a repeated id
                        // cannot replace a list that is already present.
                        if (!_collectionKeywords.containsKey(_tmpKey_1)) {
                            _collectionKeywords.put(_tmpKey_1, new ArrayList<>());
                        }
                        final long _tmpKey_2 = _stmt.getLong(_cursorIndexOfId);
                        _collectionRoutes.put(_tmpKey_2, null);
                        final long _tmpKey_3 = _stmt.getLong(_cursorIndexOfId);
                        if (!_collectionTourDetailID.containsKey(_tmpKey_3)) {
                            _collectionTourDetailID.put(_tmpKey_3, new ArrayList<>());
                        }
                    }
                    // Reset rewinds the statement, so the second loop steps through the same rows
                    // again from the first one.
                    _stmt.reset();
                    // The four loaders run on the same connection after every id has been gathered
                    // and before the second pass reads the maps. They fill the maps in place, and
                    // this code reads back only what they leave there.
                    dao.loadLanguages(_connection, _collectionLanguages);
                    dao.loadPhotos(_connection, _collectionKeywords);
                    dao.loadRouting(_connection, _collectionRoutes);
                    dao.loadGeoObjects(_connection, _collectionTourDetailID);
                    // Rows are added in query order, so the result stays newest first and holds at
                    // most 15 bundles. With no user tours it is an empty list.
                    final List<TourDetailBundle> _result = new ArrayList<TourDetailBundle>();
                    // The second pass builds one entity and one bundle per row. Nullable columns
                    // are checked with isNull first, because SQLite returns 0 for getLong and 0.0
                    // for getDouble on a NULL value.
                    while (_stmt.step()) {
                        final TourDetailEntity _tmpTour;
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                        final Long _tmpUuid;
                        if (_stmt.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _stmt.getLong(_cursorIndexOfUuid);
                        }
                        final long _tmpTourTypeId;
                        // The type id is read without a null check, so a NULL in this column would
                        // arrive as 0.
                        _tmpTourTypeId = _stmt.getLong(_cursorIndexOfTourTypeId);
                        final Long _tmpActivityId;
                        if (_stmt.isNull(_cursorIndexOfActivityId)) {
                            _tmpActivityId = null;
                        } else {
                            _tmpActivityId = _stmt.getLong(_cursorIndexOfActivityId);
                        }
                        final double _tmpLatitude;
                        // Latitude and longitude are non-null doubles. A NULL would become 0.0.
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
                        _tmpDistanceMeter = _stmt.getLong(_cursorIndexOfDistanceMeter);
                        final int _tmpAltitudeMin;
                        // The altitude is read as a long and cast to int, so a value outside the
                        // int range wraps. For example, 3,000,000,000 becomes -1,294,967,296.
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
                        // Ascent and descent are narrowed to int in the same way as the altitudes.
                        _tmpAscent = (int) (_stmt.getLong(_cursorIndexOfAscent));
                        final int _tmpDescent;
                        _tmpDescent = (int) (_stmt.getLong(_cursorIndexOfDescent));
                        final long _tmpDurationSeconds;
                        // Duration stays a long, so no value of this column is narrowed.
                        _tmpDurationSeconds = _stmt.getLong(_cursorIndexOfDurationSeconds);
                        final Integer _tmpRatingStamina;
                        if (_stmt.isNull(_cursorIndexOfRatingStamina)) {
                            _tmpRatingStamina = null;
                        } else {
                            // Each rating stays null when its column is NULL. Otherwise it is
                            // narrowed from long to int before being boxed.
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
                        // The best months are kept as the stored text. This branch does not parse
                        // them.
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
                            // The creation time is a nullable Long, the same column the query
                            // orders by.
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
                            // The visibility stays a raw nullable integer. This branch does not
                            // map it further.
                            _tmpVisibilityRawValue = (int) (_stmt.getLong(_cursorIndexOfVisibilityRawValue));
                        }
                        final Boolean _tmpIsOutdoorActiveTour;
                        final Integer _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfIsOutdoorActiveTour)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOutdoorActiveTour));
                        }
                        if (_tmp_1 == null) {
                            _tmpIsOutdoorActiveTour = null;
                        } else {
                            // A stored integer becomes a nullable Boolean: NULL gives null, 0
                            // gives false, and any other value, such as 1 or 2, gives true.
                            _tmpIsOutdoorActiveTour = _tmp_1 != 0;
                        }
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
                        final String _tmp_3;
                        if (_stmt.isNull(_cursorIndexOfImportSource)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt.getText(_cursorIndexOfImportSource);
                        }
                        if (_tmp_3 == null) {
                            _tmpImportSource = null;
                        } else {
                            // The import source passes through sourceFromString only when the text
                            // is present. A NULL column gives a null source without calling the
                            // converter.
                            _tmpImportSource = TourDetailConverters.sourceFromString(_tmp_3);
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
                        final Integer _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfIsUserTour)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsUserTour));
                        }
                        if (_tmp_5 == null) {
                            _tmpIsUserTour = null;
                        } else {
                            // The query's WHERE isUserTour = 1 means every row read here gives
                            // true.
                            _tmpIsUserTour = _tmp_5 != 0;
                        }
                        final TourExtras _tmpTourSyncStat;
                        final String _tmp_6;
                        if (_stmt.isNull(_cursorIndexOfTourSyncStat)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _stmt.getText(_cursorIndexOfTourSyncStat);
                        }
                        if (_tmp_6 == null) {
                            _tmpTourSyncStat = null;
                        } else {
                            // The sync state goes back through syncStatFromString, the counterpart
                            // of syncStatToString used by the kind-3 DELETE. A NULL column stays
                            // null.
                            _tmpTourSyncStat = TourDetailConverters.syncStatFromString(_tmp_6);
                        }
                        // The arguments are positional and must follow TourDetailEntity's
                        // parameter order exactly. Swapping two neighbouring String or Integer
                        // values would still compile and would put data in the wrong field.
                        _tmpTour = new TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat);
                        final TourDetailLanguageEntity _tmpLanguage;
                        // The language is whatever loadLanguages left for this id. It is null when
                        // no language was found, because the first pass stored a null placeholder.
                        _tmpLanguage = _collectionLanguages.get(_stmt.getLong(_cursorIndexOfId));
                        final List _tmpKeywords;
                        // The first pass put a list under every id, so this lookup should always
                        // find one. A null means the entry vanished between the passes, and the
                        // read stops with IllegalStateException rather than building an incomplete
                        // bundle.
                        final List _collectionKeywords_1 = _collectionKeywords.get(_stmt.getLong(_cursorIndexOfId));
                        if (_collectionKeywords_1 == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            _tmpKeywords = _collectionKeywords_1;
                        }
                        final TourDetailRoutingEntity _tmpRoutes;
                        // Routing may be null, as with the language. The placeholder stays null
                        // when the tour has no routing.
                        _tmpRoutes = _collectionRoutes.get(_stmt.getLong(_cursorIndexOfId));
                        final List _tmpImages;
                        // This list is the one filled by loadGeoObjects. A missing entry stops the
                        // read the same way as a missing photo list does.
                        final List _collectionImages = _collectionTourDetailID.get(_stmt.getLong(_cursorIndexOfId));
                        if (_collectionImages == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            _tmpImages = _collectionImages;
                        }
                        // Each bundle holds the entity, the language, the list from loadPhotos,
                        // the routing and the list from loadGeoObjects, in that order.
                        _result.add(new TourDetailBundle(_tmpTour,_tmpLanguage,_tmpKeywords,_tmpRoutes,_tmpImages));
                    }
                    // The list is returned from inside the try, so the finally below still closes
                    // the statement.
                    return _result;
                } finally {
                    // Closing in finally also covers a failure in a loader or in reading a column.
                    _stmt.close();
                }
            }
            default:
                // Reached for any kind other than 3 or 4. The throw goes through the catch below
                // like every other failure.
                throw new IllegalArgumentException();
            }
        } catch (Throwable t) {
            // The original Throwable, checked or not, is thrown unchanged to the caller of invoke,
            // even though invoke declares no exceptions. The throw statement satisfies the
            // compiler, but the helper never returns.
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // T is erased at runtime, so the cast checks nothing and the given Throwable is thrown as
        // it is. At the call site T is inferred as an unchecked type, so invoke needs no throws
        // clause.
        throw (T) t;
    }
}
