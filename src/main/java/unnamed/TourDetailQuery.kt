/*
 * Runs one of three fixed SQLite reads on the connection passed to invoke, picked by the kind byte
 * given at construction. Kind 14 maps every column of each user-tour row into a list of
 * TourDetailEntity, kind 15 counts user tours whose sync state is not DELETED, and kind 16 lists
 * photo URLs that start with file:/. Each of the three branches prepares its own statement on the
 * caller's connection and closes it in a finally block before returning. The object holds only
 * kind between calls, so one instance can be invoked again with the same or another connection.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

// TourDetailDao's reads of user tours and their photos; kind selects the statement.
class TourDetailQuery(val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Takes a dao as well as the kind but hands only the kind to the primary constructor, so the
     * built object holds nothing but kind and every query reads from the connection given to
     * invoke.
     */
    constructor(dao: TourDetailDao, kind: Byte) : this(kind) {
        // Only kind 15 does anything here, and for every other kind this block has no effect; an
        // unknown kind such as 13 still constructs fine and is rejected only later, when invoke
        // throws IllegalArgumentException.
        when (kind.toInt()) {
            // The sync state is only read here, its value is not kept.
            15 -> TourExtras.CREATE_OR_UPDATE
        }
    }

    /**
     * Reads every tour_detail row with isUserTour = 1 into a new list. With no ORDER BY, the row
     * order is whatever SQLite returns, and no matching rows give an empty list. input must be a
     * SQLiteConnection.
     */
    private fun loadUserTours(input: Any?): ArrayList<TourDetailEntity> {
        // The cast throws if input is null or not a SQLiteConnection, and it happens before any
        // statement is prepared, so that path leaves nothing to close.
        val connection: SQLiteConnection = input as SQLiteConnection
        val _sql: String = "SELECT * FROM tour_detail WHERE isUserTour = 1"
        // Prepared outside the try, so if prepare itself throws there is no statement to close;
        // from here on the finally below is responsible for closing it.
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // Every column index is looked up by name once, before the first row, and reused for
            // all rows. Looking up by name keeps the reads correct whatever order SELECT * returns
            // the columns in, and table columns the entity doesn't take are ignored. A column
            // missing from the table makes this throw, and the finally still closes the statement.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfTourTypeId: Int = getColumnIndexOrThrow(_stmt, "tourTypeId")
            val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDistanceMeter: Int = getColumnIndexOrThrow(_stmt, "distanceMeter")
            val _columnIndexOfAltitudeMin: Int = getColumnIndexOrThrow(_stmt, "altitudeMin")
            val _columnIndexOfAltitudeMax: Int = getColumnIndexOrThrow(_stmt, "altitudeMax")
            val _columnIndexOfAltitudeMinName: Int = getColumnIndexOrThrow(_stmt, "altitudeMinName")
            val _columnIndexOfAltitudeMaxName: Int = getColumnIndexOrThrow(_stmt, "altitudeMaxName")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ascent")
            val _columnIndexOfDescent: Int = getColumnIndexOrThrow(_stmt, "descent")
            val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
            val _columnIndexOfRatingStamina: Int = getColumnIndexOrThrow(_stmt, "ratingStamina")
            val _columnIndexOfRatingStaminaNote: Int = getColumnIndexOrThrow(_stmt, "ratingStaminaNote")
            val _columnIndexOfRatingTechnique: Int = getColumnIndexOrThrow(_stmt, "ratingTechnique")
            val _columnIndexOfRatingTechniqueNote: Int = getColumnIndexOrThrow(_stmt, "ratingTechniqueNote")
            val _columnIndexOfRatingLandscape: Int = getColumnIndexOrThrow(_stmt, "ratingLandscape")
            val _columnIndexOfRatingLandscapeNote: Int = getColumnIndexOrThrow(_stmt, "ratingLandscapeNote")
            val _columnIndexOfRatingAdventure: Int = getColumnIndexOrThrow(_stmt, "ratingAdventure")
            val _columnIndexOfRatingAdventureNote: Int = getColumnIndexOrThrow(_stmt, "ratingAdventureNote")
            val _columnIndexOfRatingDifficulty: Int = getColumnIndexOrThrow(_stmt, "ratingDifficulty")
            val _columnIndexOfRatingDifficultyNote: Int = getColumnIndexOrThrow(_stmt, "ratingDifficultyNote")
            val _columnIndexOfBestMonths: Int = getColumnIndexOrThrow(_stmt, "bestMonths")
            val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
            val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAuthorLink: Int = getColumnIndexOrThrow(_stmt, "authorLink")
            val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "externalLink")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
            val _columnIndexOfCopyrightLink: Int = getColumnIndexOrThrow(_stmt, "copyrightLink")
            val _columnIndexOfDescriptionShort: Int = getColumnIndexOrThrow(_stmt, "descriptionShort")
            val _columnIndexOfDescriptionLong: Int = getColumnIndexOrThrow(_stmt, "descriptionLong")
            val _columnIndexOfPublicTransport: Int = getColumnIndexOrThrow(_stmt, "publicTransport")
            val _columnIndexOfParking: Int = getColumnIndexOrThrow(_stmt, "parking")
            val _columnIndexOfStartingPoint: Int = getColumnIndexOrThrow(_stmt, "startingPoint")
            val _columnIndexOfStartingPointDescription: Int = getColumnIndexOrThrow(_stmt, "startingPointDescription")
            val _columnIndexOfEndPoint: Int = getColumnIndexOrThrow(_stmt, "endPoint")
            val _columnIndexOfDirections: Int = getColumnIndexOrThrow(_stmt, "directions")
            val _columnIndexOfAlternatives: Int = getColumnIndexOrThrow(_stmt, "alternatives")
            val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
            val _columnIndexOfRetreat: Int = getColumnIndexOrThrow(_stmt, "retreat")
            val _columnIndexOfSecurityRemarks: Int = getColumnIndexOrThrow(_stmt, "securityRemarks")
            val _columnIndexOfTips: Int = getColumnIndexOrThrow(_stmt, "tips")
            val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "additionalInfo")
            val _columnIndexOfLiterature: Int = getColumnIndexOrThrow(_stmt, "literature")
            val _columnIndexOfMaps: Int = getColumnIndexOrThrow(_stmt, "maps")
            val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
            val _columnIndexOfArrival: Int = getColumnIndexOrThrow(_stmt, "arrival")
            val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
            val _columnIndexOfVisibilityRawValue: Int = getColumnIndexOrThrow(_stmt, "visibilityRawValue")
            val _columnIndexOfIsOutdoorActiveTour: Int = getColumnIndexOrThrow(_stmt, "isOutdoorActiveTour")
            val _columnIndexOfOutdoorActiveLink: Int = getColumnIndexOrThrow(_stmt, "outdoorActiveLink")
            val _columnIndexOfAuthorLogo: Int = getColumnIndexOrThrow(_stmt, "authorLogo")
            val _columnIndexOfRatingSummaryJson: Int = getColumnIndexOrThrow(_stmt, "ratingSummaryJson")
            val _columnIndexOfPhotosCount: Int = getColumnIndexOrThrow(_stmt, "photosCount")
            val _columnIndexOfTrackingURLString: Int = getColumnIndexOrThrow(_stmt, "trackingURLString")
            val _columnIndexOfImportReference: Int = getColumnIndexOrThrow(_stmt, "importReference")
            val _columnIndexOfImportSource: Int = getColumnIndexOrThrow(_stmt, "importSource")
            val _columnIndexOfClosureStartDate: Int = getColumnIndexOrThrow(_stmt, "closureStartDate")
            val _columnIndexOfClosureEndDate: Int = getColumnIndexOrThrow(_stmt, "closureEndDate")
            val _columnIndexOfLastSyncedTimestampSec: Int = getColumnIndexOrThrow(_stmt, "lastSyncedTimestampSec")
            val _columnIndexOfLastAccessedTimestampSec: Int = getColumnIndexOrThrow(_stmt, "lastAccessedTimestampSec")
            val _columnIndexOfIsUserTour: Int = getColumnIndexOrThrow(_stmt, "isUserTour")
            val _columnIndexOfTourSyncStat: Int = getColumnIndexOrThrow(_stmt, "tourSyncStat")
            // The only object that leaves the try; rows are appended in the order step() yields
            // them, with no filtering after the SQL.
            val _result: ArrayList<TourDetailEntity> = ArrayList<TourDetailEntity>()
            // step() moves to the next row and returns false after the last one, which ends the
            // loop; an exception from any read leaves the loop, the finally closes the statement
            // and the partly filled list is dropped.
            while (_stmt.step()) {
                val _item: TourDetailEntity
                val _tmpId: Long
                // id, tourTypeId, latitude, longitude, distanceMeter, altitudeMin, altitudeMax,
                // ascent, descent and durationSeconds are read with no isNull check because the
                // entity takes them as non-null values; only the nullable fields get the guarded
                // reads.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                // Nullable columns follow one pattern: isNull first, and only a non-null cell is
                // read, so a NULL uuid stays null instead of becoming a number.
                val _tmpUuid: Long?
                if (_stmt.isNull(_columnIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
                }
                val _tmpTourTypeId: Long
                _tmpTourTypeId = _stmt.getLong(_columnIndexOfTourTypeId)
                val _tmpActivityId: Long?
                if (_stmt.isNull(_columnIndexOfActivityId)) {
                    _tmpActivityId = null
                } else {
                    _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
                }
                val _tmpLatitude: Double
                // Coordinates go straight from the stored doubles into the entity with no range
                // check.
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    // getText is called only once isNull is false, so a NULL title stays null in
                    // the entity.
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpDistanceMeter: Long
                _tmpDistanceMeter = _stmt.getLong(_columnIndexOfDistanceMeter)
                val _tmpAltitudeMin: Int
                // Read as a 64-bit long and narrowed with toInt(), which keeps only the low 32
                // bits: a stored 4294967297 (2^32 + 1) would come out as 1, so values must stay
                // within Int range to survive the read.
                _tmpAltitudeMin = _stmt.getLong(_columnIndexOfAltitudeMin).toInt()
                val _tmpAltitudeMax: Int
                _tmpAltitudeMax = _stmt.getLong(_columnIndexOfAltitudeMax).toInt()
                val _tmpAltitudeMinName: String?
                if (_stmt.isNull(_columnIndexOfAltitudeMinName)) {
                    _tmpAltitudeMinName = null
                } else {
                    _tmpAltitudeMinName = _stmt.getText(_columnIndexOfAltitudeMinName)
                }
                val _tmpAltitudeMaxName: String?
                if (_stmt.isNull(_columnIndexOfAltitudeMaxName)) {
                    _tmpAltitudeMaxName = null
                } else {
                    _tmpAltitudeMaxName = _stmt.getText(_columnIndexOfAltitudeMaxName)
                }
                val _tmpAscent: Int
                // Like the altitudes, ascent and descent pass through toInt() and are limited to
                // Int range; distanceMeter above and durationSeconds below keep the full Long.
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescent: Int
                _tmpDescent = _stmt.getLong(_columnIndexOfDescent).toInt()
                val _tmpDurationSeconds: Long
                _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds)
                val _tmpRatingStamina: Int?
                if (_stmt.isNull(_columnIndexOfRatingStamina)) {
                    _tmpRatingStamina = null
                } else {
                    // Ratings combine both patterns: NULL gives a null Int, and a stored value is
                    // narrowed from Long with toInt(), so a stored 3 reads as 3 while an absent
                    // rating stays null rather than 0.
                    _tmpRatingStamina = _stmt.getLong(_columnIndexOfRatingStamina).toInt()
                }
                val _tmpRatingStaminaNote: String?
                if (_stmt.isNull(_columnIndexOfRatingStaminaNote)) {
                    _tmpRatingStaminaNote = null
                } else {
                    // Each note is read independently of its rating, so a row can yield a note
                    // with a null rating or a rating with a null note.
                    _tmpRatingStaminaNote = _stmt.getText(_columnIndexOfRatingStaminaNote)
                }
                val _tmpRatingTechnique: Int?
                if (_stmt.isNull(_columnIndexOfRatingTechnique)) {
                    _tmpRatingTechnique = null
                } else {
                    _tmpRatingTechnique = _stmt.getLong(_columnIndexOfRatingTechnique).toInt()
                }
                val _tmpRatingTechniqueNote: String?
                if (_stmt.isNull(_columnIndexOfRatingTechniqueNote)) {
                    _tmpRatingTechniqueNote = null
                } else {
                    _tmpRatingTechniqueNote = _stmt.getText(_columnIndexOfRatingTechniqueNote)
                }
                val _tmpRatingLandscape: Int?
                if (_stmt.isNull(_columnIndexOfRatingLandscape)) {
                    _tmpRatingLandscape = null
                } else {
                    _tmpRatingLandscape = _stmt.getLong(_columnIndexOfRatingLandscape).toInt()
                }
                val _tmpRatingLandscapeNote: String?
                if (_stmt.isNull(_columnIndexOfRatingLandscapeNote)) {
                    _tmpRatingLandscapeNote = null
                } else {
                    _tmpRatingLandscapeNote = _stmt.getText(_columnIndexOfRatingLandscapeNote)
                }
                val _tmpRatingAdventure: Int?
                if (_stmt.isNull(_columnIndexOfRatingAdventure)) {
                    _tmpRatingAdventure = null
                } else {
                    _tmpRatingAdventure = _stmt.getLong(_columnIndexOfRatingAdventure).toInt()
                }
                val _tmpRatingAdventureNote: String?
                if (_stmt.isNull(_columnIndexOfRatingAdventureNote)) {
                    _tmpRatingAdventureNote = null
                } else {
                    _tmpRatingAdventureNote = _stmt.getText(_columnIndexOfRatingAdventureNote)
                }
                val _tmpRatingDifficulty: Int?
                if (_stmt.isNull(_columnIndexOfRatingDifficulty)) {
                    _tmpRatingDifficulty = null
                } else {
                    _tmpRatingDifficulty = _stmt.getLong(_columnIndexOfRatingDifficulty).toInt()
                }
                val _tmpRatingDifficultyNote: String?
                if (_stmt.isNull(_columnIndexOfRatingDifficultyNote)) {
                    _tmpRatingDifficultyNote = null
                } else {
                    _tmpRatingDifficultyNote = _stmt.getText(_columnIndexOfRatingDifficultyNote)
                }
                val _tmpBestMonths: String?
                if (_stmt.isNull(_columnIndexOfBestMonths)) {
                    _tmpBestMonths = null
                } else {
                    // bestMonths is passed on as the stored text; this read does no parsing of it.
                    _tmpBestMonths = _stmt.getText(_columnIndexOfBestMonths)
                }
                val _tmpPhoneNumber: String?
                if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                }
                val _tmpAuthor: String?
                if (_stmt.isNull(_columnIndexOfAuthor)) {
                    _tmpAuthor = null
                } else {
                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                }
                val _tmpAuthorLink: String?
                if (_stmt.isNull(_columnIndexOfAuthorLink)) {
                    _tmpAuthorLink = null
                } else {
                    _tmpAuthorLink = _stmt.getText(_columnIndexOfAuthorLink)
                }
                val _tmpExternalLink: String?
                if (_stmt.isNull(_columnIndexOfExternalLink)) {
                    _tmpExternalLink = null
                } else {
                    _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
                }
                val _tmpCreatedAt: Long?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    // createdAt is a nullable Long passed through with no conversion; a NULL cell
                    // stays null rather than becoming 0.
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                }
                val _tmpCopyright: String?
                if (_stmt.isNull(_columnIndexOfCopyright)) {
                    _tmpCopyright = null
                } else {
                    _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
                }
                val _tmpCopyrightLink: String?
                if (_stmt.isNull(_columnIndexOfCopyrightLink)) {
                    _tmpCopyrightLink = null
                } else {
                    _tmpCopyrightLink = _stmt.getText(_columnIndexOfCopyrightLink)
                }
                val _tmpDescriptionShort: String?
                if (_stmt.isNull(_columnIndexOfDescriptionShort)) {
                    _tmpDescriptionShort = null
                } else {
                    _tmpDescriptionShort = _stmt.getText(_columnIndexOfDescriptionShort)
                }
                val _tmpDescriptionLong: String?
                if (_stmt.isNull(_columnIndexOfDescriptionLong)) {
                    _tmpDescriptionLong = null
                } else {
                    _tmpDescriptionLong = _stmt.getText(_columnIndexOfDescriptionLong)
                }
                val _tmpPublicTransport: String?
                if (_stmt.isNull(_columnIndexOfPublicTransport)) {
                    _tmpPublicTransport = null
                } else {
                    _tmpPublicTransport = _stmt.getText(_columnIndexOfPublicTransport)
                }
                val _tmpParking: String?
                if (_stmt.isNull(_columnIndexOfParking)) {
                    _tmpParking = null
                } else {
                    _tmpParking = _stmt.getText(_columnIndexOfParking)
                }
                val _tmpStartingPoint: String?
                if (_stmt.isNull(_columnIndexOfStartingPoint)) {
                    _tmpStartingPoint = null
                } else {
                    _tmpStartingPoint = _stmt.getText(_columnIndexOfStartingPoint)
                }
                val _tmpStartingPointDescription: String?
                if (_stmt.isNull(_columnIndexOfStartingPointDescription)) {
                    _tmpStartingPointDescription = null
                } else {
                    _tmpStartingPointDescription = _stmt.getText(_columnIndexOfStartingPointDescription)
                }
                val _tmpEndPoint: String?
                if (_stmt.isNull(_columnIndexOfEndPoint)) {
                    _tmpEndPoint = null
                } else {
                    _tmpEndPoint = _stmt.getText(_columnIndexOfEndPoint)
                }
                val _tmpDirections: String?
                if (_stmt.isNull(_columnIndexOfDirections)) {
                    _tmpDirections = null
                } else {
                    _tmpDirections = _stmt.getText(_columnIndexOfDirections)
                }
                val _tmpAlternatives: String?
                if (_stmt.isNull(_columnIndexOfAlternatives)) {
                    _tmpAlternatives = null
                } else {
                    _tmpAlternatives = _stmt.getText(_columnIndexOfAlternatives)
                }
                val _tmpEquipment: String?
                if (_stmt.isNull(_columnIndexOfEquipment)) {
                    _tmpEquipment = null
                } else {
                    _tmpEquipment = _stmt.getText(_columnIndexOfEquipment)
                }
                val _tmpRetreat: String?
                if (_stmt.isNull(_columnIndexOfRetreat)) {
                    _tmpRetreat = null
                } else {
                    _tmpRetreat = _stmt.getText(_columnIndexOfRetreat)
                }
                val _tmpSecurityRemarks: String?
                if (_stmt.isNull(_columnIndexOfSecurityRemarks)) {
                    _tmpSecurityRemarks = null
                } else {
                    _tmpSecurityRemarks = _stmt.getText(_columnIndexOfSecurityRemarks)
                }
                val _tmpTips: String?
                if (_stmt.isNull(_columnIndexOfTips)) {
                    _tmpTips = null
                } else {
                    _tmpTips = _stmt.getText(_columnIndexOfTips)
                }
                val _tmpAdditionalInfo: String?
                if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
                    _tmpAdditionalInfo = null
                } else {
                    _tmpAdditionalInfo = _stmt.getText(_columnIndexOfAdditionalInfo)
                }
                val _tmpLiterature: String?
                if (_stmt.isNull(_columnIndexOfLiterature)) {
                    _tmpLiterature = null
                } else {
                    _tmpLiterature = _stmt.getText(_columnIndexOfLiterature)
                }
                val _tmpMaps: String?
                if (_stmt.isNull(_columnIndexOfMaps)) {
                    _tmpMaps = null
                } else {
                    _tmpMaps = _stmt.getText(_columnIndexOfMaps)
                }
                val _tmpLink: String?
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLink = null
                } else {
                    _tmpLink = _stmt.getText(_columnIndexOfLink)
                }
                val _tmpArrival: String?
                if (_stmt.isNull(_columnIndexOfArrival)) {
                    _tmpArrival = null
                } else {
                    _tmpArrival = _stmt.getText(_columnIndexOfArrival)
                }
                val _tmpUserName: String?
                if (_stmt.isNull(_columnIndexOfUserName)) {
                    _tmpUserName = null
                } else {
                    _tmpUserName = _stmt.getText(_columnIndexOfUserName)
                }
                val _tmpVisibilityRawValue: Int?
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null
                } else {
                    // visibilityRawValue is kept as the raw nullable Int, narrowed with toInt()
                    // like the ratings; no mapping to another type happens in this read.
                    _tmpVisibilityRawValue = _stmt.getLong(_columnIndexOfVisibilityRawValue).toInt()
                }
                // Booleans are stored as integers: NULL becomes null, 0 becomes false and any
                // other value true, so a stored 1 or 2 both read as true. The two temporaries only
                // carry the nullable Int to that comparison.
                val _tmpIsOutdoorActiveTour: Boolean?
                val _tmp_6: Int?
                val _tmp_6_1: Int?
                if (_stmt.isNull(_columnIndexOfIsOutdoorActiveTour)) {
                    _tmp_6_1 = null
                } else {
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsOutdoorActiveTour).toInt()
                    _tmp_6_1 = _tmp_6
                }
                // ?.let runs the comparison only for a non-null value, so the NULL case skips it
                // and the field stays null.
                _tmpIsOutdoorActiveTour = _tmp_6_1 ?.let { it != 0 }
                val _tmpOutdoorActiveLink: String?
                if (_stmt.isNull(_columnIndexOfOutdoorActiveLink)) {
                    _tmpOutdoorActiveLink = null
                } else {
                    _tmpOutdoorActiveLink = _stmt.getText(_columnIndexOfOutdoorActiveLink)
                }
                val _tmpAuthorLogo: String?
                if (_stmt.isNull(_columnIndexOfAuthorLogo)) {
                    _tmpAuthorLogo = null
                } else {
                    _tmpAuthorLogo = _stmt.getText(_columnIndexOfAuthorLogo)
                }
                val _tmpRatingSummaryJson: String?
                if (_stmt.isNull(_columnIndexOfRatingSummaryJson)) {
                    _tmpRatingSummaryJson = null
                } else {
                    _tmpRatingSummaryJson = _stmt.getText(_columnIndexOfRatingSummaryJson)
                }
                val _tmpPhotosCount: Int?
                if (_stmt.isNull(_columnIndexOfPhotosCount)) {
                    _tmpPhotosCount = null
                } else {
                    // photosCount is the stored figure from tour_detail, not a count of
                    // tour_detail_photo rows, since this statement reads no other table.
                    _tmpPhotosCount = _stmt.getLong(_columnIndexOfPhotosCount).toInt()
                }
                val _tmpTrackingURLString: String?
                if (_stmt.isNull(_columnIndexOfTrackingURLString)) {
                    _tmpTrackingURLString = null
                } else {
                    _tmpTrackingURLString = _stmt.getText(_columnIndexOfTrackingURLString)
                }
                val _tmpImportReference: String?
                if (_stmt.isNull(_columnIndexOfImportReference)) {
                    _tmpImportReference = null
                } else {
                    _tmpImportReference = _stmt.getText(_columnIndexOfImportReference)
                }
                val _tmpImportSource: ExportType?
                if (_stmt.isNull(_columnIndexOfImportSource)) {
                    _tmpImportSource = null
                } else {
                    // The converter is called only for a non-null cell, so a NULL importSource
                    // yields a null ExportType without sourceFromString ever receiving null.
                    _tmpImportSource = TourDetailConverters.sourceFromString(_stmt.getText(_columnIndexOfImportSource))
                }
                val _tmpClosureStartDate: String?
                if (_stmt.isNull(_columnIndexOfClosureStartDate)) {
                    _tmpClosureStartDate = null
                } else {
                    _tmpClosureStartDate = _stmt.getText(_columnIndexOfClosureStartDate)
                }
                val _tmpClosureEndDate: String?
                if (_stmt.isNull(_columnIndexOfClosureEndDate)) {
                    _tmpClosureEndDate = null
                } else {
                    _tmpClosureEndDate = _stmt.getText(_columnIndexOfClosureEndDate)
                }
                val _tmpLastSyncedTimestampSec: Long?
                if (_stmt.isNull(_columnIndexOfLastSyncedTimestampSec)) {
                    _tmpLastSyncedTimestampSec = null
                } else {
                    // Both timestamps are nullable Longs taken as stored; a NULL cell stays null
                    // instead of reading as 0.
                    _tmpLastSyncedTimestampSec = _stmt.getLong(_columnIndexOfLastSyncedTimestampSec)
                }
                val _tmpLastAccessedTimestampSec: Long?
                if (_stmt.isNull(_columnIndexOfLastAccessedTimestampSec)) {
                    _tmpLastAccessedTimestampSec = null
                } else {
                    _tmpLastAccessedTimestampSec = _stmt.getLong(_columnIndexOfLastAccessedTimestampSec)
                }
                val _tmpIsUserTour: Boolean?
                val _tmp_12: Int?
                val _tmp_12_1: Int?
                if (_stmt.isNull(_columnIndexOfIsUserTour)) {
                    _tmp_12_1 = null
                } else {
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsUserTour).toInt()
                    _tmp_12_1 = _tmp_12
                }
                // Because the WHERE clause keeps only rows with isUserTour = 1, the stored value
                // here is 1 and every entity this method builds gets true.
                _tmpIsUserTour = _tmp_12_1 ?.let { it != 0 }
                val _tmpTourSyncStat: TourExtras?
                if (_stmt.isNull(_columnIndexOfTourSyncStat)) {
                    _tmpTourSyncStat = null
                } else {
                    // Same guard as importSource: syncStatFromString sees only non-null text. Kind
                    // 15 compares this column with syncStatToString(TourExtras.DELETED), so the
                    // two converters must agree on the text for DELETED for that count to exclude
                    // the right rows.
                    _tmpTourSyncStat = TourDetailConverters.syncStatFromString(_stmt.getText(_columnIndexOfTourSyncStat))
                }
                // Arguments are positional and must follow TourDetailEntity's constructor order
                // exactly; adding a column means adding its index lookup, its read and its
                // argument at the matching position, otherwise a neighbouring field of the same
                // type can silently take its value.
                _item = TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat)
                _result.add(_item)
            }
            // Returning from inside the try still runs the finally, so the statement is closed
            // before the caller receives the list.
            return _result
        } finally {
            // close() runs on success and on failure, releasing the prepared statement; the
            // connection belongs to the caller and stays open.
            _stmt.close()
        }
    }

    /**
     * Dispatches on kind at every call; the result is typed Any?, so callers cast it:
     * ArrayList<TourDetailEntity> for 14, a boxed Int for 15 and ArrayList<String> for 16.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // Each branch returns from invoke directly or throws, so the value of the when
            // expression itself is never used.
            14 -> return loadUserTours(input)
            15 -> {
                // The excluded state is fixed to DELETED for every call; the caller supplies
                // nothing but the connection.
                val _syncStat: TourExtras = TourExtras.DELETED
                val _argConnection: SQLiteConnection = input as SQLiteConnection
                // SQLite ignores the newlines and spaces inside the text. For a row whose
                // tourSyncStat is NULL, tourSyncStat != ? is NULL rather than true, so such rows
                // are left out along with the DELETED ones; three user tours stored as DELETED,
                // NULL and any other state give a count of 1.
                val _stmt: SQLiteStatement = _argConnection.prepare("\n        SELECT count(id) \n        FROM tour_detail \n        WHERE isUserTour = 1\n        AND tourSyncStat != ?\n        ")
                try {
                    // Placeholders are numbered from 1; the column is compared against the text
                    // syncStatToString gives for DELETED, not against the enum itself.
                    _stmt.bindText(1, TourDetailConverters.syncStatToString(_syncStat))
                    // An aggregate without GROUP BY returns exactly one row even when nothing
                    // matches, so an empty table still steps once and yields 0; the else 0 covers
                    // only a statement that returns no row. The count is narrowed with toInt().
                    val _result: Int = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    return _result
                } finally {
                    // Closed whether binding, stepping or reading throws.
                    _stmt.close()
                }
            }
            // Unlike kinds 14 and 15 this reads tour_detail_photo and applies no isUserTour
            // filter, so photos of every stored tour are considered.
            16 -> {
                val _argConnection: SQLiteConnection = input as SQLiteConnection
                val _stmt: SQLiteStatement = _argConnection.prepare("SELECT urlString FROM tour_detail_photo WHERE urlString like 'file:/%'")
                try {
                    // Duplicates are kept: two photo rows sharing one local URL give that string
                    // twice, and no match gives an empty list.
                    val _result: ArrayList<String> = ArrayList<String>()
                    while (_stmt.step()) {
                        // Column 0 is urlString, the only column selected.
                        _result.add(_stmt.getText(0))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
}
