package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity;
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment;
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel;
import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import timber.log.Timber;
import androidx.room.util.SQLiteStatementUtil;

// One Function1 shared by several call sites: kind selects the behaviour, target holds the captured value.
public final class DispatchingLambda2 implements Function1 {
    /**
     * Its runtime type must match what the branch for kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final byte kind;

    // Kind 3: deletes the user tours with the given sync state; the DAO argument is not stored.
    public DispatchingLambda2(TourDetailDao target, TourExtras extras) {
        this.kind = 3;
        this.target = extras;
    }

    /**
     * The caller picks the kind. The branch for that kind decides which target type is valid.
     */
    public DispatchingLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param1) {
        try {
            switch (kind) {
            case 0: {
                Regex regexp = (Regex) target;
                String value = (String) param1;
                // Fails with NullPointerException on a null string before the regex is used.
                value.getClass();
                return regexp.e(value);
            }
            case 1: {
                ThreeDMapFragment fragment = (ThreeDMapFragment) target;
                ThreeDMapViewModel.Factory factory = (ThreeDMapViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                bundle.getClass();
                Parcelable parcelable;
                try {
                    // The identifier is required. A read error is logged and treated as absent,
                    // and the getClass() below then throws NullPointerException, so no view model
                    // is created with a null identifier.
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, "threeDMapIdentifier", ThreeDMapIdentifier.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "threeDMapIdentifier");
                    parcelable = null;
                }
                parcelable.getClass();
                return factory.create((ThreeDMapIdentifier) parcelable);
            }
            case 2: {
                ThreeDMapViewModel viewModel = (ThreeDMapViewModel) target;
                MapEvent event = (MapEvent) param1;
                event.getClass();
                if (event instanceof OnLayerChange) {
                    EventTracker tracker = viewModel.tracker;
                    String layerId = ((OnLayerChange) event).layerId;
                    layerId.getClass();
                    // One tracking parameter, keyed "layer", holding the id of the layer switched
                    // to.
                    HashMap map = MapFactory.hashMapOf(new Pair<>("layer", layerId));
                    ArrayList params = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TrackingParams.addEntry(entry, (String) entry.getKey(), params);
                    }
                    tracker.track(new UsageTrackingEvent3dTour("3d_tour_layer_change", params));
                } else if (event.equals(Free3dTeaserSeen.INSTANCE)) {
                    // Only runs while 3D access is not unlocked. The counter is read first and
                    // then cleared even when it is 0, so each teaser view resets it. The value
                    // event is sent only for a positive count: 3 sends ValueEvent(3), 0 sends
                    // nothing.
                    PermissionRepository navigator = viewModel.navigator;
                    Store preferences = viewModel.preferences;
                    if (!((Boolean) OffsetUtils.accessState(navigator).isUnlocked.invoke()).booleanValue()) {
                        preferences.getClass();
                        int count = preferences.readCount("free3dMapsAccessedCounter", "teaser_3d_maps_count");
                        if (count > 0) {
                            viewModel.sendEvent(new ValueEvent(count));
                        }
                        preferences.clear("free3dMapsAccessedCounter");
                    }
                } else if (event.equals(ToggleOfflineState.INSTANCE)) {
                    StateCell stateFlow = viewModel.isOfflineState;
                    stateFlow.getClass();
                    // Stores true on every call; this branch never sets false.
                    stateFlow.updateState(null, Boolean.TRUE);
                } else {
                    // Any other MapEvent subtype is unsupported and throws.
                    if (!event.equals(CloseEvent.INSTANCE)) {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    viewModel.sendEvent(MapDismissEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TourExtras extras = (TourExtras) target;
                SQLiteConnection _connection = (SQLiteConnection) param1;
                _connection.getClass();
                // Only user tours are deleted; other rows with the same sync state stay.
                SQLiteStatement _stmt = _connection.prepare("\n        DELETE\n        FROM tour_detail \n        WHERE isUserTour = 1\n        AND tourSyncStat = ?\n        ");
                try {
                    // The sync state is converted to its stored text before binding to the single
                    // placeholder.
                    _stmt.bindText(1, TourDetailDao.syncStatToDb(extras));
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TourDetailDao dao = (TourDetailDao) target;
                SQLiteConnection _connection = (SQLiteConnection) param1;
                _connection.getClass();
                // Only user tours, newest createdAt first, at most 15 rows. No rows gives an empty
                // list, and the loaders are still called with empty maps.
                String _sql = "\n      SELECT *\n      FROM tour_detail\n      WHERE isUserTour = 1\n      ORDER by createdAt DESC \n      LIMIT 15      \n    ";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Columns are looked up by name, so the SELECT * column order does not matter.
                    // A column missing from tour_detail throws before any row is read.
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
                    final LongArrayMap<TourDetailLanguageEntity> _collectionLanguages = new LongArrayMap<TourDetailLanguageEntity>(null);
                    final LongArrayMap<List> _collectionKeywords = new LongArrayMap<List>(null);
                    final LongArrayMap<TourDetailRoutingEntity> _collectionRoutes = new LongArrayMap<TourDetailRoutingEntity>(null);
                    final LongArrayMap<List> _collectionTourDetailID = new LongArrayMap<List>(null);
                    // The first pass only collects ids. Each related table is then loaded by one
                    // batched query per map instead of one query per tour. reset() then re-runs
                    // the statement, so the second pass sees the same rows.
                    while (_stmt.step()) {
                        final long _tmpKey = _stmt.getLong(_cursorIndexOfId);
                        // Languages and routes get a null placeholder. A tour without a matching
                        // row keeps null and goes into the bundle as null.
                        _collectionLanguages.put(_tmpKey, null);
                        final long _tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
                        // Keywords and images start as empty lists, so every tour gets a list even
                        // with no matching rows. The containsKey check keeps an existing list if
                        // an id comes back twice.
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
                    // The loaders below fill the maps in place. They must run after the first
                    // pass, which creates the keys, and before the second pass, which reads the
                    // maps.
                    _stmt.reset();
                    dao.loadLanguages(_connection, _collectionLanguages);
                    dao.loadKeywords(_connection, _collectionKeywords);
                    dao.loadRoutes(_connection, _collectionRoutes);
                    dao.loadImages(_connection, _collectionTourDetailID);
                    final List<TourDetailBundle> _result = new ArrayList<TourDetailBundle>();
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
                        _tmpTourTypeId = _stmt.getLong(_cursorIndexOfTourTypeId);
                        final Long _tmpActivityId;
                        if (_stmt.isNull(_cursorIndexOfActivityId)) {
                            _tmpActivityId = null;
                        } else {
                            _tmpActivityId = _stmt.getLong(_cursorIndexOfActivityId);
                        }
                        final double _tmpLatitude;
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
                        // Integer columns are read as long and narrowed. A value outside the int
                        // range wraps rather than failing; for example, 2147483648 is read back as
                        // -2147483648.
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
                        final Boolean _tmpIsOutdoorActiveTour;
                        final Integer _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfIsOutdoorActiveTour)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsOutdoorActiveTour));
                        }
                        // A NULL column stays null. Any non-zero number is true, so 2 reads as
                        // true, not only 1.
                        if (_tmp_1 == null) {
                            _tmpIsOutdoorActiveTour = null;
                        } else {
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
                        final ImportSource _tmpImportSource;
                        final String _tmp_3;
                        if (_stmt.isNull(_cursorIndexOfImportSource)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _stmt.getText(_cursorIndexOfImportSource);
                        }
                        // Converters run only on non-null text. A NULL column gives a null field
                        // and never reaches importSourceFromDb.
                        if (_tmp_3 == null) {
                            _tmpImportSource = null;
                        } else {
                            _tmpImportSource = TourDetailDao.importSourceFromDb(_tmp_3);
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
                            _tmpTourSyncStat = TourDetailDao.syncStatFromDb(_tmp_6);
                        }
                        _tmpTour = new TourDetailEntity(_tmpId,_tmpUuid,_tmpTourTypeId,_tmpActivityId,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAltitudeMinName,_tmpAltitudeMaxName,_tmpAscent,_tmpDescent,_tmpDurationSeconds,_tmpRatingStamina,_tmpRatingStaminaNote,_tmpRatingTechnique,_tmpRatingTechniqueNote,_tmpRatingLandscape,_tmpRatingLandscapeNote,_tmpRatingAdventure,_tmpRatingAdventureNote,_tmpRatingDifficulty,_tmpRatingDifficultyNote,_tmpBestMonths,_tmpPhoneNumber,_tmpAuthor,_tmpAuthorLink,_tmpExternalLink,_tmpCreatedAt,_tmpCopyright,_tmpCopyrightLink,_tmpDescriptionShort,_tmpDescriptionLong,_tmpPublicTransport,_tmpParking,_tmpStartingPoint,_tmpStartingPointDescription,_tmpEndPoint,_tmpDirections,_tmpAlternatives,_tmpEquipment,_tmpRetreat,_tmpSecurityRemarks,_tmpTips,_tmpAdditionalInfo,_tmpLiterature,_tmpMaps,_tmpLink,_tmpArrival,_tmpUserName,_tmpVisibilityRawValue,_tmpIsOutdoorActiveTour,_tmpOutdoorActiveLink,_tmpAuthorLogo,_tmpRatingSummaryJson,_tmpPhotosCount,_tmpTrackingURLString,_tmpImportReference,_tmpImportSource,_tmpClosureStartDate,_tmpClosureEndDate,_tmpLastSyncedTimestampSec,_tmpLastAccessedTimestampSec,_tmpIsUserTour,_tmpTourSyncStat);
                        final TourDetailLanguageEntity _tmpLanguage;
                        _tmpLanguage = _collectionLanguages.get(_stmt.getLong(_cursorIndexOfId));
                        final List _tmpKeywords;
                        final List _collectionKeywords_1 = _collectionKeywords.get(_stmt.getLong(_cursorIndexOfId));
                        // The key was put in the first pass, so this throws only if a loader
                        // removed it.
                        if (_collectionKeywords_1 == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            _tmpKeywords = _collectionKeywords_1;
                        }
                        final TourDetailRoutingEntity _tmpRoutes;
                        _tmpRoutes = _collectionRoutes.get(_stmt.getLong(_cursorIndexOfId));
                        final List _tmpImages;
                        final List _collectionImages = _collectionTourDetailID.get(_stmt.getLong(_cursorIndexOfId));
                        if (_collectionImages == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            _tmpImages = _collectionImages;
                        }
                        _result.add(new TourDetailBundle(_tmpTour,_tmpLanguage,_tmpKeywords,_tmpRoutes,_tmpImages));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                // Same shape as case 6, carrying the upload id of the image result. There is no
                // null check on state before copy.
                ImageResult event = (ImageResult) target;
                TourDetailEditSharedState state = (TourDetailEditSharedState) param1;
                return TourDetailEditSharedState.copy(state, null, null, null, null, 0L, null, null, null, event.uploadId, 1023);
            }
            case 6: {
                // Has the shape case 7 expects of its function: a state in, a new state out,
                // changing the visibility.
                OnVisibilityClicked event = (OnVisibilityClicked) target;
                TourDetailEditSharedState state = (TourDetailEditSharedState) param1;
                state.getClass();
                return TourDetailEditSharedState.copy(state, null, null, null, null, 0L, event.visibility, null, null, null, 1983);
            }
            case 7: {
                TourDetailEditViewModel viewModel = (TourDetailEditViewModel) target;
                Function1 function = (Function1) param1;
                function.getClass();
                Object current;
                TourDetailEditSharedState produced;
                // Optimistic update: read, transform, then swap only if nobody changed the value
                // in between, else retry. The function can therefore run more than once per call
                // and must not have side effects. A null current state stays null, and the
                // function is not called for it.
                do {
                    current = viewModel.pendingState.getValue();
                    TourDetailEditSharedState state = (TourDetailEditSharedState) current;
                    produced = state == null ? null : (TourDetailEditSharedState) function.invoke(state);
                } while (!viewModel.pendingState.compareAndSet(current, produced));
                return Unit.INSTANCE;
            }
            case 8: {
                TourDetailViewModel viewModel = (TourDetailViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                Map map = new LinkedHashMap<>();
                // A LinkedHashMap keeps insertion order, so the parameter list follows the order
                // of the puts.
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapFactory.toReadOnly(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParams.addEntry(entry, (String) entry.getKey(), params);
                }
                // Case 13 sends the same event name and parameters from a different view model.
                tracker.track(new TourReportTracking("tour_report_submit", params));
                return Unit.INSTANCE;
            }
            case 9: {
                TourNearbyUserPhotosFragment fragment = (TourNearbyUserPhotosFragment) target;
                TourNearbyUserPhotosViewModel.Factory factory = (TourNearbyUserPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                // Bundle.getLong returns 0 when "tourId" is absent, so a missing argument creates
                // the view model with tour id 0 instead of failing.
                long tourId = bundle.getLong("tourId");
                return factory.create(fragment.getSharedViewModel(), tourId);
            }
            case 10: {
                TourPhotosFragment fragment = (TourPhotosFragment) target;
                TourPhotosViewModel.Factory factory = (TourPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                // Same rule as case 9: a missing "tourId" reads as 0.
                long tourId = bundle.getLong("tourId");
                return factory.create(fragment.getSharedViewModel(), tourId);
            }
            case 11: {
                EventSink sink = (EventSink) target;
                Event prompt = (Event) param1;
                prompt.getClass();
                // The prompt is only checked for null; its content does not affect what handle
                // does.
                EventSink.handle(sink);
                return Unit.INSTANCE;
            }
            case 12: {
                Callback callback = (Callback) target;
                Event event = (Event) param1;
                event.getClass();
                // A null callback is allowed and only skips the call. The event itself must not be
                // null.
                if (callback != null) {
                    callback.call();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TourReportViewModel viewModel = (TourReportViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                Map map = new LinkedHashMap<>();
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapFactory.toReadOnly(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParams.addEntry(entry, (String) entry.getKey(), params);
                }
                // Same event as case 8; keep both in step if the name or parameters change.
                tracker.track(new TourReportTracking("tour_report_submit", params));
                return Unit.INSTANCE;
            }
            case 14: {
                TourTypePickerState state = (TourTypePickerState) target;
                TourTypeItem tourType = (TourTypeItem) param1;
                tourType.getClass();
                // The picked item is forwarded wrapped as a selection event; this state does not
                // change here.
                state.eventSink.invoke(new TourTypeSelected(tourType));
                return Unit.INSTANCE;
            }
            case 15: {
                EvalState evalState = (EvalState) target;
                Context context = (Context) evalState.context;
                ResultKind kind = (ResultKind) param1;
                kind.getClass();
                // The result depends on the declaration order of ResultKind: reordering its
                // constants changes which text is shown. An ordinal above 5 throws.
                switch (kind.ordinal()) {
                    case 0: return context.getString(2132017548);
                    case 1: return context.getString(2132017540);
                    case 2: return context.getString(2132017547);
                    case 3: return context.getString(2132017541);
                    case 4: return context.getString(2132017515);
                    case 5: return context.getString(2132017514);
                    default:
                        Unreachable.throwUnsupported();
                        return null;
                }
            }
            case 16: {
                ContextHolder holder = (ContextHolder) target;
                // Unboxing fails with NullPointerException when the argument is null.
                int resId = (Integer) param1;
                Context context = (Context) holder.context;
                String text = context.getString(resId);
                text.getClass();
                return text;
            }
            case 17: {
                Uri uri = (Uri) target;
                SinkList sinkList = (SinkList) param1;
                sinkList.getClass();
                // A one-element list holding the uri's string form, appended to the sink's items.
                List uris = CollectionsKt.listOf(uri.toString());
                uris.getClass();
                sinkList.items.add(new AddPhotos(uris));
                return Unit.INSTANCE;
            }
            case 18: {
                ProfileInjectTarget profileInjectTarget = (ProfileInjectTarget) target;
                String value = (String) param1;
                Integer parsed = StringsKt.toIntOrNull(value);
                // Only positive whole numbers select a type: "3" sends TypeSelected(3), while "0",
                // "-2", "" and "abc" do nothing.
                Integer positive = parsed == null || parsed <= 0 ? null : parsed;
                if (positive != null) {
                    int level = positive;
                    profileInjectTarget.getViewModel().onEvent.invoke(new TypeSelected(level));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ThreeFieldSerializer serializer = (ThreeFieldSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) param1;
                builder.getClass();
                // The elements are added as first, second, third, in that order, which fixes their
                // indices in the descriptor. Reordering these calls changes the serial layout.
                DescriptorBuilder.addElement(builder, "first", serializer.first.getDescriptor(), 12);
                DescriptorBuilder.addElement(builder, "second", serializer.second.getDescriptor(), 12);
                DescriptorBuilder.addElement(builder, "third", serializer.third.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 20: {
                DateTimeFormatter formatter = (DateTimeFormatter) target;
                LocalDate date = (LocalDate) param1;
                date.getClass();
                // A null date fails before formatting.
                return formatter.format(date);
            }
            case 21: {
                CreateAccountViewModel viewModel = (CreateAccountViewModel) target;
                TileRequest event = (TileRequest) param1;
                event.getClass();
                if (event instanceof NameInput) {
                    FieldValue fv = ((NameInput) event).value;
                    // A name edit longer than 25 characters is dropped whole and the field keeps
                    // its previous value: 25 characters are accepted, 26 are ignored. Title and
                    // body have no length limit here.
                    if (fv.annotatedString.text.length() <= 25) {
                        viewModel.nameValue.setValue(fv);
                    }
                } else if (event instanceof TitleInput) {
                    viewModel.titleValue.setValue(((TitleInput) event).value);
                } else if (event instanceof BodyInput) {
                    viewModel.bodyValue.setValue(((BodyInput) event).value);
                } else if (event instanceof UploadImage) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCoroutine(viewModel, null, (byte) 1), 3);
                } else if (event instanceof Submit) {
                    // The error is cleared before the link; both are sent on every submit.
                    viewModel.sendEvent(ClearError.INSTANCE);
                    viewModel.sendEvent(ClearLink.INSTANCE);
                } else if (event.equals(Dismiss.INSTANCE)) {
                    viewModel.sendEvent(CloseScreen.INSTANCE);
                } else if (event instanceof SubmitRetry) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActivityCoroutineLambda(viewModel, event, null, (byte) 4), 3);
                } else {
                    Unreachable.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                UserActivityDetailViewModel viewModel = (UserActivityDetailViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                Map map = new LinkedHashMap<>();
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapFactory.toReadOnly(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParams.addEntry(entry, (String) entry.getKey(), params);
                }
                // Same single "reason" parameter as cases 8 and 13, but under its own event name.
                tracker.track(new UsageTrackingEvent("activity_comment_report_submit", params));
                return Unit.INSTANCE;
            }
            case 23: {
                UserActivityPhotosFragment fragment = (UserActivityPhotosFragment) target;
                UserActivityPhotosViewModel.Factory factory = (UserActivityPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                bundle.getClass();
                Parcelable parcelable;
                try {
                    // Unlike case 1, a missing or unreadable "id" is checked explicitly and fails
                    // with "Required value was null.". The factory is never called with null.
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, "id", UserActivityIdentifierParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "id");
                    parcelable = null;
                }
                if (parcelable != null) {
                    return factory.create(IdentifierMapper.toIdentifier((UserActivityIdentifierParcelable) parcelable), fragment.getSharedViewModel());
                }
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;
            }
            case 24: {
                UserActivityTrackPointStore store = (UserActivityTrackPointStore) target;
                InputStream input = (InputStream) param1;
                input.getClass();
                byte[] raw = ConverterUtils.readBytes(input);
                // An empty stream gives EmptyItems without trying to parse.
                if (raw.length == 0) {
                    return EmptyItems.INSTANCE;
                }
                List<RoutePointDto> points;
                // The format is chosen by the first byte. '[' means a JSON array in UTF-8 text,
                // decoded with the store's Json. Anything else goes to the byte-array decoder of
                // Json2.DEFAULT. A malformed payload throws in either path.
                if (raw[0] == '[') {
                    String json = new String(raw, Charsets.UTF_8);
                    Json mainJson = store.json;
                    mainJson.getSerializersModule();
                    points = (List<RoutePointDto>) mainJson.decodeFromString(new ListOfSerializer(RoutePointDto.Companion.serializer(), (byte) 0), json);
                } else {
                    Json2 jsonTool = Json2.DEFAULT;
                    points = (List<RoutePointDto>) jsonTool.decodeFromByteArray(new ListOfSerializer(RoutePointDto.Companion.serializer(), (byte) 0), raw);
                }
                List<LatLng2> latlngs = new ArrayList<>(CollectionUtils2.sizeOrDefault(points, 10));
                // Only latitude and longitude are kept, in the same order as the decoded points.
                for (RoutePointDto dto : points) {
                    LatLng2 latLng = new LatLng2(dto.latitude, dto.longitude);
                    latlngs.add(latLng);
                }
                return latlngs;
            }
            case 25: {
                Recorder recorder = (Recorder) target;
                ((ItemSummary) param1).getClass();
                // The summary is only checked for null; its content is not read.
                recorder.onSummary();
                return Unit.INSTANCE;
            }
            case 26: {
                ViewModelComposeFragment fragment = (ViewModelComposeFragment) target;
                FilterStateHolder.StateHolderFactory stateFactory = (FilterStateHolder.StateHolderFactory) param1;
                stateFactory.getClass();
                Set selected = fragment.selectedItems;
                selected.getClass();
                Iterable parcels = (Iterable) selected;
                // Each selected parcel is converted in the set's iteration order.
                List identifiers = new ArrayList<>(CollectionUtils2.sizeOrDefault(parcels, 10));
                for (UserActivityIdentifierParcelable parcel : (Iterable<UserActivityIdentifierParcelable>) parcels) {
                    identifiers.add(IdentifierMapper.toIdentifier(parcel));
                }
                return stateFactory.create(CollectionsKt.toSet(identifiers));
            }
            case 27: {
                UserProfileFragment fragment = (UserProfileFragment) target;
                // Unboxing fails with NullPointerException when no id is passed.
                long activityId = (Long) param1;
                fragment.getViewModel().openActivity(new ActivityItemModel(activityId), UsageTrackingEventActivity.Source.STORY);
                return Unit.INSTANCE;
            }
            case 28: {
                UtilMeasureDistanceBottomSheetFragment fragment = (UtilMeasureDistanceBottomSheetFragment) target;
                SheetConfig config = (SheetConfig) param1;
                // The sheet gets a kind-29 lambda that captures this config. Kind 29 is handled by
                // the default branch below.
                fragment.bottomSheet(new DispatchingLambda2(config, (byte) 29));
                return Unit.INSTANCE;
            }
            // Kind 29, and also any kind above 28, lands here, so target must then be a
            // SheetConfig.
            default: {
                SheetConfig config = (SheetConfig) target;
                // Example: a packed value of 0x0000000500000007 stores 7. A low half of 0xFFFFFFFF
                // stores -1 once cast to int.
                DisplaySettings displaySettings = (DisplaySettings) param1;
                displaySettings.getClass();
                // Keeps only the low 32 bits of the packed value.
                displaySettings.value = (int) (config.packedValue & 0xffffffffL);
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
