/*
 * Serves as a single Function1 that runs one tour_detail database step on the SQLiteConnection
 * passed to invoke, with first holding the TourDetailDao and second holding the step's argument.
 * Kinds 7, 8, 9 and 10 hand second to one of the DAO's insert or upsert adapters and return Unit.
 * Kind 6 queries tour_detail rows by sync status and returns a list of TourDetailBundle. The query
 * steps through the same statement twice: the first pass only collects tour ids into four
 * LongSparseArrays, the DAO's load methods then fill those arrays, and the second pass builds each
 * entity and attaches its relations. Any other kind throws IllegalArgumentException.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

// TourDetailDao's statements run through performSuspending/performBlocking; kind selects what invoke does with first and second.
class TourDetailDbAction(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Each of the five handled kinds casts value to SQLiteConnection and first to TourDetailDao.
     * The type expected for second depends on kind, so a mismatched pairing fails at the cast
     * inside the branch, not at construction.
     */
    override fun invoke(value: Any?): Any? {
        // Kind codes: 6 is the sync-status query, 7 is the language insert, 8 is the tour upsert,
        // 9 is the list insert and 10 is the routing upsert. For example, kind 8 with a
        // TourDetailEntity in second ends up in primaryUpsertAdapter.upsert.
        return when (kind.toInt()) {
            // Inserts a single TourDetailLanguageEntity through the DAO's primaryInsertAdapter, on
            // the connection given to invoke.
            7 -> {
                (first as TourDetailDao).primaryInsertAdapter.insert(
                    value as SQLiteConnection,
                    second as TourDetailLanguageEntity,
                )
                // Any result from the adapter is dropped; the write kinds all yield Unit, so
                // callers get no row id or count from this path.
                Unit
            }
            // Reads every tour_detail row whose tourSyncStat text equals second, converted from
            // TourExtras, and returns one TourDetailBundle per row, in the order the statement
            // steps.
            6 -> {
                val _rootDatabase = value as SQLiteConnection
                // SELECT * brings in every column, and each one is then located by name below, so
                // the table's column order does not matter to the reads.
                val _sql = ("SELECT * FROM tour_detail WHERE tourSyncStat = ?")
                val _statement = _rootDatabase.prepare(_sql)
                // The finally block closes the statement on every exit: the normal return, a
                // missing column, a failed cast or a converter throwing on unknown text.
                try {
                    // Statement arguments are numbered from 1, and this query has a single
                    // placeholder.
                    var _argIndex: Int = 1
                    // second must be a TourExtras. Binding the output of syncStatToString means
                    // the text compared here is produced by the same mapping that writes the
                    // column. For example, the constant at ordinal 2 is bound as "SYNC".
                    _statement.bindText(_argIndex, TourDetailConverters.syncStatToString((second as TourExtras)))
                    // Column positions are resolved once, before any row is read, and then reused
                    // for both passes. A column missing from the result makes
                    // getColumnIndexOrThrow fail, so the query aborts before anything is built.
                    val _stmtIndexId: Int = getColumnIndexOrThrow(_statement, "id")
                    val _stmtIndexUuid: Int = getColumnIndexOrThrow(_statement, "uuid")
                    val _stmtIndexTourTypeId: Int = getColumnIndexOrThrow(_statement, "tourTypeId")
                    val _stmtIndexActivityId: Int = getColumnIndexOrThrow(_statement, "activityId")
                    val _stmtIndexLatitude: Int = getColumnIndexOrThrow(_statement, "latitude")
                    val _stmtIndexLongitude: Int = getColumnIndexOrThrow(_statement, "longitude")
                    val _stmtIndexTitle: Int = getColumnIndexOrThrow(_statement, "title")
                    val _stmtIndexDistanceMeter: Int = getColumnIndexOrThrow(_statement, "distanceMeter")
                    val _stmtIndexAltitudeMin: Int = getColumnIndexOrThrow(_statement, "altitudeMin")
                    val _stmtIndexAltitudeMax: Int = getColumnIndexOrThrow(_statement, "altitudeMax")
                    val _stmtIndexAltitudeMinName: Int = getColumnIndexOrThrow(_statement, "altitudeMinName")
                    val _stmtIndexAltitudeMaxName: Int = getColumnIndexOrThrow(_statement, "altitudeMaxName")
                    val _stmtIndexAscent: Int = getColumnIndexOrThrow(_statement, "ascent")
                    val _stmtIndexDescent: Int = getColumnIndexOrThrow(_statement, "descent")
                    val _stmtIndexDurationSeconds: Int = getColumnIndexOrThrow(_statement, "durationSeconds")
                    val _stmtIndexRatingStamina: Int = getColumnIndexOrThrow(_statement, "ratingStamina")
                    val _stmtIndexRatingStaminaNote: Int = getColumnIndexOrThrow(_statement, "ratingStaminaNote")
                    val _stmtIndexRatingTechnique: Int = getColumnIndexOrThrow(_statement, "ratingTechnique")
                    val _stmtIndexRatingTechniqueNote: Int = getColumnIndexOrThrow(_statement, "ratingTechniqueNote")
                    val _stmtIndexRatingLandscape: Int = getColumnIndexOrThrow(_statement, "ratingLandscape")
                    val _stmtIndexRatingLandscapeNote: Int = getColumnIndexOrThrow(_statement, "ratingLandscapeNote")
                    val _stmtIndexRatingAdventure: Int = getColumnIndexOrThrow(_statement, "ratingAdventure")
                    val _stmtIndexRatingAdventureNote: Int = getColumnIndexOrThrow(_statement, "ratingAdventureNote")
                    val _stmtIndexRatingDifficulty: Int = getColumnIndexOrThrow(_statement, "ratingDifficulty")
                    val _stmtIndexRatingDifficultyNote: Int = getColumnIndexOrThrow(_statement, "ratingDifficultyNote")
                    val _stmtIndexBestMonths: Int = getColumnIndexOrThrow(_statement, "bestMonths")
                    val _stmtIndexPhoneNumber: Int = getColumnIndexOrThrow(_statement, "phoneNumber")
                    val _stmtIndexAuthor: Int = getColumnIndexOrThrow(_statement, "author")
                    val _stmtIndexAuthorLink: Int = getColumnIndexOrThrow(_statement, "authorLink")
                    val _stmtIndexExternalLink: Int = getColumnIndexOrThrow(_statement, "externalLink")
                    val _stmtIndexCreatedAt: Int = getColumnIndexOrThrow(_statement, "createdAt")
                    val _stmtIndexCopyright: Int = getColumnIndexOrThrow(_statement, "copyright")
                    val _stmtIndexCopyrightLink: Int = getColumnIndexOrThrow(_statement, "copyrightLink")
                    val _stmtIndexDescriptionShort: Int = getColumnIndexOrThrow(_statement, "descriptionShort")
                    val _stmtIndexDescriptionLong: Int = getColumnIndexOrThrow(_statement, "descriptionLong")
                    val _stmtIndexPublicTransport: Int = getColumnIndexOrThrow(_statement, "publicTransport")
                    val _stmtIndexParking: Int = getColumnIndexOrThrow(_statement, "parking")
                    val _stmtIndexStartingPoint: Int = getColumnIndexOrThrow(_statement, "startingPoint")
                    val _stmtIndexStartingPointDescription: Int = getColumnIndexOrThrow(_statement, "startingPointDescription")
                    val _stmtIndexEndPoint: Int = getColumnIndexOrThrow(_statement, "endPoint")
                    val _stmtIndexDirections: Int = getColumnIndexOrThrow(_statement, "directions")
                    val _stmtIndexAlternatives: Int = getColumnIndexOrThrow(_statement, "alternatives")
                    val _stmtIndexEquipment: Int = getColumnIndexOrThrow(_statement, "equipment")
                    val _stmtIndexRetreat: Int = getColumnIndexOrThrow(_statement, "retreat")
                    val _stmtIndexSecurityRemarks: Int = getColumnIndexOrThrow(_statement, "securityRemarks")
                    val _stmtIndexTips: Int = getColumnIndexOrThrow(_statement, "tips")
                    val _stmtIndexAdditionalInfo: Int = getColumnIndexOrThrow(_statement, "additionalInfo")
                    val _stmtIndexLiterature: Int = getColumnIndexOrThrow(_statement, "literature")
                    val _stmtIndexMaps: Int = getColumnIndexOrThrow(_statement, "maps")
                    val _stmtIndexLink: Int = getColumnIndexOrThrow(_statement, "link")
                    val _stmtIndexArrival: Int = getColumnIndexOrThrow(_statement, "arrival")
                    val _stmtIndexUserName: Int = getColumnIndexOrThrow(_statement, "userName")
                    val _stmtIndexVisibilityRawValue: Int = getColumnIndexOrThrow(_statement, "visibilityRawValue")
                    val _stmtIndexIsOutdoorActiveTour: Int = getColumnIndexOrThrow(_statement, "isOutdoorActiveTour")
                    val _stmtIndexOutdoorActiveLink: Int = getColumnIndexOrThrow(_statement, "outdoorActiveLink")
                    val _stmtIndexAuthorLogo: Int = getColumnIndexOrThrow(_statement, "authorLogo")
                    val _stmtIndexRatingSummaryJson: Int = getColumnIndexOrThrow(_statement, "ratingSummaryJson")
                    val _stmtIndexPhotosCount: Int = getColumnIndexOrThrow(_statement, "photosCount")
                    val _stmtIndexTrackingURLString: Int = getColumnIndexOrThrow(_statement, "trackingURLString")
                    val _stmtIndexImportReference: Int = getColumnIndexOrThrow(_statement, "importReference")
                    val _stmtIndexImportSource: Int = getColumnIndexOrThrow(_statement, "importSource")
                    val _stmtIndexClosureStartDate: Int = getColumnIndexOrThrow(_statement, "closureStartDate")
                    val _stmtIndexClosureEndDate: Int = getColumnIndexOrThrow(_statement, "closureEndDate")
                    val _stmtIndexLastSyncedTimestampSec: Int = getColumnIndexOrThrow(_statement, "lastSyncedTimestampSec")
                    val _stmtIndexLastAccessedTimestampSec: Int = getColumnIndexOrThrow(_statement, "lastAccessedTimestampSec")
                    val _stmtIndexIsUserTour: Int = getColumnIndexOrThrow(_statement, "isUserTour")
                    // The last lookup is tourSyncStat. Every column TourDetailEntity needs must
                    // have a lookup here, a read in the second pass and a constructor argument;
                    // these three stay in step.
                    val _stmtIndexTourSyncStat: Int = getColumnIndexOrThrow(_statement, "tourSyncStat")
                    // Four maps keyed by the tour's id, one per relation. Language and routing
                    // hold a single object or null; photos and geo objects hold a list. They are
                    // filled in three stages: registered here, loaded by the DAO, read in the
                    // second pass.
                    val _collectionLanguages: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionPhotos: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionRouting: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionGeoObjects: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    // First pass: only the id column is read, to register every matching tour id
                    // before any relation is loaded. With no matching rows all four maps stay
                    // empty and the result is an empty list.
                    while (_statement.step()) {
                        val _key: Long = _statement.getLong(_stmtIndexId)
                        // To-one relations start as a null placeholder under the id. If the loader
                        // finds no row for that id the entry stays null, which is why language and
                        // routing are nullable in the bundle.
                        _collectionLanguages.put(_key, null)
                        val _key_1: Long = _statement.getLong(_stmtIndexId)
                        // To-many relations get an empty list under the id. The containsKey check
                        // keeps the list already registered if the same id appears twice, so both
                        // rows later share one list.
                        if (!_collectionPhotos.containsKey(_key_1)) {
                            _collectionPhotos.put(_key_1, ArrayList<Any?>())
                        }
                        val _key_2: Long = _statement.getLong(_stmtIndexId)
                        // Same null placeholder as the language map, for the routing relation.
                        _collectionRouting.put(_key_2, null)
                        val _key_3: Long = _statement.getLong(_stmtIndexId)
                        // Same one-list-per-id registration as the photos map, for the geo
                        // objects.
                        if (!_collectionGeoObjects.containsKey(_key_3)) {
                            _collectionGeoObjects.put(_key_3, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the statement so the second loop can step the same rows again.
                    // SQLite keeps the bound sync-status text across a reset, so the filter still
                    // applies.
                    _statement.reset()
                    // The loaders must run between the two passes: they need the registered ids
                    // from the first pass, and the second pass reads what they stored. Each loader
                    // gets its own map and the same connection.
                    val _dao = first as TourDetailDao
                    _dao.loadLanguages(_rootDatabase, _collectionLanguages)
                    _dao.loadPhotos(_rootDatabase, _collectionPhotos)
                    _dao.loadRouting(_rootDatabase, _collectionRouting)
                    _dao.loadGeoObjects(_rootDatabase, _collectionGeoObjects)
                    // Built only after the loaders return, so each bundle is created once with its
                    // relations already in place.
                    val _result: MutableList<TourDetailBundle> = ArrayList<TourDetailBundle>()
                    // Second pass: reads the full row, builds the entity, then looks up each
                    // relation by the row's id.
                    while (_statement.step()) {
                        // Columns read straight into non-null types (id, tourTypeId, latitude,
                        // longitude, distanceMeter and the like) have no isNull check. A NULL
                        // there would come back as SQLite's 0 instead of null.
                        val _tmpId: Long
                        _tmpId = _statement.getLong(_stmtIndexId)
                        // Nullable columns are checked with isNull first, because getLong on a
                        // NULL yields 0 and would turn "absent" into a real value.
                        val _tmpUuid: Long?
                        if (_statement.isNull(_stmtIndexUuid)) {
                            _tmpUuid = null
                        } else {
                            _tmpUuid = _statement.getLong(_stmtIndexUuid)
                        }
                        val _tmpTourTypeId: Long
                        _tmpTourTypeId = _statement.getLong(_stmtIndexTourTypeId)
                        val _tmpActivityId: Long?
                        if (_statement.isNull(_stmtIndexActivityId)) {
                            _tmpActivityId = null
                        } else {
                            _tmpActivityId = _statement.getLong(_stmtIndexActivityId)
                        }
                        val _tmpLatitude: Double
                        _tmpLatitude = _statement.getDouble(_stmtIndexLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _statement.getDouble(_stmtIndexLongitude)
                        val _tmpTitle: String?
                        if (_statement.isNull(_stmtIndexTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _statement.getText(_stmtIndexTitle)
                        }
                        val _tmpDistanceMeter: Long
                        _tmpDistanceMeter = _statement.getLong(_stmtIndexDistanceMeter)
                        // Integer columns are stored as 64-bit values and narrowed with toInt,
                        // which keeps only the low 32 bits. A stored value of 4294967296 (2^32)
                        // would read back as 0, and 2147483648 as -2147483648.
                        val _tmpAltitudeMin: Int
                        _tmpAltitudeMin = _statement.getLong(_stmtIndexAltitudeMin).toInt()
                        val _tmpAltitudeMax: Int
                        _tmpAltitudeMax = _statement.getLong(_stmtIndexAltitudeMax).toInt()
                        val _tmpAltitudeMinName: String?
                        if (_statement.isNull(_stmtIndexAltitudeMinName)) {
                            _tmpAltitudeMinName = null
                        } else {
                            _tmpAltitudeMinName = _statement.getText(_stmtIndexAltitudeMinName)
                        }
                        val _tmpAltitudeMaxName: String?
                        if (_statement.isNull(_stmtIndexAltitudeMaxName)) {
                            _tmpAltitudeMaxName = null
                        } else {
                            _tmpAltitudeMaxName = _statement.getText(_stmtIndexAltitudeMaxName)
                        }
                        // Ascent and descent are narrowed to Int the same way as the altitudes.
                        val _tmpAscent: Int
                        _tmpAscent = _statement.getLong(_stmtIndexAscent).toInt()
                        val _tmpDescent: Int
                        _tmpDescent = _statement.getLong(_stmtIndexDescent).toInt()
                        val _tmpDurationSeconds: Long
                        _tmpDurationSeconds = _statement.getLong(_stmtIndexDurationSeconds)
                        // Each rating is a nullable Int with a nullable note beside it, and the
                        // two are read independently, so a note can exist without a rating and the
                        // other way round.
                        val _tmpRatingStamina: Int?
                        if (_statement.isNull(_stmtIndexRatingStamina)) {
                            _tmpRatingStamina = null
                        } else {
                            _tmpRatingStamina = _statement.getLong(_stmtIndexRatingStamina).toInt()
                        }
                        val _tmpRatingStaminaNote: String?
                        if (_statement.isNull(_stmtIndexRatingStaminaNote)) {
                            _tmpRatingStaminaNote = null
                        } else {
                            _tmpRatingStaminaNote = _statement.getText(_stmtIndexRatingStaminaNote)
                        }
                        val _tmpRatingTechnique: Int?
                        if (_statement.isNull(_stmtIndexRatingTechnique)) {
                            _tmpRatingTechnique = null
                        } else {
                            _tmpRatingTechnique = _statement.getLong(_stmtIndexRatingTechnique).toInt()
                        }
                        val _tmpRatingTechniqueNote: String?
                        if (_statement.isNull(_stmtIndexRatingTechniqueNote)) {
                            _tmpRatingTechniqueNote = null
                        } else {
                            _tmpRatingTechniqueNote = _statement.getText(_stmtIndexRatingTechniqueNote)
                        }
                        val _tmpRatingLandscape: Int?
                        if (_statement.isNull(_stmtIndexRatingLandscape)) {
                            _tmpRatingLandscape = null
                        } else {
                            _tmpRatingLandscape = _statement.getLong(_stmtIndexRatingLandscape).toInt()
                        }
                        val _tmpRatingLandscapeNote: String?
                        if (_statement.isNull(_stmtIndexRatingLandscapeNote)) {
                            _tmpRatingLandscapeNote = null
                        } else {
                            _tmpRatingLandscapeNote = _statement.getText(_stmtIndexRatingLandscapeNote)
                        }
                        val _tmpRatingAdventure: Int?
                        if (_statement.isNull(_stmtIndexRatingAdventure)) {
                            _tmpRatingAdventure = null
                        } else {
                            _tmpRatingAdventure = _statement.getLong(_stmtIndexRatingAdventure).toInt()
                        }
                        val _tmpRatingAdventureNote: String?
                        if (_statement.isNull(_stmtIndexRatingAdventureNote)) {
                            _tmpRatingAdventureNote = null
                        } else {
                            _tmpRatingAdventureNote = _statement.getText(_stmtIndexRatingAdventureNote)
                        }
                        val _tmpRatingDifficulty: Int?
                        if (_statement.isNull(_stmtIndexRatingDifficulty)) {
                            _tmpRatingDifficulty = null
                        } else {
                            _tmpRatingDifficulty = _statement.getLong(_stmtIndexRatingDifficulty).toInt()
                        }
                        val _tmpRatingDifficultyNote: String?
                        if (_statement.isNull(_stmtIndexRatingDifficultyNote)) {
                            _tmpRatingDifficultyNote = null
                        } else {
                            _tmpRatingDifficultyNote = _statement.getText(_stmtIndexRatingDifficultyNote)
                        }
                        val _tmpBestMonths: String?
                        if (_statement.isNull(_stmtIndexBestMonths)) {
                            _tmpBestMonths = null
                        } else {
                            _tmpBestMonths = _statement.getText(_stmtIndexBestMonths)
                        }
                        val _tmpPhoneNumber: String?
                        if (_statement.isNull(_stmtIndexPhoneNumber)) {
                            _tmpPhoneNumber = null
                        } else {
                            _tmpPhoneNumber = _statement.getText(_stmtIndexPhoneNumber)
                        }
                        val _tmpAuthor: String?
                        if (_statement.isNull(_stmtIndexAuthor)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _statement.getText(_stmtIndexAuthor)
                        }
                        val _tmpAuthorLink: String?
                        if (_statement.isNull(_stmtIndexAuthorLink)) {
                            _tmpAuthorLink = null
                        } else {
                            _tmpAuthorLink = _statement.getText(_stmtIndexAuthorLink)
                        }
                        val _tmpExternalLink: String?
                        if (_statement.isNull(_stmtIndexExternalLink)) {
                            _tmpExternalLink = null
                        } else {
                            _tmpExternalLink = _statement.getText(_stmtIndexExternalLink)
                        }
                        // createdAt is kept as a raw nullable Long; no unit or conversion is
                        // applied when reading it.
                        val _tmpCreatedAt: Long?
                        if (_statement.isNull(_stmtIndexCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _statement.getLong(_stmtIndexCreatedAt)
                        }
                        val _tmpCopyright: String?
                        if (_statement.isNull(_stmtIndexCopyright)) {
                            _tmpCopyright = null
                        } else {
                            _tmpCopyright = _statement.getText(_stmtIndexCopyright)
                        }
                        val _tmpCopyrightLink: String?
                        if (_statement.isNull(_stmtIndexCopyrightLink)) {
                            _tmpCopyrightLink = null
                        } else {
                            _tmpCopyrightLink = _statement.getText(_stmtIndexCopyrightLink)
                        }
                        val _tmpDescriptionShort: String?
                        if (_statement.isNull(_stmtIndexDescriptionShort)) {
                            _tmpDescriptionShort = null
                        } else {
                            _tmpDescriptionShort = _statement.getText(_stmtIndexDescriptionShort)
                        }
                        val _tmpDescriptionLong: String?
                        if (_statement.isNull(_stmtIndexDescriptionLong)) {
                            _tmpDescriptionLong = null
                        } else {
                            _tmpDescriptionLong = _statement.getText(_stmtIndexDescriptionLong)
                        }
                        val _tmpPublicTransport: String?
                        if (_statement.isNull(_stmtIndexPublicTransport)) {
                            _tmpPublicTransport = null
                        } else {
                            _tmpPublicTransport = _statement.getText(_stmtIndexPublicTransport)
                        }
                        val _tmpParking: String?
                        if (_statement.isNull(_stmtIndexParking)) {
                            _tmpParking = null
                        } else {
                            _tmpParking = _statement.getText(_stmtIndexParking)
                        }
                        val _tmpStartingPoint: String?
                        if (_statement.isNull(_stmtIndexStartingPoint)) {
                            _tmpStartingPoint = null
                        } else {
                            _tmpStartingPoint = _statement.getText(_stmtIndexStartingPoint)
                        }
                        val _tmpStartingPointDescription: String?
                        if (_statement.isNull(_stmtIndexStartingPointDescription)) {
                            _tmpStartingPointDescription = null
                        } else {
                            _tmpStartingPointDescription = _statement.getText(_stmtIndexStartingPointDescription)
                        }
                        val _tmpEndPoint: String?
                        if (_statement.isNull(_stmtIndexEndPoint)) {
                            _tmpEndPoint = null
                        } else {
                            _tmpEndPoint = _statement.getText(_stmtIndexEndPoint)
                        }
                        val _tmpDirections: String?
                        if (_statement.isNull(_stmtIndexDirections)) {
                            _tmpDirections = null
                        } else {
                            _tmpDirections = _statement.getText(_stmtIndexDirections)
                        }
                        val _tmpAlternatives: String?
                        if (_statement.isNull(_stmtIndexAlternatives)) {
                            _tmpAlternatives = null
                        } else {
                            _tmpAlternatives = _statement.getText(_stmtIndexAlternatives)
                        }
                        val _tmpEquipment: String?
                        if (_statement.isNull(_stmtIndexEquipment)) {
                            _tmpEquipment = null
                        } else {
                            _tmpEquipment = _statement.getText(_stmtIndexEquipment)
                        }
                        val _tmpRetreat: String?
                        if (_statement.isNull(_stmtIndexRetreat)) {
                            _tmpRetreat = null
                        } else {
                            _tmpRetreat = _statement.getText(_stmtIndexRetreat)
                        }
                        val _tmpSecurityRemarks: String?
                        if (_statement.isNull(_stmtIndexSecurityRemarks)) {
                            _tmpSecurityRemarks = null
                        } else {
                            _tmpSecurityRemarks = _statement.getText(_stmtIndexSecurityRemarks)
                        }
                        val _tmpTips: String?
                        if (_statement.isNull(_stmtIndexTips)) {
                            _tmpTips = null
                        } else {
                            _tmpTips = _statement.getText(_stmtIndexTips)
                        }
                        val _tmpAdditionalInfo: String?
                        if (_statement.isNull(_stmtIndexAdditionalInfo)) {
                            _tmpAdditionalInfo = null
                        } else {
                            _tmpAdditionalInfo = _statement.getText(_stmtIndexAdditionalInfo)
                        }
                        val _tmpLiterature: String?
                        if (_statement.isNull(_stmtIndexLiterature)) {
                            _tmpLiterature = null
                        } else {
                            _tmpLiterature = _statement.getText(_stmtIndexLiterature)
                        }
                        val _tmpMaps: String?
                        if (_statement.isNull(_stmtIndexMaps)) {
                            _tmpMaps = null
                        } else {
                            _tmpMaps = _statement.getText(_stmtIndexMaps)
                        }
                        val _tmpLink: String?
                        if (_statement.isNull(_stmtIndexLink)) {
                            _tmpLink = null
                        } else {
                            _tmpLink = _statement.getText(_stmtIndexLink)
                        }
                        val _tmpArrival: String?
                        if (_statement.isNull(_stmtIndexArrival)) {
                            _tmpArrival = null
                        } else {
                            _tmpArrival = _statement.getText(_stmtIndexArrival)
                        }
                        val _tmpUserName: String?
                        if (_statement.isNull(_stmtIndexUserName)) {
                            _tmpUserName = null
                        } else {
                            _tmpUserName = _statement.getText(_stmtIndexUserName)
                        }
                        // The visibility column is passed on as its raw integer, not converted to
                        // any enum.
                        val _tmpVisibilityRawValue: Int?
                        if (_statement.isNull(_stmtIndexVisibilityRawValue)) {
                            _tmpVisibilityRawValue = null
                        } else {
                            _tmpVisibilityRawValue = _statement.getLong(_stmtIndexVisibilityRawValue).toInt()
                        }
                        // The flag is stored as an integer. It is read as a nullable Int first so
                        // that SQL NULL can stay distinct from 0.
                        val _tmp: Int?
                        if (_statement.isNull(_stmtIndexIsOutdoorActiveTour)) {
                            _tmp = null
                        } else {
                            _tmp = _statement.getLong(_stmtIndexIsOutdoorActiveTour).toInt()
                        }
                        val _tmpIsOutdoorActiveTour: Boolean?
                        val _tmp_1: Int? = _tmp
                        // Maps NULL to null, 0 to false and any other value to true; for example,
                        // a stored 2 becomes true.
                        _tmpIsOutdoorActiveTour = if (_tmp_1 != null) _tmp_1 != 0 else null
                        val _tmpOutdoorActiveLink: String?
                        if (_statement.isNull(_stmtIndexOutdoorActiveLink)) {
                            _tmpOutdoorActiveLink = null
                        } else {
                            _tmpOutdoorActiveLink = _statement.getText(_stmtIndexOutdoorActiveLink)
                        }
                        val _tmpAuthorLogo: String?
                        if (_statement.isNull(_stmtIndexAuthorLogo)) {
                            _tmpAuthorLogo = null
                        } else {
                            _tmpAuthorLogo = _statement.getText(_stmtIndexAuthorLogo)
                        }
                        val _tmpRatingSummaryJson: String?
                        if (_statement.isNull(_stmtIndexRatingSummaryJson)) {
                            _tmpRatingSummaryJson = null
                        } else {
                            _tmpRatingSummaryJson = _statement.getText(_stmtIndexRatingSummaryJson)
                        }
                        // photosCount comes from its own column and is not derived from the photos
                        // loaded for this tour, so the two can differ.
                        val _tmpPhotosCount: Int?
                        if (_statement.isNull(_stmtIndexPhotosCount)) {
                            _tmpPhotosCount = null
                        } else {
                            _tmpPhotosCount = _statement.getLong(_stmtIndexPhotosCount).toInt()
                        }
                        val _tmpTrackingURLString: String?
                        if (_statement.isNull(_stmtIndexTrackingURLString)) {
                            _tmpTrackingURLString = null
                        } else {
                            _tmpTrackingURLString = _statement.getText(_stmtIndexTrackingURLString)
                        }
                        val _tmpImportReference: String?
                        if (_statement.isNull(_stmtIndexImportReference)) {
                            _tmpImportReference = null
                        } else {
                            _tmpImportReference = _statement.getText(_stmtIndexImportReference)
                        }
                        // importSource is stored as the ExportType name. A NULL stays null, but
                        // any other text not among the three names makes sourceFromString throw,
                        // which aborts the whole query and still closes the statement.
                        val _tmpImportSource: ExportType?
                        if (_statement.isNull(_stmtIndexImportSource)) {
                            _tmpImportSource = null
                        } else {
                            _tmpImportSource = TourDetailConverters.sourceFromString(_statement.getText(_stmtIndexImportSource))
                        }
                        // Closure dates stay as the stored text, with no date parsing done here.
                        val _tmpClosureStartDate: String?
                        if (_statement.isNull(_stmtIndexClosureStartDate)) {
                            _tmpClosureStartDate = null
                        } else {
                            _tmpClosureStartDate = _statement.getText(_stmtIndexClosureStartDate)
                        }
                        val _tmpClosureEndDate: String?
                        if (_statement.isNull(_stmtIndexClosureEndDate)) {
                            _tmpClosureEndDate = null
                        } else {
                            _tmpClosureEndDate = _statement.getText(_stmtIndexClosureEndDate)
                        }
                        // Both timestamps are read as raw nullable Longs; the names suggest
                        // seconds, but nothing here checks or converts the unit.
                        val _tmpLastSyncedTimestampSec: Long?
                        if (_statement.isNull(_stmtIndexLastSyncedTimestampSec)) {
                            _tmpLastSyncedTimestampSec = null
                        } else {
                            _tmpLastSyncedTimestampSec = _statement.getLong(_stmtIndexLastSyncedTimestampSec)
                        }
                        val _tmpLastAccessedTimestampSec: Long?
                        if (_statement.isNull(_stmtIndexLastAccessedTimestampSec)) {
                            _tmpLastAccessedTimestampSec = null
                        } else {
                            _tmpLastAccessedTimestampSec = _statement.getLong(_stmtIndexLastAccessedTimestampSec)
                        }
                        // Same integer-to-Boolean handling as isOutdoorActiveTour: NULL becomes
                        // null, 0 becomes false, anything else becomes true.
                        val _tmp_2: Int?
                        if (_statement.isNull(_stmtIndexIsUserTour)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _statement.getLong(_stmtIndexIsUserTour).toInt()
                        }
                        val _tmpIsUserTour: Boolean?
                        val _tmp_3: Int? = _tmp_2
                        _tmpIsUserTour = if (_tmp_3 != null) _tmp_3 != 0 else null
                        // Rows reaching this point matched the bound text in the WHERE clause, so
                        // their tourSyncStat is not NULL there. The isNull check is still kept,
                        // and unknown text would throw in syncStatFromString.
                        val _tmpTourSyncStat: TourExtras?
                        if (_statement.isNull(_stmtIndexTourSyncStat)) {
                            _tmpTourSyncStat = null
                        } else {
                            _tmpTourSyncStat = TourDetailConverters.syncStatFromString(_statement.getText(_stmtIndexTourSyncStat))
                        }
                        // Arguments are positional, so their order must match TourDetailEntity's
                        // constructor parameters exactly. Two adjacent columns of the same type
                        // swapped here would compile and silently store values in the wrong
                        // fields.
                        val _item: TourDetailEntity = TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat)
                        val _tmpLanguage: TourDetailLanguageEntity?
                        val _key_4: Long = _statement.getLong(_stmtIndexId)
                        // Whatever loadLanguages left under this id, or null if nothing matched.
                        // The cast does not check the element type at runtime beyond
                        // TourDetailLanguageEntity.
                        _tmpLanguage = _collectionLanguages.get(_key_4) as TourDetailLanguageEntity?
                        val _tmpPhotos: List<TourDetailPhoto>
                        val _key_current_5: Long = _statement.getLong(_stmtIndexId)
                        // The first pass put a list under every id, so a null here means the entry
                        // was removed or set to null after registration; that is reported as an
                        // IllegalStateException.
                        val _tmp_current: Any? = _collectionPhotos.get(_key_current_5)
                        if (_tmp_current == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        // The cast to List<TourDetailPhoto> is unchecked for the element type. A
                        // wrong element type would only fail later, where an element is used.
                        _tmpPhotos = _tmp_current as List<TourDetailPhoto>
                        val _tmpRouting: TourDetailRoutingEntity?
                        val _key_6: Long = _statement.getLong(_stmtIndexId)
                        // Null when loadRouting stored nothing for this id, matching the nullable
                        // routing field of the bundle.
                        _tmpRouting = _collectionRouting.get(_key_6) as TourDetailRoutingEntity?
                        val _tmpGeoObjects: List<*>
                        val _key_current_7: Long = _statement.getLong(_stmtIndexId)
                        // Same non-null requirement as the photos list. Geo objects stay typed as
                        // List<*> all the way into the bundle.
                        val _tmp_current_1: Any? = _collectionGeoObjects.get(_key_current_7)
                        if (_tmp_current_1 == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        _tmpGeoObjects = _tmp_current_1 as List<*>
                        // One bundle per stepped row. If two rows share an id they get the same
                        // relation objects, because each map holds one entry per id.
                        _result.add(TourDetailBundle(_item,_tmpLanguage,_tmpPhotos,_tmpRouting,_tmpGeoObjects))
                    }
                    // The list becomes the value of the try block and so the result of invoke. The
                    // finally block closes the statement before the value is returned.
                    _result
                } finally {
                    // Closing releases the prepared statement; it runs after both passes and the
                    // four loader calls, or as soon as any of them throws.
                    _statement.close()
                }
            }
            // Upserts a single TourDetailRoutingEntity through the DAO's secondaryUpsertAdapter
            // and returns Unit.
            10 -> {
                (first as TourDetailDao).secondaryUpsertAdapter.upsert(
                    value as SQLiteConnection,
                    second as TourDetailRoutingEntity,
                )
                Unit
            }
            // Passes the whole list to secondaryInsertAdapter in one call. second is cast only to
            // List<*>, so element types are left to the adapter.
            9 -> {
                (first as TourDetailDao).secondaryInsertAdapter.insert(
                    value as SQLiteConnection,
                    second as List<*>,
                )
                Unit
            }
            // Upserts the tour row itself through primaryUpsertAdapter. second must be a
            // TourDetailEntity, and the adapter's result is dropped in favour of Unit.
            8 -> {
                (first as TourDetailDao).primaryUpsertAdapter.upsert(
                    value as SQLiteConnection,
                    second as TourDetailEntity,
                )
                Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}
