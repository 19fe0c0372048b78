package unnamed

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import android.content.Context
import com.brinefen.shared.tracking.impl.trackingService.StartTracking
import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import com.brinefen.shared.tracking.impl.trackingService.TrackingServiceLauncher
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.location.LocationRequest

// One function object for several callbacks; kind selects what invoke does with first and second.
class DispatchingFunction3(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    // The leading argument is ignored.
    constructor(unused: Any?, first: Any?, second: Any?, kind: Byte) : this(first, second, kind)

    /**
     * kind picks the branch, and each branch casts first, second and value to the types it needs.
     * A mismatch throws ClassCastException. Any kind not listed, including negative ones, falls to
     * the final else branch.
     */
    override fun invoke(value: Any?): Any? {
        // Byte values are widened to Int before matching, so a negative kind cannot equal any
        // listed value.
        return when (kind.toInt()) {
            28 -> updateCacheEntry(value)
            27 -> forwardResult(value)
            26 -> registerObserver(value)
            25 -> runOnMainThread(value)
            24 -> bindThreadDispatcher(value)
            23 -> createSubscription(value)
            22 -> registerListener(value)
            21 -> launchCollector(value)
            7 -> {
                (first as TourDetailDao).languageInserter.insert(
                    value as SQLiteConnection,
                    second as TourDetailLanguageEntity,
                )
                // Every branch that has no result returns Unit, so callers treat this object as a
                // function that always returns a value.
                Unit
            }
            6 -> {
                val _rootDatabase = value as SQLiteConnection
                val _sql = ("SELECT * FROM tour_detail WHERE tourSyncStat = ?")
                val _statement = _rootDatabase.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Bind positions start at 1. The enum goes in as the same string form that
                    // syncStatFromString reads back below.
                    _statement.bindText(_argIndex, TourDetailDao.syncStatToString((second as TourSyncStat)))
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
                    val _stmtIndexTourSyncStat: Int = getColumnIndexOrThrow(_statement, "tourSyncStat")
                    // The four maps are keyed by tour id, which lets each relationship fetch load
                    // all rows for every tour at once.
                    val _collectionLanguages: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionPhotos: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionRouting: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    val _collectionGeoObjects: LongSparseArray<Any?> = LongSparseArray<Any?>()
                    // The first pass only collects tour ids. Photos and geo objects get an empty
                    // list per id, and language and routing get a null slot, so the fetches below
                    // know which ids to load.
                    while (_statement.step()) {
                        val _key: Long = _statement.getLong(_stmtIndexId)
                        _collectionLanguages.put(_key, null)
                        val _key_1: Long = _statement.getLong(_stmtIndexId)
                        // The containsKey check keeps one list per id when an id repeats. A second
                        // put would replace a list another row already points at.
                        if (!_collectionPhotos.containsKey(_key_1)) {
                            _collectionPhotos.put(_key_1, ArrayList<Any?>())
                        }
                        val _key_2: Long = _statement.getLong(_stmtIndexId)
                        _collectionRouting.put(_key_2, null)
                        val _key_3: Long = _statement.getLong(_stmtIndexId)
                        if (!_collectionGeoObjects.containsKey(_key_3)) {
                            _collectionGeoObjects.put(_key_3, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the statement so the second loop reads the same rows again.
                    // The bound tourSyncStat argument is kept, because an SQLite reset does not
                    // clear bindings.
                    _statement.reset()
                    val _dao = first as TourDetailDao
                    // These four fetches must run after the first pass and before the second. The
                    // second loop only reads the maps and never queries the related tables itself.
                    _dao.fetchRelationshipTourDetailLanguage(_rootDatabase, _collectionLanguages)
                    _dao.fetchRelationshipTourDetailPhoto(_rootDatabase, _collectionPhotos)
                    _dao.fetchRelationshipTourDetailRouting(_rootDatabase, _collectionRouting)
                    _dao.fetchRelationshipTourDetailGeoObject(_rootDatabase, _collectionGeoObjects)
                    val _result: MutableList<TourDetailBundle> = ArrayList<TourDetailBundle>()
                    // The second pass builds one bundle per row in query order. Each row's
                    // relations are looked up by its own id.
                    while (_statement.step()) {
                        val _tmpId: Long
                        _tmpId = _statement.getLong(_stmtIndexId)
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
                        val _tmpAltitudeMin: Int
                        // The long is narrowed with toInt, so a stored value outside the Int range
                        // keeps only its low 32 bits.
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
                        val _tmpAscent: Int
                        _tmpAscent = _statement.getLong(_stmtIndexAscent).toInt()
                        val _tmpDescent: Int
                        _tmpDescent = _statement.getLong(_stmtIndexDescent).toInt()
                        val _tmpDurationSeconds: Long
                        _tmpDurationSeconds = _statement.getLong(_stmtIndexDurationSeconds)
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
                        val _tmpVisibilityRawValue: Int?
                        if (_statement.isNull(_stmtIndexVisibilityRawValue)) {
                            _tmpVisibilityRawValue = null
                        } else {
                            _tmpVisibilityRawValue = _statement.getLong(_stmtIndexVisibilityRawValue).toInt()
                        }
                        val _tmp: Int?
                        if (_statement.isNull(_stmtIndexIsOutdoorActiveTour)) {
                            _tmp = null
                        } else {
                            _tmp = _statement.getLong(_stmtIndexIsOutdoorActiveTour).toInt()
                        }
                        val _tmpIsOutdoorActiveTour: Boolean?
                        val _tmp_1: Int? = _tmp
                        // Stored integers map to booleans as 0 to false and any other value to
                        // true. A NULL column stays null and is not read as false.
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
                        val _tmpImportSource: ImportSource?
                        if (_statement.isNull(_stmtIndexImportSource)) {
                            _tmpImportSource = null
                        } else {
                            // A NULL column skips the converter, so sourceFromString is only ever
                            // given a non-null string.
                            _tmpImportSource = TourDetailDao.sourceFromString(_statement.getText(_stmtIndexImportSource))
                        }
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
                        val _tmp_2: Int?
                        if (_statement.isNull(_stmtIndexIsUserTour)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _statement.getLong(_stmtIndexIsUserTour).toInt()
                        }
                        val _tmpIsUserTour: Boolean?
                        val _tmp_3: Int? = _tmp_2
                        _tmpIsUserTour = if (_tmp_3 != null) _tmp_3 != 0 else null
                        val _tmpTourSyncStat: TourSyncStat?
                        if (_statement.isNull(_stmtIndexTourSyncStat)) {
                            _tmpTourSyncStat = null
                        } else {
                            // The sync status is read back with the converter that bound the query
                            // argument, so one string form serves both directions.
                            _tmpTourSyncStat = TourDetailDao.syncStatFromString(_statement.getText(_stmtIndexTourSyncStat))
                        }
                        // The argument order must follow the TourDetailEntity constructor exactly,
                        // because the columns are passed by position.
                        val _item: TourDetailEntity = TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat)
                        val _tmpLanguage: TourDetailLanguageEntity?
                        val _key_4: Long = _statement.getLong(_stmtIndexId)
                        // Language and routing are optional single rows. A null left from the
                        // first pass means no related row, and the bundle carries null.
                        _tmpLanguage = _collectionLanguages.get(_key_4) as TourDetailLanguageEntity?
                        val _tmpPhotos: List<*>
                        val _key_current_5: Long = _statement.getLong(_stmtIndexId)
                        val _tmp_current: Any? = _collectionPhotos.get(_key_current_5)
                        // Every id seen in the first pass was seeded with a list, so this throws
                        // only if a relationship fetch removed or nulled that entry.
                        if (_tmp_current == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        _tmpPhotos = _tmp_current as List<*>
                        val _tmpRouting: TourDetailRoutingEntity?
                        val _key_6: Long = _statement.getLong(_stmtIndexId)
                        _tmpRouting = _collectionRouting.get(_key_6) as TourDetailRoutingEntity?
                        val _tmpGeoObjects: List<*>
                        val _key_current_7: Long = _statement.getLong(_stmtIndexId)
                        val _tmp_current_1: Any? = _collectionGeoObjects.get(_key_current_7)
                        if (_tmp_current_1 == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        _tmpGeoObjects = _tmp_current_1 as List<*>
                        _result.add(TourDetailBundle(_item,_tmpLanguage,_tmpPhotos,_tmpRouting,_tmpGeoObjects))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            2 -> {
                val linkLayout = first as LinkLayoutScope
                val range = second as AnnotationRange
                val layer = value as LayerSettings
                val initialText = linkLayout.initialText
                val layoutState = linkLayout.layoutState
                val layout = layoutState.value as TextLayoutSnapshot?
                var path: ShapePath? = null
                // The path is built only while the current layout was made from the same text the
                // scope started with. Otherwise no shape is set and the layer keeps its previous
                // settings.
                if (initialText == (if (layout != null) layout.input.text else null)) {
                    val current = layoutState.value as TextLayoutSnapshot?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        val visible = LinkLayoutScope.visibleRange(range, current)
                        if (visible != null) {
                            val end = visible.end
                            val start = visible.start
                            path = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            // end is exclusive, so the last character of the range sits at end -
                            // 1. For a range of 3..7 the boxes are taken at 3 and 6.
                            val lastIndex = end - 1
                            val endBox = current.boundingBox(lastIndex)
                            // On a single line the path is shifted by the leftmost of the two
                            // boxes. Once the range spans lines it starts at x = 0, since a later
                            // line begins at the left edge.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Packs (left, top) into one offset value and negates both components.
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            )
                        }
                    }
                }
                // setClip is turned on only together with a new shape. When no path exists, the
                // layer's clip setting is left untouched.
                val shape: PathShape? = if (path != null) PathShape(path) else null
                if (shape != null) {
                    layer.setShape(shape)
                    layer.setClip(true)
                }
                Unit
            }
            1 -> {
                val range = first as AnnotationRange
                val interaction = (second as LinkInteractionState).interaction
                val scope = value as AnnotatedTextScope
                val link = range.item as LinkAnnotationItem
                val styles = link.styles()
                val baseStyle: TextStyleSpec? = if (styles != null) styles.style else null
                var focusedStyle: TextStyleSpec? = null
                // Bit 1 of the state flags enables the focused style, bit 2 the hovered style and
                // bit 4 the pressed style. A flags value of 6 applies hovered and pressed but not
                // focused.
                if ((interaction.stateFlags() and 1) != 0) {
                    val focusedStyles = link.styles()
                    if (focusedStyles != null) focusedStyle = focusedStyles.focusedStyle
                }
                if (baseStyle != null) {
                    // Styles are merged in a chain, base then focused then hovered then pressed,
                    // each merged onto the result so far.
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: TextStyleSpec? = null
                if ((interaction.stateFlags() and 2) != 0) {
                    val hoveredStyles = link.styles()
                    if (hoveredStyles != null) hoveredStyle = hoveredStyles.hoveredStyle
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: TextStyleSpec? = null
                if ((interaction.stateFlags() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) pressedStyle = pressedStyles.pressedStyle
                }
                // hoveredStyle is null only when the base, focused and hovered styles are all
                // missing. In that case the pressed style, or null, is used alone.
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // The counter starts at 0 on every call and is shared by the transform for this
                // one annotation range.
                val counter = MutableIntHolder(0)
                scope.styledText = scope.text.transform(RangeStyleLambda(counter, range, mergedStyle, 11))
                Unit
            }
            14 -> {
                val state = first as ScreenState
                val onEvent = second as (Any?) -> Any?
                val list = value as LazyListBuilder
                // The first header row is always added, even when there is no header and no items.
                val headerSection = ScreenSection(1, state, onEvent)
                LazyListBuilder.item(list, null, ComposableContent(-289369181, true, headerSection), 3)
                val header = state.header
                val pagedItems = state.pagedItems
                // The selected section is added only while a header exists.
                if (header != null) {
                    val selectedSection = ScreenSection(2, state, onEvent)
                    LazyListBuilder.item(list, null, ComposableContent(-816538818, true, selectedSection), 3)
                }
                // The section title appears only when at least one paged item is loaded.
                if (pagedItems.itemCount() > 0) {
                    LazyListBuilder.item(list, null, ListSections.sectionHeader, 3)
                }
                val count = pagedItems.itemCount()
                val itemContent = PagedItemContent(state, onEvent, 4)
                LazyListBuilder.items(list, count, ComposableContent(1927542956, true, itemContent))
                val refresh = pagedItems.loadStates().refresh
                val loading = LoadingMarker.INSTANCE
                // The loading row shows while either the refresh or the append is loading. A list
                // can show items and the loading row together.
                if (refresh == loading || pagedItems.loadStates().append == loading) {
                    LazyListBuilder.item(list, null, ListSections.loadingIndicator, 3)
                }
                // The empty state needs all three conditions: refresh not loading, no items, and
                // no header. If a header is present, the empty row is never shown.
                if (pagedItems.loadStates().refresh != loading && pagedItems.itemCount() == 0 && header == null) {
                    LazyListBuilder.item(list, null, ListSections.emptyState, 3)
                }
                Unit
            }
            13 -> {
                (first as EntityListDao).listInserter.insertAll(
                    value as SQLiteConnection,
                    second as List<*>,
                )
                Unit
            }
            12 -> {
                val state = first as ItemListState
                val onEvent = second as (Any?) -> Any?
                val scope = value as ListContentScope
                val items = state.items
                val size = items.size
                val contentType = ItemTypeLambda(items, 13)
                val content = ItemContentLambda(items, onEvent, 6)
                scope.items(size, null, contentType, ComposableContent(-1117249557, true, content))
                Unit
            }
            11 -> {
                val summary = first as SummaryModel
                val onClick = second as (Any?) -> Any?
                val binding = value as SummaryViewBinding
                binding.primaryValue.setFormattedValue(summary.primaryValue)
                TextBinder.setTextOrHide(binding.primaryLabel, summary.primaryLabel)
                binding.secondaryValue.setFormattedValue(summary.secondaryValue)
                TextBinder.setTextOrHide(binding.secondaryLabel, summary.secondaryLabel)
                binding.tertiaryValue.setFormattedValue(summary.tertiaryValue)
                binding.clickTarget.setOnClickListener(ClickForwarder(onClick, 22))
                Unit
            }
            10 -> {
                (first as TourDetailDao).routingInserter.insertEntity(
                    value as SQLiteConnection,
                    second as TourDetailRoutingEntity,
                )
                Unit
            }
            9 -> {
                (first as TourDetailDao).photoInserter.insertAll(
                    value as SQLiteConnection,
                    second as List<*>,
                )
                Unit
            }
            8 -> {
                (first as TourDetailDao).tourDetailInserter.insertEntity(
                    value as SQLiteConnection,
                    second as TourDetailEntity,
                )
                Unit
            }
            5 -> {
                val source = first as EventSource
                val handler = second as EventHandler
                val scope = value as CoroutineScope
                val events = source.events
                val action = HandleEventAction(handler, null, 3)
                FlowExtensions.launchIn(OnEachFlow(events, action, 3), scope)
                Unit
            }
            4 -> {
                (first as RelatedEntityDao).listInserter.insertAll(
                    value as SQLiteConnection,
                    second as ArrayList<*>,
                )
                Unit
            }
            3 -> {
                val fixedEntries = first as List<*>?
                val lazyEntries = second as List<*>?
                val builder = value as PropertyBuilder
                // Fixed entries are written before lazy ones. Either list may be null, and a null
                // list is skipped.
                if (fixedEntries != null) {
                    val size = fixedEntries.size
                    for (i in 0 until size) {
                        val pair = fixedEntries[i] as Pair<*, *>
                        PropertyBuilder.putLong(builder, pair.first as PropertyKey, (pair.second as PackedValue).packed)
                    }
                }
                if (lazyEntries != null) {
                    val size = lazyEntries.size
                    for (i in 0 until size) {
                        val pair = lazyEntries[i] as Pair<*, *>
                        val key = pair.first as PropertyKey
                        // A null supplier writes 0L. A present supplier is invoked on every call,
                        // so its value is read fresh each time the builder runs.
                        val supplier = pair.second as Function0<*>?
                        PropertyBuilder.putLong(builder, key, if (supplier != null) (supplier.invoke() as PackedValue).packed else 0L)
                    }
                }
                Unit
            }
            20 -> {
                val state = first as KeyedListState
                val onEvent = second as (Any?) -> Any?
                val list = value as LazyListBuilder
                val items = state.items
                val keyOf = ItemKeyLambda(6)
                val size = items.size
                val key = KeyedItemLambda(keyOf, items, 13)
                val contentType = ItemTypeLambda(items, 14)
                val content = ItemContentLambda(items, onEvent, 7)
                list.keyedItems(size, key, contentType, ComposableContent(802480018, true, content))
                Unit
            }
            19 -> {
                val screen = first as FieldEditScreen
                val field = second as FieldItem
                val text = value as String
                // The field must be a TextFieldItem, or the cast throws. The event carries that
                // field's key together with the new text.
                screen.eventHandlers().onTextChanged.invoke(FieldTextChanged((field as TextFieldItem).key, text))
                Unit
            }
            18 -> {
                val controller = first as TrackingController
                val sessionState: SessionSource = second as SessionStateHolder
                val request = value as TrackingRequest
                // A start request goes through the service launcher with the application context
                // from the controller. The controller does not start tracking itself.
                if (request == StartTrackingRequested.INSTANCE) {
                    val serviceCount = TrackingService.instanceCount
                    TrackingServiceLauncher.launch(controller.context as Context, StartTracking.INSTANCE)
                } else if (request == StopTrackingRequested.INSTANCE) {
                    controller.stopTracking()
                } else {
                    val isNewSession = request == NewSessionRequested.INSTANCE
                    if (isNewSession) {
                        controller.openSession(null)
                    } else {
                        // A request that matches none of the four known objects is reported to
                        // WhenGuard, and invoke then returns null instead of Unit.
                        if (request != ContinueSessionRequested.INSTANCE) {
                            WhenGuard.noBranchMatched()
                            return null
                        }
                        // Continuing reuses the id of the current session. If no session is held,
                        // openSession gets null, just as a new session does.
                        val session = sessionState.value as TrackingSession?
                        controller.openSession(if (session != null) session.id else null)
                    }
                }
                Unit
            }
            17 -> {
                val dispatcher = first as ActionDispatcher
                val navigator = second as Navigator
                val action = value as MenuAction
                if (action == RefreshSelected.INSTANCE) {
                    dispatcher.dispatch(RefreshRequested.INSTANCE)
                } else if (action == CreateSelected.INSTANCE) {
                    // Create and import both open the same CreateScreen.
                    navigator.navigate(CreateScreen())
                } else if (action == ImportSelected.INSTANCE) {
                    navigator.navigate(CreateScreen())
                } else if (action == InfoSelected.INSTANCE) {
                    navigator.navigate(InfoScreen.INSTANCE)
                } else if (action == ResetSelected.INSTANCE) {
                    dispatcher.dispatch(ResetRequested.INSTANCE)
                } else {
                    // An action that matches none of the six known objects is reported to
                    // WhenGuard, and invoke then returns null.
                    if (action != HelpSelected.INSTANCE) {
                        WhenGuard.noBranchMatched()
                        return null
                    }
                    navigator.navigate(HelpScreen.INSTANCE)
                }
                Unit
            }
            16 -> {
                val primary = first as LocationProvider
                val fallback = second as LocationProvider
                val request = value as LocationRequest
                val log = Timber.Forest
                val primaryName = ProviderNames.describe(primary)
                val fallbackName = ProviderNames.describe(fallback)
                // This branch only logs the provider change. Switching to the fallback provider
                // has to happen elsewhere.
                log.b(
                    StringConcat.appendAndBuild(
                        StringBuilder("No location from primary provider (").append(primaryName).append(") for ").append(request)
                            .append(", switching to fallback provider ("),
                        fallbackName,
                        ")",
                    )
                )
                Unit
            }
            15 -> {
                val onEvent = first as (Any?) -> Any?
                val header = second as HeaderItem
                val checked = value as Boolean
                // The header's id and the new checked state are forwarded as one HeaderToggled
                // event.
                onEvent(HeaderToggled(header.id, checked))
                Unit
            }
            0 -> {
                val onClose = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val handle = value as ClosableScope
                // onClose always runs first. The handle is then closed when shouldClose is absent
                // or returns true, so closing is the default.
                onClose.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    handle.close()
                }
                Unit
            }
            else -> {
                // This branch serves every kind value not listed above.
                val accumulator = first as ScrollAccumulator
                val onDelta = second as (Any?) -> Any?
                val delta = accumulator.pendingDelta
                // The pending delta is cleared before the callback runs, so each delta is
                // delivered exactly once. Any delta added during the callback waits for the next
                // call.
                accumulator.pendingDelta = 0.0f
                onDelta(delta)
                Unit
            }
        }
    }

    /**
     * The mapper is applied to the stored context, and its result goes to the sink right away.
     */
    private fun forwardResult(value: Any?): Any {
        val context = first as InputContext
        val sink = second as ResultSink
        val mapper = value as ContextMapper
        sink.accept(mapper.map(context))
        return Unit
    }

    private fun updateCacheEntry(value: Any?): Any {
        val registry = first as EntryRegistry
        val key = second as EntryKey
        val entry = value as RegistryEntry
        // The whole check-and-update runs under the registry lock, so the entry's active state and
        // the map change cannot interleave with another caller.
        synchronized(registry.lock) {
            val active = entry.isActive()
            val entries = registry.entries
            // Active entries are stored or replace the one under the same key, and inactive ones
            // are removed. The map holds only entries that were active when last reported.
            if (active) {
                entries.put(key, entry)
            } else {
                entries.remove(key)
            }
        }
        return Unit
    }

    /**
     * value is ignored. The collector is started with StartMode.UNDISPATCHED, and the returned
     * disposer is what the caller keeps.
     */
    private fun launchCollector(value: Any?): Any {
        val scope = first as CoroutineScope
        val node = second as NodeRegistry
        TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, CollectJob(node, null), 1)
        return EffectDisposer(6)
    }

    /**
     * The child is added to the node's registries, and the returned handle is built from the same
     * node and child pair.
     */
    private fun registerListener(value: Any?): Any {
        val node = first as NodeRegistry
        val child = second as NodeRegistry
        node.childRegistries.add(child)
        return RemovalHandle(node, child, 2)
    }

    /**
     * Nothing is added to the node here. Only a removal handle for the node and listener is
     * created.
     */
    private fun createSubscription(value: Any?): Any {
        val node = first as NodeRegistry
        val listener = second as RegistryListener
        return RemovalHandle(node, listener, 3)
    }

    /**
     * The executor captures the thread that calls this method. Work later submitted on that thread
     * runs inline, and work from any other thread is launched on the scope.
     */
    private fun bindThreadDispatcher(value: Any?): Any {
        val host = first as UiDispatcherHost
        val scope = second as CoroutineScope
        val thread = Thread.currentThread()
        // Kind 25 routes the executor's blocks through runOnMainThread, with first set to the
        // captured thread.
        val executor = ThreadBoundExecutor(DispatchingFunction3(thread, scope, 25))
        (host as UiDispatcherHostImpl).setExecutor(executor)
        return ResetHandle(host, 23)
    }

    /**
     * first is the thread captured when the executor was bound. The block runs synchronously only
     * when called on that same thread.
     */
    private fun runOnMainThread(value: Any?): Any {
        val scope = second as CoroutineScope
        val block = value as Function0<*>
        val thread = Thread.currentThread()
        // Identity comparison is used, so only the exact Thread object that was captured counts as
        // a match.
        if (first === thread) {
            block.invoke()
        } else {
            // Off the captured thread the block runs later as a task on the scope, so this method
            // returns before the block has run.
            TaskLauncher.launch(scope, null, null, InvokeBlockJob(block, null, 10), 3)
        }
        return Unit
    }

    /**
     * The observer is added to the node, and the returned handle is built from the same node and
     * observer.
     */
    private fun registerObserver(value: Any?): Any {
        val node = first as NodeRegistry
        val observer = second as RegistryObserver
        node.observers.add(observer)
        return RemovalHandle(node, observer, 4)
    }
}
