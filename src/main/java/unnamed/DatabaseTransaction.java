/*
 * Runs one SQL statement against a SQLiteConnection and returns the mapped result, acting as a
 * one-argument function. The statement is picked by the operation byte and bound to entityId.
 * invoke switches on operation. Some branches prepare, bind, step and close their statement
 * inline, and the rest hand the receiver to a private helper that follows the same steps. Reads
 * return a list (empty when nothing matches), one entity or null, a Boolean, or a Long, and writes
 * return Unit.INSTANCE. Both fields are final and set only by the constructors, so each call
 * repeats the same statement. Failures are rethrown through sneakyThrow, so checked exceptions
 * reach the caller without being declared.
 */
package unnamed;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function whose operation code selects one database query, each bound to a single id. Modes 0
 * and 15 to 17 are EntryStateMapAction and ColorDrawAction.
 */
public final class DatabaseTransaction implements Function1 {
	/**
	 * Selects the branch in invoke. Values 1 to 14 and 18 to 28 each have a case; every other byte,
	 * including 29 and negative values, runs the default branch, which updates a tour_detail row.
	 */
	public final byte operation;
	/**
	 * The only input a branch gets besides the receiver. Each branch binds it as the single query
	 * parameter.
	 */
	public final long entityId;

	/**
	 * Builds the instance that invoke routes to its default branch. Operation 29 makes that branch
	 * write the CREATE_OR_UPDATE sync state into the tour_detail row whose id is tourDetailId. The
	 * syncStat argument has no effect on the chosen state, because invoke derives the state again
	 * from the operation byte.
	 */
	public DatabaseTransaction(TourDetailDao syncStat, long tourDetailId) {
		// 29 has no case of its own in invoke, so control falls to default. There the test
		// operation == 29 picks CREATE_OR_UPDATE over UPLOAD_REJECTED.
		this.operation = 29;
		TourExtras tourSyncStat = TourExtras.CREATE_OR_UPDATE;
		this.entityId = tourDetailId;
	}

	/**
	 * Backs operation 13. It returns every state_forecast_mapping row for one federal state whose
	 * type_reference is 'Bundesland', whether or not type_is_mountain is set. Operations 10 and 11
	 * split the same rows into type_is_mountain 0 and 1. The helper binds entityId, maps each row
	 * into a StateForecastMappingEntity, and returns an empty list when no row matches.
	 */
	private final Object getStateForecastMappingsByFederalState(Object connection) throws Exception {
		long federalStateId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		// The statement is closed in the finally block below, so it is released even when binding,
		// the column lookup or an entity constructor throws.
		SQLiteStatement st = db.prepare(
			"SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland'");
		try {
			// Parameters are numbered from 1, so this fills the single placeholder with the
			// federal state id taken from entityId.
			st.bindLong(1, federalStateId);
			// Every index is looked up by name once, before the first step. getColumnIndexOrThrow
			// throws when a named column is absent from the result, so a renamed or dropped column
			// fails here before any row is read.
			int idIdx = getColumnIndexOrThrow(st, "id");
			int weatherLocationIdIdx = getColumnIndexOrThrow(st, "weather_location_id");
			int elevationIdx = getColumnIndexOrThrow(st, "elevation");
			int locationIdx = getColumnIndexOrThrow(st, "location");
			int countryIdIdx = getColumnIndexOrThrow(st, "country_id");
			int countryNameIdx = getColumnIndexOrThrow(st, "country_name");
			int countrySymbolIdx = getColumnIndexOrThrow(st, "country_symbol");
			int federalStateIdIdx = getColumnIndexOrThrow(st, "federal_state_id");
			int federalStateNameIdx = getColumnIndexOrThrow(st, "federal_state_name");
			int typeIsMountainIdx = getColumnIndexOrThrow(st, "type_is_mountain");
			int typeReferenceIdx = getColumnIndexOrThrow(st, "type_reference");
			ArrayList<StateForecastMappingEntity> result = new ArrayList();
			// Each step moves to the next row. The loop ends when step reports no more rows, so
			// zero matches leave the list empty. The query has no ORDER BY, so the list order is
			// whatever order SQLite produces.
			while (st.step()) {
				long _tmpId;
				_tmpId = st.getLong(idIdx);
				String _tmpWeatherLocationId;
				// weather_location_id is read as text with no NULL check, unlike location and
				// elevation below.
				_tmpWeatherLocationId = st.getText(weatherLocationIdIdx);
				Integer _tmpElevation;
				// A SQL NULL elevation becomes a null Integer. Any other value is read as a 64-bit
				// integer and narrowed to int.
				if (st.isNull(elevationIdx)) {
					_tmpElevation = null;
				} else {
					_tmpElevation = (int) st.getLong(elevationIdx);
				}
				String _tmpLocation;
				if (st.isNull(locationIdx)) {
					_tmpLocation = null;
				} else {
					_tmpLocation = st.getText(locationIdx);
				}
				Country _tmpCountry;
				// A Country is built unless all three country columns are NULL. For example, a row
				// with country_id NULL but country_name set still gets a Country, and its id is
				// whatever getLong returns for the NULL column.
				if (st.isNull(countryIdIdx) && st.isNull(countryNameIdx) && st.isNull(countrySymbolIdx)) {
					_tmpCountry = null;
				} else {
					long _tmpId_1;
					// The id is read without its own NULL test, because the combined test above
					// already decided the Country exists.
					_tmpId_1 = st.getLong(countryIdIdx);
					String _tmpName;
					if (st.isNull(countryNameIdx)) {
						_tmpName = null;
					} else {
						_tmpName = st.getText(countryNameIdx);
					}
					String _tmpSymbol;
					if (st.isNull(countrySymbolIdx)) {
						_tmpSymbol = null;
					} else {
						_tmpSymbol = st.getText(countrySymbolIdx);
					}
					_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
				}
				FederalStateEntity _tmpFederalState;
				// FederalStateEntity follows the same rule as Country: it is null only when both
				// federal_state_id and federal_state_name are NULL, and its name alone may still
				// be null.
				if (st.isNull(federalStateIdIdx) && st.isNull(federalStateNameIdx)) {
					_tmpFederalState = null;
				} else {
					long _tmpId_2;
					_tmpId_2 = st.getLong(federalStateIdIdx);
					String _tmpName_1;
					if (st.isNull(federalStateNameIdx)) {
						_tmpName_1 = null;
					} else {
						_tmpName_1 = st.getText(federalStateNameIdx);
					}
					_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
				}
				StateForecastMappingTypeEntity _tmpType;
				// The type object is null only when both type columns are NULL. Otherwise
				// is_mountain and reference are both read, and reference gets no NULL check of its
				// own.
				if (st.isNull(typeIsMountainIdx) && st.isNull(typeReferenceIdx)) {
					_tmpType = null;
				} else {
					boolean _tmpIsMountain;
					// Any nonzero stored integer counts as true. For example, 1 gives true and 0
					// gives false.
					_tmpIsMountain = (int) st.getLong(typeIsMountainIdx) != 0;
					String _tmpReference;
					_tmpReference = st.getText(typeReferenceIdx);
					_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
				}
				// The entity takes the seven values positionally, so the argument order must match
				// its constructor.
				result.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
					_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
			}
			return result;
		} finally {
			// Closing here runs on normal return and on every exception path alike.
			st.close();
		}
	}

	/**
	 * Backs operation 14. It returns the state_forecast_mapping rows for one country with
	 * type_reference 'Staat' and type_is_mountain = 1. Operation 12 gives the same country's rows
	 * with type_is_mountain = 0, and operation 9 gives all of them. Row mapping is identical to
	 * the federal-state helper above, including the all-NULL rules for Country, FederalStateEntity
	 * and the type object.
	 */
	private final Object getCountryMountainForecastMappings(Object connection) throws Exception {
		long countryId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 1");
		try {
			// entityId is bound as the country id that the country_id = ? filter compares against.
			st.bindLong(1, countryId);
			int idIdx = getColumnIndexOrThrow(st, "id");
			int weatherLocationIdIdx = getColumnIndexOrThrow(st, "weather_location_id");
			int elevationIdx = getColumnIndexOrThrow(st, "elevation");
			int locationIdx = getColumnIndexOrThrow(st, "location");
			int countryIdIdx = getColumnIndexOrThrow(st, "country_id");
			int countryNameIdx = getColumnIndexOrThrow(st, "country_name");
			int countrySymbolIdx = getColumnIndexOrThrow(st, "country_symbol");
			int federalStateIdIdx = getColumnIndexOrThrow(st, "federal_state_id");
			int federalStateNameIdx = getColumnIndexOrThrow(st, "federal_state_name");
			int typeIsMountainIdx = getColumnIndexOrThrow(st, "type_is_mountain");
			int typeReferenceIdx = getColumnIndexOrThrow(st, "type_reference");
			// The list is filled in SQLite's row order and is returned empty when no mapping
			// matches.
			ArrayList<StateForecastMappingEntity> result = new ArrayList();
			while (st.step()) {
				long _tmpId;
				_tmpId = st.getLong(idIdx);
				String _tmpWeatherLocationId;
				_tmpWeatherLocationId = st.getText(weatherLocationIdIdx);
				Integer _tmpElevation;
				if (st.isNull(elevationIdx)) {
					_tmpElevation = null;
				} else {
					_tmpElevation = (int) st.getLong(elevationIdx);
				}
				String _tmpLocation;
				if (st.isNull(locationIdx)) {
					_tmpLocation = null;
				} else {
					_tmpLocation = st.getText(locationIdx);
				}
				Country _tmpCountry;
				// Country is null only when country_id, country_name and country_symbol are all
				// NULL.
				if (st.isNull(countryIdIdx) && st.isNull(countryNameIdx) && st.isNull(countrySymbolIdx)) {
					_tmpCountry = null;
				} else {
					long _tmpId_1;
					_tmpId_1 = st.getLong(countryIdIdx);
					String _tmpName;
					if (st.isNull(countryNameIdx)) {
						_tmpName = null;
					} else {
						_tmpName = st.getText(countryNameIdx);
					}
					String _tmpSymbol;
					if (st.isNull(countrySymbolIdx)) {
						_tmpSymbol = null;
					} else {
						_tmpSymbol = st.getText(countrySymbolIdx);
					}
					_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
				}
				FederalStateEntity _tmpFederalState;
				if (st.isNull(federalStateIdIdx) && st.isNull(federalStateNameIdx)) {
					_tmpFederalState = null;
				} else {
					long _tmpId_2;
					_tmpId_2 = st.getLong(federalStateIdIdx);
					String _tmpName_1;
					if (st.isNull(federalStateNameIdx)) {
						_tmpName_1 = null;
					} else {
						_tmpName_1 = st.getText(federalStateNameIdx);
					}
					_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
				}
				StateForecastMappingTypeEntity _tmpType;
				// The type is omitted only when both type columns are NULL. With the query's
				// filters, matched rows carry 'Staat' and 1 in these columns.
				if (st.isNull(typeIsMountainIdx) && st.isNull(typeReferenceIdx)) {
					_tmpType = null;
				} else {
					boolean _tmpIsMountain;
					_tmpIsMountain = (int) st.getLong(typeIsMountainIdx) != 0;
					String _tmpReference;
					_tmpReference = st.getText(typeReferenceIdx);
					_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
				}
				result.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
					_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
			}
			return result;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 19. It lists the tiles linked to one region through RegionTile that still
	 * need fetching: tiles whose is_available is 0 or whose is_up_to_date is 0, excluding tiles
	 * with download_failed set. ORDER BY Tile.id makes repeated calls return pending tiles in the
	 * same ascending id order.
	 */
	private final Object getPendingTiles(Object connection) throws Exception {
		long regionId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"\n        SELECT Tile.* FROM Tile\n        JOIN RegionTile ON Tile.id = RegionTile.tile_id\n        WHERE RegionTile.region_id = ? AND (Tile.is_available = 0 OR Tile.is_up_to_date = 0) AND Tile.download_failed = 0\n        ORDER BY Tile.id\n        ");
		try {
			// entityId is bound as the region id matched against RegionTile.region_id.
			st.bindLong(1, regionId);
			// These names are resolved against the Tile.* projection. The join adds no RegionTile
			// columns to the result, so there is no clash between the two id columns.
			int idIdx = getColumnIndexOrThrow(st, "id");
			int zIdx = getColumnIndexOrThrow(st, "z");
			int zMaxIdx = getColumnIndexOrThrow(st, "z_max");
			int xIdx = getColumnIndexOrThrow(st, "x");
			int yIdx = getColumnIndexOrThrow(st, "y");
			int sourceIdx = getColumnIndexOrThrow(st, "source");
			int versionIdx = getColumnIndexOrThrow(st, "version");
			int urlIdx = getColumnIndexOrThrow(st, "url");
			int isAvailableIdx = getColumnIndexOrThrow(st, "is_available");
			int isUpToDateIdx = getColumnIndexOrThrow(st, "is_up_to_date");
			int downloadFailedIdx = getColumnIndexOrThrow(st, "download_failed");
			ArrayList<TileEntity> result = new ArrayList();
			while (st.step()) {
				long _tmpId;
				_tmpId = st.getLong(idIdx);
				int _tmpZ;
				// z, z_max, x and y are stored as integers and narrowed to int. source, version
				// and url are read as text without NULL checks.
				_tmpZ = (int) st.getLong(zIdx);
				int _tmpZMax;
				_tmpZMax = (int) st.getLong(zMaxIdx);
				int _tmpX;
				_tmpX = (int) st.getLong(xIdx);
				int _tmpY;
				_tmpY = (int) st.getLong(yIdx);
				String _tmpSource;
				_tmpSource = st.getText(sourceIdx);
				String _tmpVersion;
				_tmpVersion = st.getText(versionIdx);
				String _tmpUrl;
				_tmpUrl = st.getText(urlIdx);
				boolean _tmpIsAvailable;
				// Each flag is decoded as nonzero meaning true. By the WHERE clause, every
				// returned tile has download_failed false and at least one of the other two flags
				// false.
				_tmpIsAvailable = (int) st.getLong(isAvailableIdx) != 0;
				boolean _tmpIsUpToDate;
				_tmpIsUpToDate = (int) st.getLong(isUpToDateIdx) != 0;
				boolean _tmpDownloadFailed;
				_tmpDownloadFailed = (int) st.getLong(downloadFailedIdx) != 0;
				// The entity takes the eleven values positionally, in the same order the columns
				// were read.
				result.add(new TileEntity(_tmpId, _tmpZ, _tmpZMax, _tmpX, _tmpY, _tmpSource, _tmpVersion,
					_tmpUrl, _tmpIsAvailable, _tmpIsUpToDate, _tmpDownloadFailed));
			}
			return result;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 20. It marks one tile as fully present by setting is_available and
	 * is_up_to_date to 1 and clearing download_failed. After that the tile no longer matches
	 * getPendingTiles, hasPendingTiles or hasDownloadableTiles. An id with no row changes nothing
	 * and still returns Unit.INSTANCE.
	 */
	private final Object markTileDownloaded(Object connection) throws Exception {
		long tileId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"UPDATE tile SET is_available = 1, is_up_to_date = 1, download_failed = 0 WHERE id = ?");
		try {
			st.bindLong(1, tileId);
			// A single step runs the UPDATE. It yields no rows, so the return value of step is not
			// needed.
			st.step();
			return Unit.INSTANCE;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 21. It reports whether the region has any linked tile that is not available
	 * or not up to date, and it does not filter on download_failed. A failed tile therefore still
	 * counts here. For example, one tile with is_available 0 and download_failed 1 gives true here
	 * but false from hasDownloadableTiles.
	 */
	private final Object hasPendingTiles(Object connection) throws Exception {
		long regionId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"\n        SELECT EXISTS(\n            SELECT 1 FROM Tile JOIN RegionTile ON Tile.id = RegionTile.tile_id\n            WHERE RegionTile.region_id = ? AND (Tile.is_available = 0 OR Tile.is_up_to_date = 0)\n        )\n        ");
		try {
			st.bindLong(1, regionId);
			boolean _result;
			// SELECT EXISTS produces exactly one row holding 0 or 1, so the false branch is only a
			// guard for a step that yields nothing. The boolean is boxed when returned as Object.
			if (st.step()) {
				_result = (int) st.getLong(0) != 0;
			} else {
				_result = false;
			}
			return _result;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 22. It uses the same EXISTS test as hasPendingTiles plus
	 * Tile.download_failed = 0, so it answers whether getPendingTiles would return at least one
	 * tile for the region.
	 */
	private final Object hasDownloadableTiles(Object connection) throws Exception {
		long regionId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"\n        SELECT EXISTS(\n            SELECT 1 FROM Tile JOIN RegionTile ON Tile.id = RegionTile.tile_id\n            WHERE RegionTile.region_id = ? AND (Tile.is_available = 0 OR Tile.is_up_to_date = 0) AND Tile.download_failed = 0\n        )\n        ");
		try {
			st.bindLong(1, regionId);
			boolean _result;
			// The single EXISTS row is read by position 0. A nonzero value means at least one
			// downloadable tile was found.
			if (st.step()) {
				_result = (int) st.getLong(0) != 0;
			} else {
				_result = false;
			}
			return _result;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 23. It clears download_failed on the failed tiles linked to the region,
	 * which lets getPendingTiles and hasDownloadableTiles see them again. The match is on tile id
	 * membership in RegionTile, so a failed tile shared by several regions is cleared for all of
	 * them.
	 */
	private final Object resetFailedTiles(Object connection) throws Exception {
		long regionId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare(
			"UPDATE Tile SET download_failed = 0 WHERE download_failed = 1 AND id IN (SELECT tile_id FROM RegionTile WHERE region_id = ?)");
		try {
			st.bindLong(1, regionId);
			// Rows already at download_failed = 0 are excluded by the WHERE clause, so only
			// previously failed tiles are written.
			st.step();
			return Unit.INSTANCE;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 24. It deletes every tour_detail_photo row whose tourId column equals
	 * entityId, removing zero or more rows and returning Unit.INSTANCE either way.
	 */
	private final Object deleteTourDetailPhotosByTour(Object connection) throws Exception {
		long tourId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare("DELETE FROM tour_detail_photo WHERE tourId=?");
		try {
			st.bindLong(1, tourId);
			st.step();
			return Unit.INSTANCE;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 25, which the constructor taking a tour detail id and a dao sets. It reads
	 * the tour_detail row with the given id and maps all its columns into one TourDetailEntity, or
	 * returns null when no row matches. Only the first row is stepped, so any further matches
	 * would be ignored.
	 */
	private final Object getTourDetail(Object connection) throws Exception {
		long detailId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare("SELECT * FROM tour_detail WHERE id=?");
		try {
			st.bindLong(1, detailId);
			// All columns are resolved by name before the first step. A missing column throws
			// here, even when the id matches nothing.
			int idIdx = getColumnIndexOrThrow(st, "id");
			int uuidIdx = getColumnIndexOrThrow(st, "uuid");
			int tourTypeIdIdx = getColumnIndexOrThrow(st, "tourTypeId");
			int activityIdIdx = getColumnIndexOrThrow(st, "activityId");
			int latitudeIdx = getColumnIndexOrThrow(st, "latitude");
			int longitudeIdx = getColumnIndexOrThrow(st, "longitude");
			int titleIdx = getColumnIndexOrThrow(st, "title");
			int distanceMeterIdx = getColumnIndexOrThrow(st, "distanceMeter");
			int altitudeMinIdx = getColumnIndexOrThrow(st, "altitudeMin");
			int altitudeMaxIdx = getColumnIndexOrThrow(st, "altitudeMax");
			int altitudeMinNameIdx = getColumnIndexOrThrow(st, "altitudeMinName");
			int altitudeMaxNameIdx = getColumnIndexOrThrow(st, "altitudeMaxName");
			int ascentIdx = getColumnIndexOrThrow(st, "ascent");
			int descentIdx = getColumnIndexOrThrow(st, "descent");
			int durationSecondsIdx = getColumnIndexOrThrow(st, "durationSeconds");
			int ratingStaminaIdx = getColumnIndexOrThrow(st, "ratingStamina");
			int ratingStaminaNoteIdx = getColumnIndexOrThrow(st, "ratingStaminaNote");
			int ratingTechniqueIdx = getColumnIndexOrThrow(st, "ratingTechnique");
			int ratingTechniqueNoteIdx = getColumnIndexOrThrow(st, "ratingTechniqueNote");
			int ratingLandscapeIdx = getColumnIndexOrThrow(st, "ratingLandscape");
			int ratingLandscapeNoteIdx = getColumnIndexOrThrow(st, "ratingLandscapeNote");
			int ratingAdventureIdx = getColumnIndexOrThrow(st, "ratingAdventure");
			int ratingAdventureNoteIdx = getColumnIndexOrThrow(st, "ratingAdventureNote");
			int ratingDifficultyIdx = getColumnIndexOrThrow(st, "ratingDifficulty");
			int ratingDifficultyNoteIdx = getColumnIndexOrThrow(st, "ratingDifficultyNote");
			int bestMonthsIdx = getColumnIndexOrThrow(st, "bestMonths");
			int phoneNumberIdx = getColumnIndexOrThrow(st, "phoneNumber");
			int authorIdx = getColumnIndexOrThrow(st, "author");
			int authorLinkIdx = getColumnIndexOrThrow(st, "authorLink");
			int externalLinkIdx = getColumnIndexOrThrow(st, "externalLink");
			int createdAtIdx = getColumnIndexOrThrow(st, "createdAt");
			int copyrightIdx = getColumnIndexOrThrow(st, "copyright");
			int copyrightLinkIdx = getColumnIndexOrThrow(st, "copyrightLink");
			int descriptionShortIdx = getColumnIndexOrThrow(st, "descriptionShort");
			int descriptionLongIdx = getColumnIndexOrThrow(st, "descriptionLong");
			int publicTransportIdx = getColumnIndexOrThrow(st, "publicTransport");
			int parkingIdx = getColumnIndexOrThrow(st, "parking");
			int startingPointIdx = getColumnIndexOrThrow(st, "startingPoint");
			int startingPointDescriptionIdx = getColumnIndexOrThrow(st, "startingPointDescription");
			int endPointIdx = getColumnIndexOrThrow(st, "endPoint");
			int directionsIdx = getColumnIndexOrThrow(st, "directions");
			int alternativesIdx = getColumnIndexOrThrow(st, "alternatives");
			int equipmentIdx = getColumnIndexOrThrow(st, "equipment");
			int retreatIdx = getColumnIndexOrThrow(st, "retreat");
			int securityRemarksIdx = getColumnIndexOrThrow(st, "securityRemarks");
			int tipsIdx = getColumnIndexOrThrow(st, "tips");
			int additionalInfoIdx = getColumnIndexOrThrow(st, "additionalInfo");
			int literatureIdx = getColumnIndexOrThrow(st, "literature");
			int mapsIdx = getColumnIndexOrThrow(st, "maps");
			int linkIdx = getColumnIndexOrThrow(st, "link");
			int arrivalIdx = getColumnIndexOrThrow(st, "arrival");
			int userNameIdx = getColumnIndexOrThrow(st, "userName");
			int visibilityRawValueIdx = getColumnIndexOrThrow(st, "visibilityRawValue");
			int isOutdoorActiveTourIdx = getColumnIndexOrThrow(st, "isOutdoorActiveTour");
			int outdoorActiveLinkIdx = getColumnIndexOrThrow(st, "outdoorActiveLink");
			int authorLogoIdx = getColumnIndexOrThrow(st, "authorLogo");
			int ratingSummaryJsonIdx = getColumnIndexOrThrow(st, "ratingSummaryJson");
			int photosCountIdx = getColumnIndexOrThrow(st, "photosCount");
			int trackingURLStringIdx = getColumnIndexOrThrow(st, "trackingURLString");
			int importReferenceIdx = getColumnIndexOrThrow(st, "importReference");
			int importSourceIdx = getColumnIndexOrThrow(st, "importSource");
			int closureStartDateIdx = getColumnIndexOrThrow(st, "closureStartDate");
			int closureEndDateIdx = getColumnIndexOrThrow(st, "closureEndDate");
			int lastSyncedTimestampSecIdx = getColumnIndexOrThrow(st, "lastSyncedTimestampSec");
			int lastAccessedTimestampSecIdx = getColumnIndexOrThrow(st, "lastAccessedTimestampSec");
			int isUserTourIdx = getColumnIndexOrThrow(st, "isUserTour");
			int tourSyncStatIdx = getColumnIndexOrThrow(st, "tourSyncStat");
			TourDetailEntity _result;
			// One step decides the outcome: a row yields an entity, and no row yields null below.
			if (st.step()) {
				long _tmpId;
				_tmpId = st.getLong(idIdx);
				// Nullable integer columns become boxed Long or Integer values, with SQL NULL
				// mapped to null. Columns read as primitives, such as tourTypeId and
				// distanceMeter, get no NULL check.
				Long _tmpUuid;
				if (st.isNull(uuidIdx)) {
					_tmpUuid = null;
				} else {
					_tmpUuid = st.getLong(uuidIdx);
				}
				long _tmpTourTypeId;
				_tmpTourTypeId = st.getLong(tourTypeIdIdx);
				Long _tmpActivityId;
				if (st.isNull(activityIdIdx)) {
					_tmpActivityId = null;
				} else {
					_tmpActivityId = st.getLong(activityIdIdx);
				}
				double _tmpLatitude;
				// Latitude and longitude are read as doubles with no NULL check.
				_tmpLatitude = st.getDouble(latitudeIdx);
				double _tmpLongitude;
				_tmpLongitude = st.getDouble(longitudeIdx);
				String _tmpTitle;
				if (st.isNull(titleIdx)) {
					_tmpTitle = null;
				} else {
					_tmpTitle = st.getText(titleIdx);
				}
				long _tmpDistanceMeter;
				_tmpDistanceMeter = st.getLong(distanceMeterIdx);
				int _tmpAltitudeMin;
				// Altitudes, ascent and descent are narrowed from the stored 64-bit integer to
				// int, while durationSeconds stays a long.
				_tmpAltitudeMin = (int) st.getLong(altitudeMinIdx);
				int _tmpAltitudeMax;
				_tmpAltitudeMax = (int) st.getLong(altitudeMaxIdx);
				String _tmpAltitudeMinName;
				if (st.isNull(altitudeMinNameIdx)) {
					_tmpAltitudeMinName = null;
				} else {
					_tmpAltitudeMinName = st.getText(altitudeMinNameIdx);
				}
				String _tmpAltitudeMaxName;
				if (st.isNull(altitudeMaxNameIdx)) {
					_tmpAltitudeMaxName = null;
				} else {
					_tmpAltitudeMaxName = st.getText(altitudeMaxNameIdx);
				}
				int _tmpAscent;
				_tmpAscent = (int) st.getLong(ascentIdx);
				int _tmpDescent;
				_tmpDescent = (int) st.getLong(descentIdx);
				long _tmpDurationSeconds;
				_tmpDurationSeconds = st.getLong(durationSecondsIdx);
				// Each rating is a nullable Integer with a nullable text note beside it, and each
				// of the pair is decoded on its own, so a note can exist without a rating.
				Integer _tmpRatingStamina;
				if (st.isNull(ratingStaminaIdx)) {
					_tmpRatingStamina = null;
				} else {
					_tmpRatingStamina = (int) st.getLong(ratingStaminaIdx);
				}
				String _tmpRatingStaminaNote;
				if (st.isNull(ratingStaminaNoteIdx)) {
					_tmpRatingStaminaNote = null;
				} else {
					_tmpRatingStaminaNote = st.getText(ratingStaminaNoteIdx);
				}
				Integer _tmpRatingTechnique;
				if (st.isNull(ratingTechniqueIdx)) {
					_tmpRatingTechnique = null;
				} else {
					_tmpRatingTechnique = (int) st.getLong(ratingTechniqueIdx);
				}
				String _tmpRatingTechniqueNote;
				if (st.isNull(ratingTechniqueNoteIdx)) {
					_tmpRatingTechniqueNote = null;
				} else {
					_tmpRatingTechniqueNote = st.getText(ratingTechniqueNoteIdx);
				}
				Integer _tmpRatingLandscape;
				if (st.isNull(ratingLandscapeIdx)) {
					_tmpRatingLandscape = null;
				} else {
					_tmpRatingLandscape = (int) st.getLong(ratingLandscapeIdx);
				}
				String _tmpRatingLandscapeNote;
				if (st.isNull(ratingLandscapeNoteIdx)) {
					_tmpRatingLandscapeNote = null;
				} else {
					_tmpRatingLandscapeNote = st.getText(ratingLandscapeNoteIdx);
				}
				Integer _tmpRatingAdventure;
				if (st.isNull(ratingAdventureIdx)) {
					_tmpRatingAdventure = null;
				} else {
					_tmpRatingAdventure = (int) st.getLong(ratingAdventureIdx);
				}
				String _tmpRatingAdventureNote;
				if (st.isNull(ratingAdventureNoteIdx)) {
					_tmpRatingAdventureNote = null;
				} else {
					_tmpRatingAdventureNote = st.getText(ratingAdventureNoteIdx);
				}
				Integer _tmpRatingDifficulty;
				if (st.isNull(ratingDifficultyIdx)) {
					_tmpRatingDifficulty = null;
				} else {
					_tmpRatingDifficulty = (int) st.getLong(ratingDifficultyIdx);
				}
				String _tmpRatingDifficultyNote;
				if (st.isNull(ratingDifficultyNoteIdx)) {
					_tmpRatingDifficultyNote = null;
				} else {
					_tmpRatingDifficultyNote = st.getText(ratingDifficultyNoteIdx);
				}
				String _tmpBestMonths;
				if (st.isNull(bestMonthsIdx)) {
					_tmpBestMonths = null;
				} else {
					_tmpBestMonths = st.getText(bestMonthsIdx);
				}
				String _tmpPhoneNumber;
				if (st.isNull(phoneNumberIdx)) {
					_tmpPhoneNumber = null;
				} else {
					_tmpPhoneNumber = st.getText(phoneNumberIdx);
				}
				String _tmpAuthor;
				if (st.isNull(authorIdx)) {
					_tmpAuthor = null;
				} else {
					_tmpAuthor = st.getText(authorIdx);
				}
				String _tmpAuthorLink;
				if (st.isNull(authorLinkIdx)) {
					_tmpAuthorLink = null;
				} else {
					_tmpAuthorLink = st.getText(authorLinkIdx);
				}
				String _tmpExternalLink;
				if (st.isNull(externalLinkIdx)) {
					_tmpExternalLink = null;
				} else {
					_tmpExternalLink = st.getText(externalLinkIdx);
				}
				Long _tmpCreatedAt;
				if (st.isNull(createdAtIdx)) {
					_tmpCreatedAt = null;
				} else {
					_tmpCreatedAt = st.getLong(createdAtIdx);
				}
				String _tmpCopyright;
				if (st.isNull(copyrightIdx)) {
					_tmpCopyright = null;
				} else {
					_tmpCopyright = st.getText(copyrightIdx);
				}
				String _tmpCopyrightLink;
				if (st.isNull(copyrightLinkIdx)) {
					_tmpCopyrightLink = null;
				} else {
					_tmpCopyrightLink = st.getText(copyrightLinkIdx);
				}
				String _tmpDescriptionShort;
				if (st.isNull(descriptionShortIdx)) {
					_tmpDescriptionShort = null;
				} else {
					_tmpDescriptionShort = st.getText(descriptionShortIdx);
				}
				String _tmpDescriptionLong;
				if (st.isNull(descriptionLongIdx)) {
					_tmpDescriptionLong = null;
				} else {
					_tmpDescriptionLong = st.getText(descriptionLongIdx);
				}
				String _tmpPublicTransport;
				if (st.isNull(publicTransportIdx)) {
					_tmpPublicTransport = null;
				} else {
					_tmpPublicTransport = st.getText(publicTransportIdx);
				}
				String _tmpParking;
				if (st.isNull(parkingIdx)) {
					_tmpParking = null;
				} else {
					_tmpParking = st.getText(parkingIdx);
				}
				String _tmpStartingPoint;
				if (st.isNull(startingPointIdx)) {
					_tmpStartingPoint = null;
				} else {
					_tmpStartingPoint = st.getText(startingPointIdx);
				}
				String _tmpStartingPointDescription;
				if (st.isNull(startingPointDescriptionIdx)) {
					_tmpStartingPointDescription = null;
				} else {
					_tmpStartingPointDescription = st.getText(startingPointDescriptionIdx);
				}
				String _tmpEndPoint;
				if (st.isNull(endPointIdx)) {
					_tmpEndPoint = null;
				} else {
					_tmpEndPoint = st.getText(endPointIdx);
				}
				String _tmpDirections;
				if (st.isNull(directionsIdx)) {
					_tmpDirections = null;
				} else {
					_tmpDirections = st.getText(directionsIdx);
				}
				String _tmpAlternatives;
				if (st.isNull(alternativesIdx)) {
					_tmpAlternatives = null;
				} else {
					_tmpAlternatives = st.getText(alternativesIdx);
				}
				String _tmpEquipment;
				if (st.isNull(equipmentIdx)) {
					_tmpEquipment = null;
				} else {
					_tmpEquipment = st.getText(equipmentIdx);
				}
				String _tmpRetreat;
				if (st.isNull(retreatIdx)) {
					_tmpRetreat = null;
				} else {
					_tmpRetreat = st.getText(retreatIdx);
				}
				String _tmpSecurityRemarks;
				if (st.isNull(securityRemarksIdx)) {
					_tmpSecurityRemarks = null;
				} else {
					_tmpSecurityRemarks = st.getText(securityRemarksIdx);
				}
				String _tmpTips;
				if (st.isNull(tipsIdx)) {
					_tmpTips = null;
				} else {
					_tmpTips = st.getText(tipsIdx);
				}
				String _tmpAdditionalInfo;
				if (st.isNull(additionalInfoIdx)) {
					_tmpAdditionalInfo = null;
				} else {
					_tmpAdditionalInfo = st.getText(additionalInfoIdx);
				}
				String _tmpLiterature;
				if (st.isNull(literatureIdx)) {
					_tmpLiterature = null;
				} else {
					_tmpLiterature = st.getText(literatureIdx);
				}
				String _tmpMaps;
				if (st.isNull(mapsIdx)) {
					_tmpMaps = null;
				} else {
					_tmpMaps = st.getText(mapsIdx);
				}
				String _tmpLink;
				if (st.isNull(linkIdx)) {
					_tmpLink = null;
				} else {
					_tmpLink = st.getText(linkIdx);
				}
				String _tmpArrival;
				if (st.isNull(arrivalIdx)) {
					_tmpArrival = null;
				} else {
					_tmpArrival = st.getText(arrivalIdx);
				}
				String _tmpUserName;
				if (st.isNull(userNameIdx)) {
					_tmpUserName = null;
				} else {
					_tmpUserName = st.getText(userNameIdx);
				}
				Integer _tmpVisibilityRawValue;
				if (st.isNull(visibilityRawValueIdx)) {
					_tmpVisibilityRawValue = null;
				} else {
					_tmpVisibilityRawValue = (int) st.getLong(visibilityRawValueIdx);
				}
				// A three-state flag: NULL gives null, 0 gives false, and any other integer gives
				// true. For example, a stored 2 gives true.
				Boolean _tmpIsOutdoorActiveTour;
				Integer _tmp;
				if (st.isNull(isOutdoorActiveTourIdx)) {
					_tmp = null;
				} else {
					_tmp = (int) st.getLong(isOutdoorActiveTourIdx);
				}
				// The null test comes first because unboxing a null Integer in the comparison
				// below would throw.
				if (_tmp != null) {
					boolean bl3;
					if (_tmp != 0) {
						bl3 = true;
					} else {
						bl3 = false;
					}
					_tmpIsOutdoorActiveTour = bl3;
				} else {
					_tmpIsOutdoorActiveTour = null;
				}
				String _tmpOutdoorActiveLink;
				if (st.isNull(outdoorActiveLinkIdx)) {
					_tmpOutdoorActiveLink = null;
				} else {
					_tmpOutdoorActiveLink = st.getText(outdoorActiveLinkIdx);
				}
				String _tmpAuthorLogo;
				if (st.isNull(authorLogoIdx)) {
					_tmpAuthorLogo = null;
				} else {
					_tmpAuthorLogo = st.getText(authorLogoIdx);
				}
				String _tmpRatingSummaryJson;
				if (st.isNull(ratingSummaryJsonIdx)) {
					_tmpRatingSummaryJson = null;
				} else {
					_tmpRatingSummaryJson = st.getText(ratingSummaryJsonIdx);
				}
				Integer _tmpPhotosCount;
				if (st.isNull(photosCountIdx)) {
					_tmpPhotosCount = null;
				} else {
					_tmpPhotosCount = (int) st.getLong(photosCountIdx);
				}
				String _tmpTrackingURLString;
				if (st.isNull(trackingURLStringIdx)) {
					_tmpTrackingURLString = null;
				} else {
					_tmpTrackingURLString = st.getText(trackingURLStringIdx);
				}
				String _tmpImportReference;
				if (st.isNull(importReferenceIdx)) {
					_tmpImportReference = null;
				} else {
					_tmpImportReference = st.getText(importReferenceIdx);
				}
				// import source is stored as text and turned into an ExportType by the converter.
				ExportType _tmpImportSource;
				if (st.isNull(importSourceIdx)) {
					_tmpImportSource = null;
				} else {
					String _tmp_1;
					_tmp_1 = st.getText(importSourceIdx);
					// Only non-null text reaches TourDetailConverters.sourceFromString. A NULL column
					// gives a null import source.
					_tmpImportSource = TourDetailConverters.sourceFromString(_tmp_1);
				}
				String _tmpClosureStartDate;
				if (st.isNull(closureStartDateIdx)) {
					_tmpClosureStartDate = null;
				} else {
					_tmpClosureStartDate = st.getText(closureStartDateIdx);
				}
				String _tmpClosureEndDate;
				if (st.isNull(closureEndDateIdx)) {
					_tmpClosureEndDate = null;
				} else {
					_tmpClosureEndDate = st.getText(closureEndDateIdx);
				}
				Long _tmpLastSyncedTimestampSec;
				if (st.isNull(lastSyncedTimestampSecIdx)) {
					_tmpLastSyncedTimestampSec = null;
				} else {
					_tmpLastSyncedTimestampSec = st.getLong(lastSyncedTimestampSecIdx);
				}
				Long _tmpLastAccessedTimestampSec;
				if (st.isNull(lastAccessedTimestampSecIdx)) {
					_tmpLastAccessedTimestampSec = null;
				} else {
					_tmpLastAccessedTimestampSec = st.getLong(lastAccessedTimestampSecIdx);
				}
				// Uses the same three-state decoding as isOutdoorActiveTour: NULL gives null, 0
				// gives false, and any other value gives true.
				Boolean _tmpIsUserTour;
				Integer _tmp_2;
				if (st.isNull(isUserTourIdx)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = (int) st.getLong(isUserTourIdx);
				}
				if (_tmp_2 != null) {
					boolean _tmp_3;
					_tmp_3 = _tmp_2 != 0;
					_tmpIsUserTour = _tmp_3;
				} else {
					_tmpIsUserTour = null;
				}
				// The sync state is stored as text and converted back into a TourExtras. It is the
				// same column the default branch of invoke writes through syncStatToString.
				TourExtras _tmpTourSyncStat;
				if (st.isNull(tourSyncStatIdx)) {
					_tmpTourSyncStat = null;
				} else {
					String _tmp_4;
					_tmp_4 = st.getText(tourSyncStatIdx);
					// Only non-null text reaches TourDetailConverters.syncStatFromString. A NULL column
					// gives a null sync state.
					_tmpTourSyncStat = TourDetailConverters.syncStatFromString(_tmp_4);
				}
				// TourDetailEntity takes every field positionally, so adding or reordering a
				// column needs matching changes in the index lookups, the decoding above and this
				// argument list.
				_result = new TourDetailEntity(_tmpId, _tmpUuid, _tmpTourTypeId, _tmpActivityId, _tmpLatitude,
					_tmpLongitude, _tmpTitle, _tmpDistanceMeter, _tmpAltitudeMin, _tmpAltitudeMax,
					_tmpAltitudeMinName, _tmpAltitudeMaxName, _tmpAscent, _tmpDescent, _tmpDurationSeconds,
					_tmpRatingStamina, _tmpRatingStaminaNote, _tmpRatingTechnique, _tmpRatingTechniqueNote,
					_tmpRatingLandscape, _tmpRatingLandscapeNote, _tmpRatingAdventure, _tmpRatingAdventureNote,
					_tmpRatingDifficulty, _tmpRatingDifficultyNote, _tmpBestMonths, _tmpPhoneNumber, _tmpAuthor,
					_tmpAuthorLink, _tmpExternalLink, _tmpCreatedAt, _tmpCopyright, _tmpCopyrightLink,
					_tmpDescriptionShort, _tmpDescriptionLong, _tmpPublicTransport, _tmpParking, _tmpStartingPoint,
					_tmpStartingPointDescription, _tmpEndPoint, _tmpDirections, _tmpAlternatives, _tmpEquipment,
					_tmpRetreat, _tmpSecurityRemarks, _tmpTips, _tmpAdditionalInfo, _tmpLiterature, _tmpMaps,
					_tmpLink, _tmpArrival, _tmpUserName, _tmpVisibilityRawValue, _tmpIsOutdoorActiveTour,
					_tmpOutdoorActiveLink, _tmpAuthorLogo, _tmpRatingSummaryJson, _tmpPhotosCount,
					_tmpTrackingURLString, _tmpImportReference, _tmpImportSource, _tmpClosureStartDate,
					_tmpClosureEndDate, _tmpLastSyncedTimestampSec, _tmpLastAccessedTimestampSec, _tmpIsUserTour,
					_tmpTourSyncStat);
			} else {
				// No matching id gives null rather than an exception, so callers must handle an
				// absent tour detail.
				_result = null;
			}
			return _result;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 26. It deletes the single tour_detail_photo row whose id equals entityId.
	 * This differs from operation 24, which matches on tourId.
	 */
	private final Object deleteTourDetailPhotoById(Object connection) throws Exception {
		long photoId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare("DELETE FROM tour_detail_photo WHERE id=?");
		try {
			st.bindLong(1, photoId);
			st.step();
			return Unit.INSTANCE;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 27. It deletes the tour_detail row with the given id. tour_detail_photo rows
	 * are removed only by operations 24 and 26.
	 */
	private final Object deleteTourDetailById(Object connection) throws Exception {
		long detailId = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare("DELETE FROM tour_detail WHERE id = ?");
		try {
			st.bindLong(1, detailId);
			st.step();
			return Unit.INSTANCE;
		} finally {
			st.close();
		}
	}

	/**
	 * Backs operation 28. It resolves a value that may be either a row id or a uuid to the row id,
	 * returning a boxed Long. For example, with entityId 42 and a row having id 7 and uuid 42, the
	 * result is 7. When nothing matches, the result is 0.
	 */
	private final Object findTourDetailId(Object connection) throws Exception {
		long id = this.entityId;
		SQLiteConnection db = (SQLiteConnection) connection;
		SQLiteStatement st = db.prepare("SELECT id FROM tour_detail WHERE id = ? OR uuid = ?");
		try {
			// The same value is bound to both placeholders, so one lookup covers the id and the
			// uuid alike.
			st.bindLong(1, id);
			st.bindLong(2, id);
			long _result;
			// Only the first row is read. If one row has id 42 and another has uuid 42, which id
			// comes back depends on SQLite's row order.
			if (st.step()) {
				_result = st.getLong(0);
			} else {
				// 0 stands for not found, so callers must not treat it as a valid id.
				_result = 0L;
			}
			return _result;
		} finally {
			st.close();
		}
	}

	/**
	 * Runs the branch chosen by operation against receiver, whose type must suit that branch.
	 * Every branch needs a SQLiteConnection. A wrong type fails the cast.
	 */
	@Override
	public final Object invoke(Object receiver) {
		// The try surrounds every branch. Any Throwable, checked or not, is rethrown unchanged
		// through sneakyThrow, since this Function1 override declares no checked exceptions.
		try {
			Object result;
			// The switch compares the byte field directly. Operations with no case, including 0
			// and 15 to 17, reach default.
			switch (this.operation) {
				// Deletes all RegionContent rows for the region in entityId and returns
				// Unit.INSTANCE, whether or not any rows existed.
				case 1:
				{
					long regionId = this.entityId;
					SQLiteConnection db2 = (SQLiteConnection) receiver;
					SQLiteStatement st2 = db2.prepare(
						"DELETE FROM RegionContent WHERE region_id = ?");
					try {
						st2.bindLong(1, regionId);
						st2.step();
						result = Unit.INSTANCE;
					} finally {
						st2.close();
					}
					return result;
				}
				// Clears is_failed on the region's failed RegionContent rows, so they are no
				// longer marked as failed. Rows already at 0 are excluded by the WHERE clause.
				case 2:
				{
					long regionId2 = this.entityId;
					SQLiteConnection db3 = (SQLiteConnection) receiver;
					SQLiteStatement st3 = db3.prepare(
						"UPDATE RegionContent SET is_failed = 0 WHERE is_failed = 1 AND region_id = ?");
					try {
						st3.bindLong(1, regionId2);
						st3.step();
						result = Unit.INSTANCE;
					} finally {
						st3.close();
					}
					return result;
				}
				// Lists every RegionContent row for the region. The list is empty when there are
				// none, and it has no ORDER BY.
				case 3:
				{
					long regionId3 = this.entityId;
					SQLiteConnection db4 = (SQLiteConnection) receiver;
					SQLiteStatement st4 = db4.prepare(
						"SELECT * FROM RegionContent WHERE region_id = ?");
					try {
						st4.bindLong(1, regionId3);
						// region_id through attached_by are resolved by name. kind, key and
						// attached_by are read as text without NULL checks.
						int regionIdIdx = getColumnIndexOrThrow(st4, "region_id");
						int kindIdx = getColumnIndexOrThrow(st4, "kind");
						int keyIdx = getColumnIndexOrThrow(st4, "key");
						int doneBytesIdx = getColumnIndexOrThrow(st4, "done_bytes");
						int totalBytesIdx = getColumnIndexOrThrow(st4, "total_bytes");
						int isCompleteIdx = getColumnIndexOrThrow(st4, "is_complete");
						int isFailedIdx = getColumnIndexOrThrow(st4, "is_failed");
						int attachedByIdx = getColumnIndexOrThrow(st4, "attached_by");
						ArrayList<RegionContent> result2 = new ArrayList();
						while (st4.step()) {
							long _tmpRegionId;
							_tmpRegionId = st4.getLong(regionIdIdx);
							String _tmpKind;
							_tmpKind = st4.getText(kindIdx);
							String _tmpKey;
							_tmpKey = st4.getText(keyIdx);
							long _tmpDoneBytes;
							_tmpDoneBytes = st4.getLong(doneBytesIdx);
							long _tmpTotalBytes;
							_tmpTotalBytes = st4.getLong(totalBytesIdx);
							boolean _tmpIsComplete;
							// Both flags decode any nonzero stored integer as true.
							_tmpIsComplete = (int) st4.getLong(isCompleteIdx) != 0;
							boolean _tmpIsFailed;
							_tmpIsFailed = (int) st4.getLong(isFailedIdx) != 0;
							String _tmpAttachedBy;
							_tmpAttachedBy = st4.getText(attachedByIdx);
							result2.add(new RegionContent(_tmpRegionId, _tmpKind, _tmpKey, _tmpDoneBytes,
								_tmpTotalBytes, _tmpIsComplete, _tmpIsFailed, _tmpAttachedBy));
						}
						// The list is stored in result here and returned after the finally block
						// has closed the statement.
						result = result2;
					} finally {
						st4.close();
					}
					return result;
				}
				// Reads the region with the given id and returns a Region, or null when no row
				// matches. uuid and name are read as text without NULL checks.
				case 4:
				{
					long id4 = this.entityId;
					SQLiteConnection db5 = (SQLiteConnection) receiver;
					SQLiteStatement st5 = db5.prepare("SELECT * FROM region WHERE id = ?");
					try {
						st5.bindLong(1, id4);
						int idIdx = getColumnIndexOrThrow(st5, "id");
						int uuidIdx = getColumnIndexOrThrow(st5, "uuid");
						int nameIdx = getColumnIndexOrThrow(st5, "name");
						int latNorthIdx = getColumnIndexOrThrow(st5, "lat_north");
						int latSouthIdx = getColumnIndexOrThrow(st5, "lat_south");
						int longEastIdx = getColumnIndexOrThrow(st5, "long_east");
						int longWestIdx = getColumnIndexOrThrow(st5, "long_west");
						int updatedAtIdx = getColumnIndexOrThrow(st5, "updated_at");
						Region _result;
						if (st5.step()) {
							long _tmpId;
							_tmpId = st5.getLong(idIdx);
							String _tmpUuid;
							_tmpUuid = st5.getText(uuidIdx);
							String _tmpName;
							_tmpName = st5.getText(nameIdx);
							double _tmpLatNorth;
							// The four bounding-box edges are read as doubles in north, south,
							// east, west order, matching the Region constructor's order.
							_tmpLatNorth = st5.getDouble(latNorthIdx);
							double _tmpLatSouth;
							_tmpLatSouth = st5.getDouble(latSouthIdx);
							double _tmpLongEast;
							_tmpLongEast = st5.getDouble(longEastIdx);
							double _tmpLongWest;
							_tmpLongWest = st5.getDouble(longWestIdx);
							long _tmpUpdatedAt;
							_tmpUpdatedAt = st5.getLong(updatedAtIdx);
							_result = new Region(_tmpId, _tmpUuid, _tmpName, _tmpLatNorth, _tmpLatSouth,
								_tmpLongEast, _tmpLongWest, _tmpUpdatedAt);
						} else {
							_result = null;
						}
						result = _result;
					} finally {
						st5.close();
					}
					return result;
				}
				// Lists the distinct tile source and version pairs used by a region. The GROUP BY
				// collapses all tiles sharing a pair into one row carrying the region's id and
				// name. The inner joins drop a region with no linked tiles, so it yields an empty
				// list.
				case 5:
				{
					long id3 = this.entityId;
					SQLiteConnection db6 = (SQLiteConnection) receiver;
					SQLiteStatement st6 = db6.prepare(
						"\n        SELECT region.id, region.name, tile.source, tile.version\n        FROM region\n        INNER JOIN regiontile ON region.id = regiontile.region_id\n        INNER JOIN tile ON tile.id = regiontile.tile_id\n        WHERE region.id = ?\n        GROUP BY region.id, source, version\n        ");
					try {
						st6.bindLong(1, id3);
						ArrayList<RegionTileVersionQuery> result3 = new ArrayList();
						// Columns are read by position 0 to 3, which must follow the SELECT order
						// region.id, region.name, tile.source, tile.version, because this branch
						// does no name lookup.
						while (st6.step()) {
							long _tmpId_1;
							_tmpId_1 = st6.getLong(0);
							String _tmpName_1;
							_tmpName_1 = st6.getText(1);
							String _tmpSource;
							_tmpSource = st6.getText(2);
							String _tmpVersion;
							_tmpVersion = st6.getText(3);
							result3.add(new RegionTileVersionQuery(_tmpId_1, _tmpName_1, _tmpSource, _tmpVersion));
						}
						result = result3;
					} finally {
						st6.close();
					}
					return result;
				}
				// Deletes the region row with the given id. RegionContent rows are cleared
				// separately by operation 1.
				case 6:
				{
					long regionId4 = this.entityId;
					SQLiteConnection db7 = (SQLiteConnection) receiver;
					SQLiteStatement st7 = db7.prepare("DELETE FROM region WHERE id = ?");
					try {
						st7.bindLong(1, regionId4);
						st7.step();
						result = Unit.INSTANCE;
					} finally {
						st7.close();
					}
					return result;
				}
				// Runs the same query and mapping as operation 4, so both return the same Region,
				// or null, for a given id.
				case 7:
				{
					long id2 = this.entityId;
					SQLiteConnection db8 = (SQLiteConnection) receiver;
					SQLiteStatement st8 = db8.prepare("SELECT * FROM region WHERE id = ?");
					try {
						st8.bindLong(1, id2);
						int idIdx = getColumnIndexOrThrow(st8, "id");
						int uuidIdx = getColumnIndexOrThrow(st8, "uuid");
						int nameIdx = getColumnIndexOrThrow(st8, "name");
						int latNorthIdx = getColumnIndexOrThrow(st8, "lat_north");
						int latSouthIdx = getColumnIndexOrThrow(st8, "lat_south");
						int longEastIdx = getColumnIndexOrThrow(st8, "long_east");
						int longWestIdx = getColumnIndexOrThrow(st8, "long_west");
						int updatedAtIdx = getColumnIndexOrThrow(st8, "updated_at");
						Region _result;
						if (st8.step()) {
							long _tmpId;
							_tmpId = st8.getLong(idIdx);
							String _tmpUuid;
							_tmpUuid = st8.getText(uuidIdx);
							String _tmpName;
							_tmpName = st8.getText(nameIdx);
							double _tmpLatNorth;
							_tmpLatNorth = st8.getDouble(latNorthIdx);
							double _tmpLatSouth;
							_tmpLatSouth = st8.getDouble(latSouthIdx);
							double _tmpLongEast;
							_tmpLongEast = st8.getDouble(longEastIdx);
							double _tmpLongWest;
							_tmpLongWest = st8.getDouble(longWestIdx);
							long _tmpUpdatedAt;
							_tmpUpdatedAt = st8.getLong(updatedAtIdx);
							_result = new Region(_tmpId, _tmpUuid, _tmpName, _tmpLatNorth, _tmpLatSouth,
								_tmpLongEast, _tmpLongWest, _tmpUpdatedAt);
						} else {
							_result = null;
						}
						result = _result;
					} finally {
						st8.close();
					}
					return result;
				}
				// Reads one row of the states table. Both country_id and name may be NULL and map
				// to null, and no row yields null.
				case 8:
				{
					long id = this.entityId;
					SQLiteConnection db9 = (SQLiteConnection) receiver;
					SQLiteStatement st8 = db9.prepare("SELECT * FROM states WHERE id = ?");
					try {
						st8.bindLong(1, id);
						int idIdx = getColumnIndexOrThrow(st8, "id");
						int countryIdIdx = getColumnIndexOrThrow(st8, "country_id");
						int nameIdx = getColumnIndexOrThrow(st8, "name");
						StateEntity _result;
						if (st8.step()) {
							long _tmpId;
							_tmpId = st8.getLong(idIdx);
							Long _tmpCountryId;
							if (st8.isNull(countryIdIdx)) {
								_tmpCountryId = null;
							} else {
								_tmpCountryId = st8.getLong(countryIdIdx);
							}
							String _tmpName;
							if (st8.isNull(nameIdx)) {
								_tmpName = null;
							} else {
								_tmpName = st8.getText(nameIdx);
							}
							_result = new StateEntity(_tmpId, _tmpCountryId, _tmpName);
						} else {
							_result = null;
						}
						result = _result;
					} finally {
						st8.close();
					}
					return result;
				}
				// Returns all state_forecast_mapping rows for one country with type_reference
				// 'Staat', mountain and non-mountain alike. Country-level queries are split across
				// operations 9, 12 and 14, and federal-state queries across 10, 11 and 13.
				case 9:
				{
					long countryId = this.entityId;
					SQLiteConnection db10 = (SQLiteConnection) receiver;
					SQLiteStatement st9 = db10.prepare(
						"SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat'");
					try {
						st9.bindLong(1, countryId);
						int idIdx = getColumnIndexOrThrow(st9, "id");
						int weatherLocationIdIdx = getColumnIndexOrThrow(st9, "weather_location_id");
						int elevationIdx = getColumnIndexOrThrow(st9, "elevation");
						int locationIdx = getColumnIndexOrThrow(st9, "location");
						int countryIdIdx = getColumnIndexOrThrow(st9, "country_id");
						int countryNameIdx = getColumnIndexOrThrow(st9, "country_name");
						int countrySymbolIdx = getColumnIndexOrThrow(st9, "country_symbol");
						int federalStateIdIdx = getColumnIndexOrThrow(st9, "federal_state_id");
						int federalStateNameIdx = getColumnIndexOrThrow(st9, "federal_state_name");
						int typeIsMountainIdx = getColumnIndexOrThrow(st9, "type_is_mountain");
						int typeReferenceIdx = getColumnIndexOrThrow(st9, "type_reference");
						ArrayList<StateForecastMappingEntity> result4 = new ArrayList();
						// Row decoding here matches the helper methods: nested Country,
						// FederalStateEntity and type objects are null only when all of their
						// columns are NULL.
						while (st9.step()) {
							long _tmpId;
							_tmpId = st9.getLong(idIdx);
							String _tmpWeatherLocationId;
							_tmpWeatherLocationId = st9.getText(weatherLocationIdIdx);
							Integer _tmpElevation;
							if (st9.isNull(elevationIdx)) {
								_tmpElevation = null;
							} else {
								_tmpElevation = (int) st9.getLong(elevationIdx);
							}
							String _tmpLocation;
							if (st9.isNull(locationIdx)) {
								_tmpLocation = null;
							} else {
								_tmpLocation = st9.getText(locationIdx);
							}
							Country _tmpCountry;
							if (st9.isNull(countryIdIdx) && st9.isNull(countryNameIdx) && st9.isNull(countrySymbolIdx)) {
								_tmpCountry = null;
							} else {
								long _tmpId_1;
								_tmpId_1 = st9.getLong(countryIdIdx);
								String _tmpName;
								if (st9.isNull(countryNameIdx)) {
									_tmpName = null;
								} else {
									_tmpName = st9.getText(countryNameIdx);
								}
								String _tmpSymbol;
								if (st9.isNull(countrySymbolIdx)) {
									_tmpSymbol = null;
								} else {
									_tmpSymbol = st9.getText(countrySymbolIdx);
								}
								_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
							}
							FederalStateEntity _tmpFederalState;
							if (st9.isNull(federalStateIdIdx) && st9.isNull(federalStateNameIdx)) {
								_tmpFederalState = null;
							} else {
								long _tmpId_2;
								_tmpId_2 = st9.getLong(federalStateIdIdx);
								String _tmpName_1;
								if (st9.isNull(federalStateNameIdx)) {
									_tmpName_1 = null;
								} else {
									_tmpName_1 = st9.getText(federalStateNameIdx);
								}
								_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
							}
							StateForecastMappingTypeEntity _tmpType;
							if (st9.isNull(typeIsMountainIdx) && st9.isNull(typeReferenceIdx)) {
								_tmpType = null;
							} else {
								boolean _tmpIsMountain;
								_tmpIsMountain = (int) st9.getLong(typeIsMountainIdx) != 0;
								String _tmpReference;
								_tmpReference = st9.getText(typeReferenceIdx);
								_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
							}
							result4.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
								_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
						}
						result = result4;
					} finally {
						st9.close();
					}
					return result;
				}
				// Restricts a federal state's 'Bundesland' mappings to type_is_mountain = 0.
				// Operation 11 gives the rows with 1, and operation 13 gives both.
				case 10:
				{
					long federalStateId = this.entityId;
					SQLiteConnection db11 = (SQLiteConnection) receiver;
					SQLiteStatement st10 = db11.prepare(
						"SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 0");
					try {
						st10.bindLong(1, federalStateId);
						int idIdx = getColumnIndexOrThrow(st10, "id");
						int weatherLocationIdIdx = getColumnIndexOrThrow(st10, "weather_location_id");
						int elevationIdx = getColumnIndexOrThrow(st10, "elevation");
						int locationIdx = getColumnIndexOrThrow(st10, "location");
						int countryIdIdx = getColumnIndexOrThrow(st10, "country_id");
						int countryNameIdx = getColumnIndexOrThrow(st10, "country_name");
						int countrySymbolIdx = getColumnIndexOrThrow(st10, "country_symbol");
						int federalStateIdIdx = getColumnIndexOrThrow(st10, "federal_state_id");
						int federalStateNameIdx = getColumnIndexOrThrow(st10, "federal_state_name");
						int typeIsMountainIdx = getColumnIndexOrThrow(st10, "type_is_mountain");
						int typeReferenceIdx = getColumnIndexOrThrow(st10, "type_reference");
						ArrayList<StateForecastMappingEntity> result5 = new ArrayList();
						// An empty list is returned when the federal state has no matching
						// non-mountain mapping.
						while (st10.step()) {
							long _tmpId;
							_tmpId = st10.getLong(idIdx);
							String _tmpWeatherLocationId;
							_tmpWeatherLocationId = st10.getText(weatherLocationIdIdx);
							Integer _tmpElevation;
							if (st10.isNull(elevationIdx)) {
								_tmpElevation = null;
							} else {
								_tmpElevation = (int) st10.getLong(elevationIdx);
							}
							String _tmpLocation;
							if (st10.isNull(locationIdx)) {
								_tmpLocation = null;
							} else {
								_tmpLocation = st10.getText(locationIdx);
							}
							Country _tmpCountry;
							if (st10.isNull(countryIdIdx) && st10.isNull(countryNameIdx) && st10.isNull(countrySymbolIdx)) {
								_tmpCountry = null;
							} else {
								long _tmpId_1;
								_tmpId_1 = st10.getLong(countryIdIdx);
								String _tmpName;
								if (st10.isNull(countryNameIdx)) {
									_tmpName = null;
								} else {
									_tmpName = st10.getText(countryNameIdx);
								}
								String _tmpSymbol;
								if (st10.isNull(countrySymbolIdx)) {
									_tmpSymbol = null;
								} else {
									_tmpSymbol = st10.getText(countrySymbolIdx);
								}
								_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
							}
							FederalStateEntity _tmpFederalState;
							if (st10.isNull(federalStateIdIdx) && st10.isNull(federalStateNameIdx)) {
								_tmpFederalState = null;
							} else {
								long _tmpId_2;
								_tmpId_2 = st10.getLong(federalStateIdIdx);
								String _tmpName_1;
								if (st10.isNull(federalStateNameIdx)) {
									_tmpName_1 = null;
								} else {
									_tmpName_1 = st10.getText(federalStateNameIdx);
								}
								_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
							}
							StateForecastMappingTypeEntity _tmpType;
							if (st10.isNull(typeIsMountainIdx) && st10.isNull(typeReferenceIdx)) {
								_tmpType = null;
							} else {
								boolean _tmpIsMountain;
								_tmpIsMountain = (int) st10.getLong(typeIsMountainIdx) != 0;
								String _tmpReference;
								_tmpReference = st10.getText(typeReferenceIdx);
								_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
							}
							result5.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
								_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
						}
						result = result5;
					} finally {
						st10.close();
					}
					return result;
				}
				// Restricts a federal state's 'Bundesland' mappings to type_is_mountain = 1.
				case 11:
				{
					long federalStateId2 = this.entityId;
					SQLiteConnection db12 = (SQLiteConnection) receiver;
					SQLiteStatement st11 = db12.prepare(
						"SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 1");
					try {
						st11.bindLong(1, federalStateId2);
						int idIdx = getColumnIndexOrThrow(st11, "id");
						int weatherLocationIdIdx = getColumnIndexOrThrow(st11, "weather_location_id");
						int elevationIdx = getColumnIndexOrThrow(st11, "elevation");
						int locationIdx = getColumnIndexOrThrow(st11, "location");
						int countryIdIdx = getColumnIndexOrThrow(st11, "country_id");
						int countryNameIdx = getColumnIndexOrThrow(st11, "country_name");
						int countrySymbolIdx = getColumnIndexOrThrow(st11, "country_symbol");
						int federalStateIdIdx = getColumnIndexOrThrow(st11, "federal_state_id");
						int federalStateNameIdx = getColumnIndexOrThrow(st11, "federal_state_name");
						int typeIsMountainIdx = getColumnIndexOrThrow(st11, "type_is_mountain");
						int typeReferenceIdx = getColumnIndexOrThrow(st11, "type_reference");
						ArrayList<StateForecastMappingEntity> result6 = new ArrayList();
						while (st11.step()) {
							long _tmpId;
							_tmpId = st11.getLong(idIdx);
							String _tmpWeatherLocationId;
							_tmpWeatherLocationId = st11.getText(weatherLocationIdIdx);
							Integer _tmpElevation;
							if (st11.isNull(elevationIdx)) {
								_tmpElevation = null;
							} else {
								_tmpElevation = (int) st11.getLong(elevationIdx);
							}
							String _tmpLocation;
							if (st11.isNull(locationIdx)) {
								_tmpLocation = null;
							} else {
								_tmpLocation = st11.getText(locationIdx);
							}
							Country _tmpCountry;
							if (st11.isNull(countryIdIdx) && st11.isNull(countryNameIdx) && st11.isNull(countrySymbolIdx)) {
								_tmpCountry = null;
							} else {
								long _tmpId_1;
								_tmpId_1 = st11.getLong(countryIdIdx);
								String _tmpName;
								if (st11.isNull(countryNameIdx)) {
									_tmpName = null;
								} else {
									_tmpName = st11.getText(countryNameIdx);
								}
								String _tmpSymbol;
								if (st11.isNull(countrySymbolIdx)) {
									_tmpSymbol = null;
								} else {
									_tmpSymbol = st11.getText(countrySymbolIdx);
								}
								_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
							}
							FederalStateEntity _tmpFederalState;
							if (st11.isNull(federalStateIdIdx) && st11.isNull(federalStateNameIdx)) {
								_tmpFederalState = null;
							} else {
								long _tmpId_2;
								_tmpId_2 = st11.getLong(federalStateIdIdx);
								String _tmpName_1;
								if (st11.isNull(federalStateNameIdx)) {
									_tmpName_1 = null;
								} else {
									_tmpName_1 = st11.getText(federalStateNameIdx);
								}
								_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
							}
							StateForecastMappingTypeEntity _tmpType;
							if (st11.isNull(typeIsMountainIdx) && st11.isNull(typeReferenceIdx)) {
								_tmpType = null;
							} else {
								boolean _tmpIsMountain;
								_tmpIsMountain = (int) st11.getLong(typeIsMountainIdx) != 0;
								String _tmpReference;
								_tmpReference = st11.getText(typeReferenceIdx);
								_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
							}
							result6.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
								_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
						}
						result = result6;
					} finally {
						st11.close();
					}
					return result;
				}
				// Restricts a country's 'Staat' mappings to type_is_mountain = 0. Operation 14
				// covers the rows with 1.
				case 12:
				{
					long countryId2 = this.entityId;
					SQLiteConnection db13 = (SQLiteConnection) receiver;
					SQLiteStatement st12 = db13.prepare(
						"SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 0");
					try {
						st12.bindLong(1, countryId2);
						int idIdx = getColumnIndexOrThrow(st12, "id");
						int weatherLocationIdIdx = getColumnIndexOrThrow(st12, "weather_location_id");
						int elevationIdx = getColumnIndexOrThrow(st12, "elevation");
						int locationIdx = getColumnIndexOrThrow(st12, "location");
						int countryIdIdx = getColumnIndexOrThrow(st12, "country_id");
						int countryNameIdx = getColumnIndexOrThrow(st12, "country_name");
						int countrySymbolIdx = getColumnIndexOrThrow(st12, "country_symbol");
						int federalStateIdIdx = getColumnIndexOrThrow(st12, "federal_state_id");
						int federalStateNameIdx = getColumnIndexOrThrow(st12, "federal_state_name");
						int typeIsMountainIdx = getColumnIndexOrThrow(st12, "type_is_mountain");
						int typeReferenceIdx = getColumnIndexOrThrow(st12, "type_reference");
						ArrayList<StateForecastMappingEntity> result7 = new ArrayList();
						while (st12.step()) {
							long _tmpId;
							_tmpId = st12.getLong(idIdx);
							String _tmpWeatherLocationId;
							_tmpWeatherLocationId = st12.getText(weatherLocationIdIdx);
							Integer _tmpElevation;
							if (st12.isNull(elevationIdx)) {
								_tmpElevation = null;
							} else {
								_tmpElevation = (int) st12.getLong(elevationIdx);
							}
							String _tmpLocation;
							if (st12.isNull(locationIdx)) {
								_tmpLocation = null;
							} else {
								_tmpLocation = st12.getText(locationIdx);
							}
							Country _tmpCountry;
							if (st12.isNull(countryIdIdx) && st12.isNull(countryNameIdx) && st12.isNull(countrySymbolIdx)) {
								_tmpCountry = null;
							} else {
								long _tmpId_1;
								_tmpId_1 = st12.getLong(countryIdIdx);
								String _tmpName;
								if (st12.isNull(countryNameIdx)) {
									_tmpName = null;
								} else {
									_tmpName = st12.getText(countryNameIdx);
								}
								String _tmpSymbol;
								if (st12.isNull(countrySymbolIdx)) {
									_tmpSymbol = null;
								} else {
									_tmpSymbol = st12.getText(countrySymbolIdx);
								}
								_tmpCountry = new Country(_tmpId_1, _tmpName, _tmpSymbol);
							}
							FederalStateEntity _tmpFederalState;
							if (st12.isNull(federalStateIdIdx) && st12.isNull(federalStateNameIdx)) {
								_tmpFederalState = null;
							} else {
								long _tmpId_2;
								_tmpId_2 = st12.getLong(federalStateIdIdx);
								String _tmpName_1;
								if (st12.isNull(federalStateNameIdx)) {
									_tmpName_1 = null;
								} else {
									_tmpName_1 = st12.getText(federalStateNameIdx);
								}
								_tmpFederalState = new FederalStateEntity(_tmpId_2, _tmpName_1);
							}
							StateForecastMappingTypeEntity _tmpType;
							if (st12.isNull(typeIsMountainIdx) && st12.isNull(typeReferenceIdx)) {
								_tmpType = null;
							} else {
								boolean _tmpIsMountain;
								_tmpIsMountain = (int) st12.getLong(typeIsMountainIdx) != 0;
								String _tmpReference;
								_tmpReference = st12.getText(typeReferenceIdx);
								_tmpType = new StateForecastMappingTypeEntity(_tmpIsMountain, _tmpReference);
							}
							result7.add(new StateForecastMappingEntity(_tmpId, _tmpWeatherLocationId, _tmpElevation,
								_tmpLocation, _tmpCountry, _tmpFederalState, _tmpType));
						}
						result = result7;
					} finally {
						st12.close();
					}
					return result;
				}
				case 13:
					// Delegates to the helper for all 'Bundesland' mappings of the federal state
					// in entityId.
					result = getStateForecastMappingsByFederalState(receiver);
					return result;
				case 14:
					// Delegates to the helper for a country's 'Staat' mountain mappings.
					result = getCountryMountainForecastMappings(receiver);
					return result;
				// Sets download_failed on one tile, which hides it from getPendingTiles and
				// hasDownloadableTiles but not from hasPendingTiles. The flag is cleared again by
				// operation 20 or 23.
				case 18:
				{
					long tileId = this.entityId;
					SQLiteConnection db14 = (SQLiteConnection) receiver;
					SQLiteStatement st11 = db14.prepare(
						"UPDATE tile SET download_failed = 1 WHERE id = ?");
					try {
						st11.bindLong(1, tileId);
						st11.step();
						result = Unit.INSTANCE;
					} finally {
						st11.close();
					}
					return result;
				}
				case 19:
					// Returns the region's pending, non-failed tiles in ascending id order.
					result = getPendingTiles(receiver);
					return result;
				case 20:
					// Marks the tile in entityId available, up to date and not failed.
					result = markTileDownloaded(receiver);
					return result;
				case 21:
					// Returns a Boolean that also counts tiles whose download failed.
					result = hasPendingTiles(receiver);
					return result;
				case 22:
					// Returns a Boolean that counts only tiles whose download has not failed.
					result = hasDownloadableTiles(receiver);
					return result;
				case 23:
					// Clears download_failed on the region's failed tiles.
					result = resetFailedTiles(receiver);
					return result;
				case 24:
					// Deletes the photos whose tourId matches entityId.
					result = deleteTourDetailPhotosByTour(receiver);
					return result;
				case 25:
					// Returns a TourDetailEntity, or null when the id has no row.
					result = getTourDetail(receiver);
					return result;
				case 26:
					// Deletes one photo by its own id.
					result = deleteTourDetailPhotoById(receiver);
					return result;
				case 27:
					// Deletes one tour_detail row by id.
					result = deleteTourDetailById(receiver);
					return result;
				case 28:
					// Returns the matching row id as a Long, or 0 when neither id nor uuid
					// matches.
					result = findTourDetailId(receiver);
					return result;
				// Every operation outside 0 to 28 lands here, including 29 from the first
				// constructor. It sets tourSyncStat of the tour_detail row to the text for
				// CREATE_OR_UPDATE when the operation is 29, and UPLOAD_REJECTED otherwise.
				default:
				{
					TourExtras syncStat2 = this.operation == 29 ? TourExtras.CREATE_OR_UPDATE : TourExtras.UPLOAD_REJECTED;
					SQLiteConnection db15 = (SQLiteConnection) receiver;
					SQLiteStatement st13 = db15.prepare(
						"UPDATE tour_detail SET tourSyncStat = ? WHERE id = ?");
					try {
						// The enum is turned into its stored text by the same converter family
						// that getTourDetail uses to read it back. Placeholder 1 gets the text and
						// placeholder 2 gets the row id.
						st13.bindText(1, TourDetailConverters.syncStatToString(syncStat2));
						st13.bindLong(2, this.entityId);
						// The UPDATE runs in one step. An id with no row changes nothing and still
						// returns Unit.INSTANCE.
						st13.step();
						result = Unit.INSTANCE;
					} finally {
						st13.close();
					}
					return result;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally. The throw keyword only tells the compiler that
			// this path ends.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Fixes the operation at 25, so invoke reads the tour_detail row with id tourDetailId through
	 * getTourDetail. The dao argument is not kept.
	 */
	public DatabaseTransaction(long tourDetailId, TourDetailDao dao) {
		this.operation = 25;
		this.entityId = tourDetailId;
	}

	/**
	 * Accepts any byte. A value with no case in invoke, such as 0 or 15, runs the default
	 * tour_detail sync-state update with UPLOAD_REJECTED.
	 */
	public DatabaseTransaction(byte operation, long entityId) {
		this.operation = operation;
		this.entityId = entityId;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is erased at run time, so it cannot fail. The original
		// Throwable propagates unchanged, even though no checked exception is declared.
		throw (T) thrown;
	}
}
