/*
 * Maps entity objects onto prepared SQLite statements for twenty fixed statements across many
 * tables: eighteen UPDATEs and two DELETEs. The single byte kind, set once in a constructor, picks
 * both the SQL text returned by createQuery() and the matching binding branch in bind(), so one
 * instance serves exactly one statement for its whole life. Room's base adapter prepares the
 * createQuery() text and hands each entity to bind(), which casts it and writes its fields into
 * 1-based placeholders in SQL order. Kinds 16 and 17 delegate to two private helpers with
 * identical bodies. No state other than kind is shared.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.protobuf.ProtoBuf;
import java.util.List;

/**
 * Binds entity fields to the SQL update and delete statements of several
 * tables; {@link #kind} selects the table and the statement.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   /**
    * Selects both the SQL text in createQuery() and the binding branch in bind(), so one value ties the two
    * together. 0 to 18 have their own cases, and any other value falls to the WattZone branch in
    * both methods.
    */
   public final byte kind;

   /**
    * Stores the selector and nothing else. Because kind is final and both createQuery() and bind()
    * switch on it, the statement text and its bindings cannot drift apart after construction; a
    * caller needing another table or conflict mode must create another adapter. Any byte from -128
    * to 127 is accepted, and values without their own case map to the WattZone statement.
    */
   public EntityUpdateAdapter(final byte value0) {
      super();
      this.kind = value0;
   }

   /**
    * Bind the statement.
    */
   private final void bindTourFirst(final SQLiteStatement statement, final Object entity) {
      // Fills the 62 placeholders of the kind-16 UserActivity update: indices 1 to 61 follow the
      // SET column list in order and index 62 repeats id for the WHERE clause. A
      // non-UserActivityEntity argument fails the cast here with ClassCastException, before
      // anything is written to the statement.
      final UserActivityEntity value;
      value = (UserActivityEntity)entity;
      // These two getClass() calls dereference statement and entity, so a null for either throws
      // NullPointerException here, before any placeholder is touched, instead of leaving the
      // statement half bound.
      statement.getClass();
      value.getClass();
      // id is read once and reused at index 62, so the WHERE clause matches the same value that
      // SET writes into the id column. An update through this path therefore rewrites the key to
      // the value it already has and never moves a row to a new id.
      final long tmpId = value.id;
      statement.bindLong(1, tmpId);
      final Long tmpUuid = value.uuid;
      // Each nullable wrapper is tested before binding because bindLong and bindDouble take
      // primitives; passing the wrapper unboxes it, and unboxing null throws NullPointerException.
      // The null branch writes SQL NULL at the same index, so the placeholder count stays the same
      // whether or not a value is present.
      if (tmpUuid == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, tmpUuid);
      }
      final Integer tmpIdTouren = value.idTouren;
      if (tmpIdTouren == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, tmpIdTouren);
      }
      final String tmpHid = value.hid;
      if (tmpHid == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, tmpHid);
      }
      final Long tmpTourTypeId = value.tourTypeId;
      if (tmpTourTypeId == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, tmpTourTypeId);
      }
      final Integer tmpLive = value.live;
      if (tmpLive == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, tmpLive);
      }
      final Integer tmpLiveInProgress = value.liveInProgress;
      if (tmpLiveInProgress == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, tmpLiveInProgress);
      }
      final String tmpUserId = value.userId;
      if (tmpUserId == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, tmpUserId);
      }
      final String tmpTitle = value.title;
      if (tmpTitle == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, tmpTitle);
      }
      final String tmpTitleLocation = value.titleLocation;
      if (tmpTitleLocation == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, tmpTitleLocation);
      }
      final Integer tmpFeeling = value.feeling;
      if (tmpFeeling == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, tmpFeeling);
      }
      // utcOffset is a primitive int and has no null case, so the column always receives a number;
      // an offset of zero is stored as 0, never as NULL. The int widens to long without loss.
      final int tmpUtcOffset = value.utcOffset;
      statement.bindLong(12, tmpUtcOffset);
      final String tmpNote = value.note;
      if (tmpNote == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, tmpNote);
      }
      // The three counters are primitive ints bound at 14, 15 and 16 in that order, matching
      // numberComments, numberVotes and numberPhotos in the SQL; a count of zero is written as 0.
      final int tmpNumberComments = value.numberComments;
      statement.bindLong(14, tmpNumberComments);
      final int tmpNumberVotes = value.numberVotes;
      statement.bindLong(15, tmpNumberVotes);
      final int tmpNumberPhotos = value.numberPhotos;
      statement.bindLong(16, tmpNumberPhotos);
      final String tmpProcessingVersion = value.processingVersion;
      if (tmpProcessingVersion == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, tmpProcessingVersion);
      }
      // syncState is dereferenced without a null check, so it must be set: a null syncState throws
      // NullPointerException at this point, after indices 1 to 17 have already been bound. The
      // long returned by getIdentifier() is what the column stores.
      final long _tmp = value.syncState.getIdentifier();
      statement.bindLong(18, _tmp);
      final Long tmpLastSyncedTimestamp = value.lastSyncedTimestamp;
      if (tmpLastSyncedTimestamp == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, tmpLastSyncedTimestamp);
      }
      final String tmpImportReference = value.importReference;
      if (tmpImportReference == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, tmpImportReference);
      }
      final String tmpImportReferenceId = value.importReferenceId;
      if (tmpImportReferenceId == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, tmpImportReferenceId);
      }
      // The four bounding-box values are independent Doubles, so any subset may be NULL while the
      // others carry numbers; nothing here checks that the minimum is below the maximum.
      final Double tmpMinLat = value.minLat;
      if (tmpMinLat == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, tmpMinLat);
      }
      final Double tmpMaxLat = value.maxLat;
      if (tmpMaxLat == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, tmpMaxLat);
      }
      final Double tmpMinLon = value.minLon;
      if (tmpMinLon == null) {
         statement.bindNull(24);
      } else {
         statement.bindDouble(24, tmpMinLon);
      }
      final Double tmpMaxLon = value.maxLon;
      if (tmpMaxLon == null) {
         statement.bindNull(25);
      } else {
         statement.bindDouble(25, tmpMaxLon);
      }
      final String tmpName = value.name;
      if (tmpName == null) {
         statement.bindNull(26);
      } else {
         statement.bindText(26, tmpName);
      }
      final String tmpDisplayName = value.displayName;
      if (tmpDisplayName == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, tmpDisplayName);
      }
      final String tmpSkiResortId = value.skiResortId;
      if (tmpSkiResortId == null) {
         statement.bindNull(28);
      } else {
         statement.bindText(28, tmpSkiResortId);
      }
      final String tmpInitials = value.initials;
      if (tmpInitials == null) {
         statement.bindNull(29);
      } else {
         statement.bindText(29, tmpInitials);
      }
      final Double tmpTemperatureMinCelsius = value.temperatureMinCelsius;
      if (tmpTemperatureMinCelsius == null) {
         statement.bindNull(30);
      } else {
         statement.bindDouble(30, tmpTemperatureMinCelsius);
      }
      final Double tmpTemperatureMaxCelsius = value.temperatureMaxCelsius;
      if (tmpTemperatureMaxCelsius == null) {
         statement.bindNull(31);
      } else {
         statement.bindDouble(31, tmpTemperatureMaxCelsius);
      }
      final String tmpWeatherSymbol = value.weatherSymbol;
      if (tmpWeatherSymbol == null) {
         statement.bindNull(32);
      } else {
         statement.bindText(32, tmpWeatherSymbol);
      }
      final Double tmpSnowMinCm = value.snowMinCm;
      if (tmpSnowMinCm == null) {
         statement.bindNull(33);
      } else {
         statement.bindDouble(33, tmpSnowMinCm);
      }
      final Double tmpSnowMaxCm = value.snowMaxCm;
      if (tmpSnowMaxCm == null) {
         statement.bindNull(34);
      } else {
         statement.bindDouble(34, tmpSnowMaxCm);
      }
      final String tmpTrackTypePredictionRawValue = value.trackTypePredictionRawValue;
      if (tmpTrackTypePredictionRawValue == null) {
         statement.bindNull(35);
      } else {
         statement.bindText(35, tmpTrackTypePredictionRawValue);
      }
      final Integer tmpVisibilityRawValue = value.visibilityRawValue;
      if (tmpVisibilityRawValue == null) {
         statement.bindNull(36);
      } else {
         statement.bindLong(36, tmpVisibilityRawValue);
      }
      // flags is a primitive long bound as is, so all 64 bits reach the column without conversion.
      final long tmpFlags = value.flags;
      statement.bindLong(37, tmpFlags);
      // SQLite has no boolean storage class, so the flag becomes an integer: true is written as 1
      // and false as 0. Readers must map the same two values back.
      final int tmpDidSyncUpAnonymously = value.didSyncUpAnonymously ? 1 : 0;
      statement.bindLong(38, tmpDidSyncUpAnonymously);
      // track is dereferenced directly for index 39 with no null branch, so an entity without a
      // track throws NullPointerException here. Its fields fill the flattened track_ columns from
      // 39 to 57.
      final TrackStats tmpTrack = value.track;
      statement.bindDouble(39, tmpTrack.distanceMeter);
      statement.bindLong(40, tmpTrack.altitudeMin);
      statement.bindLong(41, tmpTrack.altitudeMax);
      statement.bindLong(42, tmpTrack.ascent);
      statement.bindLong(43, tmpTrack.descent);
      // The Float speed and incline values go into the columns the SQL names track_v, track_vMax,
      // track_i and track_iMax, so the pairing is by position, not by name. Widening float to
      // double keeps the float's exact value, which shows extra digits: 0.1f is stored as
      // 0.10000000149011612.
      final Float tmpVelocity = tmpTrack.speed;
      if (tmpVelocity == null) {
         statement.bindNull(44);
      } else {
         statement.bindDouble(44, tmpVelocity);
      }
      final Float tmpVelocityMax = tmpTrack.speedMax;
      if (tmpVelocityMax == null) {
         statement.bindNull(45);
      } else {
         statement.bindDouble(45, tmpVelocityMax);
      }
      final Float tmpIntensity = tmpTrack.incline;
      if (tmpIntensity == null) {
         statement.bindNull(46);
      } else {
         statement.bindDouble(46, tmpIntensity);
      }
      final Float tmpIntensityMax = tmpTrack.inclineMax;
      if (tmpIntensityMax == null) {
         statement.bindNull(47);
      } else {
         statement.bindDouble(47, tmpIntensityMax);
      }
      // The two durations and the start timestamp are primitive longs, so they are always bound as
      // numbers at 48, 49 and 50 and never as NULL.
      final long tmpDurationInSec = tmpTrack.durationInSec;
      statement.bindLong(48, tmpDurationInSec);
      final long tmpDurationInMotionInSec = tmpTrack.durationInMotionInSec;
      statement.bindLong(49, tmpDurationInMotionInSec);
      final long tmpStartTimestamp = tmpTrack.startTimestamp;
      statement.bindLong(50, tmpStartTimestamp);
      // The six heart-rate, cadence and power values and calories are nullable Integers, each
      // checked on its own; widening to long for bindLong loses nothing.
      final Integer tmpHeartRate = tmpTrack.heartRate;
      if (tmpHeartRate == null) {
         statement.bindNull(51);
      } else {
         statement.bindLong(51, tmpHeartRate);
      }
      final Integer tmpHeartRateMax = tmpTrack.heartRateMax;
      if (tmpHeartRateMax == null) {
         statement.bindNull(52);
      } else {
         statement.bindLong(52, tmpHeartRateMax);
      }
      final Integer tmpCadence = tmpTrack.cadence;
      if (tmpCadence == null) {
         statement.bindNull(53);
      } else {
         statement.bindLong(53, tmpCadence);
      }
      final Integer tmpCadenceMax = tmpTrack.cadenceMax;
      if (tmpCadenceMax == null) {
         statement.bindNull(54);
      } else {
         statement.bindLong(54, tmpCadenceMax);
      }
      final Integer tmpPower = tmpTrack.power;
      if (tmpPower == null) {
         statement.bindNull(55);
      } else {
         statement.bindLong(55, tmpPower);
      }
      final Integer tmpPowerMax = tmpTrack.powerMax;
      if (tmpPowerMax == null) {
         statement.bindNull(56);
      } else {
         statement.bindLong(56, tmpPowerMax);
      }
      final Integer tmpCalories = tmpTrack.calories;
      if (tmpCalories == null) {
         statement.bindNull(57);
      } else {
         statement.bindLong(57, tmpCalories);
      }
      // statsDownhill is optional as a whole. When it is absent, all four stats_downhill_ columns
      // receive NULL together, so a reader can tell missing statistics from statistics that are
      // zero. When present, count is bound as an integer and the other three as doubles.
      final DownhillStats _tmp2 = value.statsDownhill;
      if (_tmp2 != null) {
         statement.bindLong(58, _tmp2.count);
         statement.bindDouble(59, _tmp2.durationInSec);
         statement.bindDouble(60, _tmp2.distance);
         statement.bindDouble(61, _tmp2.descent);
      } else {
         statement.bindNull(58);
         statement.bindNull(59);
         statement.bindNull(60);
         statement.bindNull(61);
      }
      // The final placeholder is the WHERE key, filled from the id read at the top of the method.
      statement.bindLong(62, tmpId);
   }

   /**
    * Bind the statement.
    */
   private final void bindTourSecond(final SQLiteStatement statement, final Object entity) {
      // Serves kind 17, whose plain UPDATE text has the same 62 placeholders as kind 16, and
      // matches bindTourFirst line for line. Any column change must be made in both helpers and
      // both SQL strings, or one of the two statements will bind values to the wrong columns.
      final UserActivityEntity value;
      value = (UserActivityEntity)entity;
      // As in the kind-16 helper, these dereferences turn a null statement or entity into an
      // immediate NullPointerException before any binding.
      statement.getClass();
      value.getClass();
      final long tmpId = value.id;
      statement.bindLong(1, tmpId);
      final Long tmpUuid = value.uuid;
      if (tmpUuid == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, tmpUuid);
      }
      final Integer tmpIdTouren = value.idTouren;
      if (tmpIdTouren == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, tmpIdTouren);
      }
      final String tmpHid = value.hid;
      if (tmpHid == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, tmpHid);
      }
      final Long tmpTourTypeId = value.tourTypeId;
      if (tmpTourTypeId == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, tmpTourTypeId);
      }
      final Integer tmpLive = value.live;
      if (tmpLive == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, tmpLive);
      }
      final Integer tmpLiveInProgress = value.liveInProgress;
      if (tmpLiveInProgress == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, tmpLiveInProgress);
      }
      final String tmpUserId = value.userId;
      if (tmpUserId == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, tmpUserId);
      }
      final String tmpTitle = value.title;
      if (tmpTitle == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, tmpTitle);
      }
      final String tmpTitleLocation = value.titleLocation;
      if (tmpTitleLocation == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, tmpTitleLocation);
      }
      final Integer tmpFeeling = value.feeling;
      if (tmpFeeling == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, tmpFeeling);
      }
      final int tmpUtcOffset = value.utcOffset;
      statement.bindLong(12, tmpUtcOffset);
      final String tmpNote = value.note;
      if (tmpNote == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, tmpNote);
      }
      final int tmpNumberComments = value.numberComments;
      statement.bindLong(14, tmpNumberComments);
      final int tmpNumberVotes = value.numberVotes;
      statement.bindLong(15, tmpNumberVotes);
      final int tmpNumberPhotos = value.numberPhotos;
      statement.bindLong(16, tmpNumberPhotos);
      final String tmpProcessingVersion = value.processingVersion;
      if (tmpProcessingVersion == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, tmpProcessingVersion);
      }
      // The same precondition as in bindTourFirst applies: a null syncState throws here after 17
      // placeholders have been set.
      final long _tmp = value.syncState.getIdentifier();
      statement.bindLong(18, _tmp);
      final Long tmpLastSyncedTimestamp = value.lastSyncedTimestamp;
      if (tmpLastSyncedTimestamp == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, tmpLastSyncedTimestamp);
      }
      final String tmpImportReference = value.importReference;
      if (tmpImportReference == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, tmpImportReference);
      }
      final String tmpImportReferenceId = value.importReferenceId;
      if (tmpImportReferenceId == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, tmpImportReferenceId);
      }
      final Double tmpMinLat = value.minLat;
      if (tmpMinLat == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, tmpMinLat);
      }
      final Double tmpMaxLat = value.maxLat;
      if (tmpMaxLat == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, tmpMaxLat);
      }
      final Double tmpMinLon = value.minLon;
      if (tmpMinLon == null) {
         statement.bindNull(24);
      } else {
         statement.bindDouble(24, tmpMinLon);
      }
      final Double tmpMaxLon = value.maxLon;
      if (tmpMaxLon == null) {
         statement.bindNull(25);
      } else {
         statement.bindDouble(25, tmpMaxLon);
      }
      final String tmpName = value.name;
      if (tmpName == null) {
         statement.bindNull(26);
      } else {
         statement.bindText(26, tmpName);
      }
      final String tmpDisplayName = value.displayName;
      if (tmpDisplayName == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, tmpDisplayName);
      }
      final String tmpSkiResortId = value.skiResortId;
      if (tmpSkiResortId == null) {
         statement.bindNull(28);
      } else {
         statement.bindText(28, tmpSkiResortId);
      }
      final String tmpInitials = value.initials;
      if (tmpInitials == null) {
         statement.bindNull(29);
      } else {
         statement.bindText(29, tmpInitials);
      }
      final Double tmpTemperatureMinCelsius = value.temperatureMinCelsius;
      if (tmpTemperatureMinCelsius == null) {
         statement.bindNull(30);
      } else {
         statement.bindDouble(30, tmpTemperatureMinCelsius);
      }
      final Double tmpTemperatureMaxCelsius = value.temperatureMaxCelsius;
      if (tmpTemperatureMaxCelsius == null) {
         statement.bindNull(31);
      } else {
         statement.bindDouble(31, tmpTemperatureMaxCelsius);
      }
      final String tmpWeatherSymbol = value.weatherSymbol;
      if (tmpWeatherSymbol == null) {
         statement.bindNull(32);
      } else {
         statement.bindText(32, tmpWeatherSymbol);
      }
      final Double tmpSnowMinCm = value.snowMinCm;
      if (tmpSnowMinCm == null) {
         statement.bindNull(33);
      } else {
         statement.bindDouble(33, tmpSnowMinCm);
      }
      final Double tmpSnowMaxCm = value.snowMaxCm;
      if (tmpSnowMaxCm == null) {
         statement.bindNull(34);
      } else {
         statement.bindDouble(34, tmpSnowMaxCm);
      }
      final String tmpTrackTypePredictionRawValue = value.trackTypePredictionRawValue;
      if (tmpTrackTypePredictionRawValue == null) {
         statement.bindNull(35);
      } else {
         statement.bindText(35, tmpTrackTypePredictionRawValue);
      }
      final Integer tmpVisibilityRawValue = value.visibilityRawValue;
      if (tmpVisibilityRawValue == null) {
         statement.bindNull(36);
      } else {
         statement.bindLong(36, tmpVisibilityRawValue);
      }
      final long tmpFlags = value.flags;
      statement.bindLong(37, tmpFlags);
      final int tmpDidSyncUpAnonymously = value.didSyncUpAnonymously ? 1 : 0;
      statement.bindLong(38, tmpDidSyncUpAnonymously);
      // A null track stops the binding at index 39 with NullPointerException, exactly as in the
      // kind-16 path.
      final TrackStats tmpTrack = value.track;
      statement.bindDouble(39, tmpTrack.distanceMeter);
      statement.bindLong(40, tmpTrack.altitudeMin);
      statement.bindLong(41, tmpTrack.altitudeMax);
      statement.bindLong(42, tmpTrack.ascent);
      statement.bindLong(43, tmpTrack.descent);
      final Float tmpVelocity = tmpTrack.speed;
      if (tmpVelocity == null) {
         statement.bindNull(44);
      } else {
         statement.bindDouble(44, tmpVelocity);
      }
      final Float tmpVelocityMax = tmpTrack.speedMax;
      if (tmpVelocityMax == null) {
         statement.bindNull(45);
      } else {
         statement.bindDouble(45, tmpVelocityMax);
      }
      final Float tmpIntensity = tmpTrack.incline;
      if (tmpIntensity == null) {
         statement.bindNull(46);
      } else {
         statement.bindDouble(46, tmpIntensity);
      }
      final Float tmpIntensityMax = tmpTrack.inclineMax;
      if (tmpIntensityMax == null) {
         statement.bindNull(47);
      } else {
         statement.bindDouble(47, tmpIntensityMax);
      }
      final long tmpDurationInSec = tmpTrack.durationInSec;
      statement.bindLong(48, tmpDurationInSec);
      final long tmpDurationInMotionInSec = tmpTrack.durationInMotionInSec;
      statement.bindLong(49, tmpDurationInMotionInSec);
      final long tmpStartTimestamp = tmpTrack.startTimestamp;
      statement.bindLong(50, tmpStartTimestamp);
      final Integer tmpHeartRate = tmpTrack.heartRate;
      if (tmpHeartRate == null) {
         statement.bindNull(51);
      } else {
         statement.bindLong(51, tmpHeartRate);
      }
      final Integer tmpHeartRateMax = tmpTrack.heartRateMax;
      if (tmpHeartRateMax == null) {
         statement.bindNull(52);
      } else {
         statement.bindLong(52, tmpHeartRateMax);
      }
      final Integer tmpCadence = tmpTrack.cadence;
      if (tmpCadence == null) {
         statement.bindNull(53);
      } else {
         statement.bindLong(53, tmpCadence);
      }
      final Integer tmpCadenceMax = tmpTrack.cadenceMax;
      if (tmpCadenceMax == null) {
         statement.bindNull(54);
      } else {
         statement.bindLong(54, tmpCadenceMax);
      }
      final Integer tmpPower = tmpTrack.power;
      if (tmpPower == null) {
         statement.bindNull(55);
      } else {
         statement.bindLong(55, tmpPower);
      }
      final Integer tmpPowerMax = tmpTrack.powerMax;
      if (tmpPowerMax == null) {
         statement.bindNull(56);
      } else {
         statement.bindLong(56, tmpPowerMax);
      }
      final Integer tmpCalories = tmpTrack.calories;
      if (tmpCalories == null) {
         statement.bindNull(57);
      } else {
         statement.bindLong(57, tmpCalories);
      }
      // Absent downhill statistics again become four NULLs at 58 to 61, so both UserActivity
      // statements read back the same way.
      final DownhillStats _tmp2 = value.statsDownhill;
      if (_tmp2 != null) {
         statement.bindLong(58, _tmp2.count);
         statement.bindDouble(59, _tmp2.durationInSec);
         statement.bindDouble(60, _tmp2.distance);
         statement.bindDouble(61, _tmp2.descent);
      } else {
         statement.bindNull(58);
         statement.bindNull(59);
         statement.bindNull(60);
         statement.bindNull(61);
      }
      // Index 62 carries the same id as index 1 for the WHERE clause.
      statement.bindLong(62, tmpId);
   }

   /**
    * Binds one entity into the statement text that createQuery() returns for the same kind. Parameter
    * indices are 1-based and must follow that SQL's placeholder order exactly. In every UPDATE the
    * last index repeats the row key for the WHERE clause, and a DELETE binds only its key. Adding,
    * removing or reordering a column in createQuery() means shifting every later index in the matching case
    * here. Each case casts the entity to the type its kind expects, so a mismatched entity throws
    * ClassCastException before anything is bound.
    */
   @Override
   public final void bind(final SQLiteStatement statement, final Object value) {
      // Every case ends with break or return and nothing runs after the switch, so exactly one
      // branch binds per call. Placeholders the chosen branch does not reach keep whatever state
      // the statement already had.
      switch (kind) {
         case 0:
         final ActivityGeoObjectRelation value5 = (ActivityGeoObjectRelation)value;
         statement.getClass();
         value5.getClass();
         statement.bindLong(1, 0);
         final long tmpUserActivityId1 = value5.userActivityId;
         statement.bindLong(2, tmpUserActivityId1);
         // geoObjectId is bound as text with no null branch, while progress is a nullable Float
         // that becomes NULL or a widened double, and shortList is stored as 1 or 0.
         final String tmpGeoObjectId = value5.geoObjectId;
         statement.bindText(3, tmpGeoObjectId);
         final Float tmpProgress = value5.progress;
         if (tmpProgress == null) {
            statement.bindNull(4);
         } else {
            statement.bindDouble(4, tmpProgress);
         }
         final int _tmp10 = value5.shortList ? 1 : 0;
         statement.bindLong(5, _tmp10);
         statement.bindLong(6, 0);
         break;
         case 1:
         // FavoriteList has five SET columns plus the WHERE key, six placeholders in all; the id
         // read here is written at 1 and again at 6.
         final FavoriteListEntity value4 = (FavoriteListEntity)value;
         statement.getClass();
         value4.getClass();
         final long tmpId2 = value4.id;
         statement.bindLong(1, tmpId2);
         final String tmpName2 = value4.name;
         statement.bindText(2, tmpName2);
         final double tmpPosition = value4.position;
         statement.bindDouble(3, tmpPosition);
         final int tmpEntriesInList = value4.entriesInList;
         statement.bindLong(4, tmpEntriesInList);
         // syncState must be non-null; its getIdentifier() long fills index 5, and a null
         // syncState throws NullPointerException before the WHERE key is bound.
         final long _tmp11 = value4.syncState.getIdentifier();
         statement.bindLong(5, _tmp11);
         statement.bindLong(6, tmpId2);
         break;
         case 2:
         // Only weatherLocationId is bound, so every other field of the entity is ignored, and
         // every row in favorites whose weatherLocationId equals it is deleted.
         final FavoriteEntity value3 = (FavoriteEntity)value;
         statement.getClass();
         value3.getClass();
         statement.bindText(1, value3.weatherLocationId);
         break;
         case 3:
         // Eleven placeholders: ten SET columns ending in favoriteId, then favoriteId again for
         // WHERE. reference is dereferenced for its rawValue text, so a null reference throws
         // NullPointerException at index 2; favoriteListId may be NULL.
         final FavoriteEntryEntity value2 = (FavoriteEntryEntity)value;
         statement.getClass();
         value2.getClass();
         final long tmpReferenceId = value2.referenceId;
         statement.bindLong(1, tmpReferenceId);
         final String _tmp12 = value2.reference.rawValue;
         statement.bindText(2, _tmp12);
         final Long tmpFavoriteListId = value2.favoriteListId;
         if (tmpFavoriteListId == null) {
            statement.bindNull(3);
         } else {
            statement.bindLong(3, tmpFavoriteListId);
         }
         // position is a primitive double and created a primitive long, so both are always written
         // as numbers; name, link and imageUrl are the optional text fields between them.
         final double tmpPosition2 = value2.position;
         statement.bindDouble(4, tmpPosition2);
         final String tmpName3 = value2.name;
         if (tmpName3 == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, tmpName3);
         }
         final String tmpLink = value2.link;
         if (tmpLink == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, tmpLink);
         }
         final String tmpImageUrl = value2.imageUrl;
         if (tmpImageUrl == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, tmpImageUrl);
         }
         final long tmpCreated = value2.created;
         statement.bindLong(8, tmpCreated);
         final long _tmp13 = value2.syncState.getIdentifier();
         statement.bindLong(9, _tmp13);
         final long tmpFavoriteId = value2.favoriteId;
         statement.bindLong(10, tmpFavoriteId);
         statement.bindLong(11, tmpFavoriteId);
         break;
         case 4:
         // Binds for the plain UPDATE text at kind 4 with the same eleven placeholders as kind 3,
         // so the entity type and every index match that case.
         final FavoriteEntryEntity value1 = (FavoriteEntryEntity)value;
         statement.getClass();
         value1.getClass();
         final long tmpReferenceId1 = value1.referenceId;
         statement.bindLong(1, tmpReferenceId1);
         final String _tmp14 = value1.reference.rawValue;
         statement.bindText(2, _tmp14);
         final Long tmpFavoriteListId1 = value1.favoriteListId;
         if (tmpFavoriteListId1 == null) {
            statement.bindNull(3);
         } else {
            statement.bindLong(3, tmpFavoriteListId1);
         }
         final double tmpPosition3 = value1.position;
         statement.bindDouble(4, tmpPosition3);
         final String tmpName4 = value1.name;
         if (tmpName4 == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, tmpName4);
         }
         final String tmpLink1 = value1.link;
         if (tmpLink1 == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, tmpLink1);
         }
         final String tmpImageUrl1 = value1.imageUrl;
         if (tmpImageUrl1 == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, tmpImageUrl1);
         }
         final long tmpCreated1 = value1.created;
         statement.bindLong(8, tmpCreated1);
         final long _tmp15 = value1.syncState.getIdentifier();
         statement.bindLong(9, _tmp15);
         // favoriteId is read once and written to both the SET column at 10 and the WHERE key at
         // 11, so this update never changes which favoriteId a row has.
         final long tmpFavoriteId1 = value1.favoriteId;
         statement.bindLong(10, tmpFavoriteId1);
         statement.bindLong(11, tmpFavoriteId1);
         break;
         case 5:
         // Thirteen placeholders for the friend table, keyed by the text userId at 1 and 13. The
         // entity's activityCount fills the column the SQL calls numberUserActivities at 7, so the
         // match is by position.
         final FriendEntity value0 = (FriendEntity)value;
         statement.getClass();
         value0.getClass();
         final String tmpUserId1 = value0.userId;
         statement.bindText(1, tmpUserId1);
         final String tmpFirstName = value0.firstName;
         if (tmpFirstName == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, tmpFirstName);
         }
         final String tmpLastName = value0.lastName;
         if (tmpLastName == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, tmpLastName);
         }
         final String tmpName5 = value0.name;
         if (tmpName5 == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, tmpName5);
         }
         final String tmpInitials1 = value0.initials;
         if (tmpInitials1 == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, tmpInitials1);
         }
         // displayName and userName are bound as text with no null branch, unlike the four
         // optional name fields before them; isPro becomes 1 or 0 and imageTimestamp is always a
         // number.
         final String tmpDisplayName1 = value0.displayName;
         statement.bindText(6, tmpDisplayName1);
         final long tmpActivityCount = value0.activityCount;
         statement.bindLong(7, tmpActivityCount);
         final String tmpUserName = value0.userName;
         statement.bindText(8, tmpUserName);
         final int _tmp16 = value0.isPro ? 1 : 0;
         statement.bindLong(9, _tmp16);
         final String tmpImage = value0.image;
         if (tmpImage == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, tmpImage);
         }
         final long tmpImageTimestamp = value0.imageTimestamp;
         statement.bindLong(11, tmpImageTimestamp);
         final Long tmpLastSyncTimestamp = value0.lastSyncTimestamp;
         if (tmpLastSyncTimestamp == null) {
            statement.bindNull(12);
         } else {
            statement.bindLong(12, tmpLastSyncTimestamp);
         }
         statement.bindText(13, tmpUserId1);
         break;
         case 6:
         // Fourteen placeholders for geo_objects_osm, keyed by a text id at 1 and 14. geometry,
         // facts, summary and galleries are written exactly as the entity holds them; no parsing
         // or conversion happens here.
         final GeoObjectEntity value10 = (GeoObjectEntity)value;
         statement.getClass();
         value10.getClass();
         final String tmpId3 = value10.id;
         statement.bindText(1, tmpId3);
         final String tmpName6 = value10.name;
         statement.bindText(2, tmpName6);
         final String tmpType = value10.type;
         statement.bindText(3, tmpType);
         final String tmpSubType = value10.subType;
         if (tmpSubType == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, tmpSubType);
         }
         final String tmpLabel = value10.label;
         statement.bindText(5, tmpLabel);
         final String tmpGeometry = value10.geometry;
         statement.bindText(6, tmpGeometry);
         // latitude and longitude are primitive doubles and always written as numbers; elevation
         // is a nullable Float, so it becomes NULL or a widened double.
         final double tmpLatitude = value10.latitude;
         statement.bindDouble(7, tmpLatitude);
         final double tmpLongitude = value10.longitude;
         statement.bindDouble(8, tmpLongitude);
         final Float tmpElevation = value10.elevation;
         if (tmpElevation == null) {
            statement.bindNull(9);
         } else {
            statement.bindDouble(9, tmpElevation);
         }
         final String tmpLocationTitle = value10.locationTitle;
         if (tmpLocationTitle == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, tmpLocationTitle);
         }
         final String tmpFacts = value10.facts;
         if (tmpFacts == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, tmpFacts);
         }
         final String tmpSummary = value10.summary;
         if (tmpSummary == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, tmpSummary);
         }
         final String tmpGalleries = value10.galleries;
         if (tmpGalleries == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, tmpGalleries);
         }
         statement.bindText(14, tmpId3);
         break;
         case 7:
         // HeartRateZone uses six placeholders: id, name, rangeStart, rangeEnd, colorHex, then id
         // for WHERE. The range values are copied as given; nothing here checks that rangeStart is
         // below rangeEnd.
         final HeartRateZone value11 = (HeartRateZone)value;
         statement.getClass();
         value11.getClass();
         final long tmpId4 = value11.id;
         statement.bindLong(1, tmpId4);
         final String tmpName7 = value11.name;
         statement.bindText(2, tmpName7);
         final long tmpRangeStart = value11.rangeStart;
         statement.bindLong(3, tmpRangeStart);
         final long tmpRangeEnd = value11.rangeEnd;
         statement.bindLong(4, tmpRangeEnd);
         final String tmpColorHex = value11.colorHex;
         statement.bindText(5, tmpColorHex);
         statement.bindLong(6, tmpId4);
         break;
         case 8:
         // MyTourFolder uses five placeholders in the order id, numberOfTours, name, syncState,
         // id, and the bind order follows that SQL order. A null syncState throws
         // NullPointerException at index 4.
         final MyToursFolderEntity value6 = (MyToursFolderEntity)value;
         statement.getClass();
         value6.getClass();
         final long tmpId5 = value6.id;
         statement.bindLong(1, tmpId5);
         final int tmpNumberOfTours = value6.numberOfTours;
         statement.bindLong(2, tmpNumberOfTours);
         final String tmpName8 = value6.name;
         statement.bindText(3, tmpName8);
         final long _tmp17 = value6.syncState.getIdentifier();
         statement.bindLong(4, _tmp17);
         statement.bindLong(5, tmpId5);
         break;
         case 9:
         // Binds for the plain UPDATE text at kind 9 with the same five indices and field reads as
         // kind 8, so a column change to one folder case must be copied to the other.
         final MyToursFolderEntity value5n = (MyToursFolderEntity)value;
         statement.getClass();
         value5n.getClass();
         final long tmpId2n = value5n.id;
         statement.bindLong(1, tmpId2n);
         final int tmpNumberOfTours2n = value5n.numberOfTours;
         statement.bindLong(2, tmpNumberOfTours2n);
         final String tmpName2n = value5n.name;
         statement.bindText(3, tmpName2n);
         final long _tmp2n = value5n.syncState.getIdentifier();
         statement.bindLong(4, _tmp2n);
         statement.bindLong(5, tmpId2n);
         break;
         case 10:
         // MyToursFolderLink uses six placeholders: id, reference as text, referenceId, folderId,
         // the syncState identifier, then id for WHERE. reference is bound without a null branch.
         final MyToursFolderLink value7 = (MyToursFolderLink)value;
         statement.getClass();
         value7.getClass();
         final long tmpId6 = value7.id;
         statement.bindLong(1, tmpId6);
         final String tmpReference = value7.reference;
         statement.bindText(2, tmpReference);
         final long tmpReferenceId2 = value7.referenceId;
         statement.bindLong(3, tmpReferenceId2);
         final long tmpFolderId = value7.folderId;
         statement.bindLong(4, tmpFolderId);
         final long _tmp18 = value7.syncState.getIdentifier();
         statement.bindLong(5, _tmp18);
         statement.bindLong(6, tmpId6);
         break;
         case 11:
         // Fourteen placeholders for POI, keyed by id at 1 and 14. The entity's locationTitle
         // fills the column the SQL calls locationName at 7; deleted and updated are stored as 1
         // or 0.
         final PoiEntity value8 = (PoiEntity)value;
         statement.getClass();
         value8.getClass();
         final long tmpId7 = value8.id;
         statement.bindLong(1, tmpId7);
         final double tmpLat = value8.lat;
         statement.bindDouble(2, tmpLat);
         final double tmpLng = value8.lng;
         statement.bindDouble(3, tmpLng);
         // visibility is converted to text through VisibilityConverter.visibilityToString and
         // then bound. No null branch follows, unlike the optional text fields below it.
         final String tmpVisibility = VisibilityConverter.visibilityToString(value8.visibility);
         statement.bindText(4, tmpVisibility);
         final String tmpTitle1 = value8.title;
         if (tmpTitle1 == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, tmpTitle1);
         }
         final String tmpDescription = value8.description;
         if (tmpDescription == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, tmpDescription);
         }
         final String tmpLocationTitle1 = value8.locationTitle;
         if (tmpLocationTitle1 == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, tmpLocationTitle1);
         }
         final int _tmp19 = value8.deleted ? 1 : 0;
         statement.bindLong(8, _tmp19);
         final int _tmp20 = value8.updated ? 1 : 0;
         statement.bindLong(9, _tmp20);
         final String tmpUserId2 = value8.userId;
         if (tmpUserId2 == null) {
            statement.bindNull(10);
         } else {
            statement.bindText(10, tmpUserId2);
         }
         final String tmpUserDisplayName = value8.userDisplayName;
         if (tmpUserDisplayName == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, tmpUserDisplayName);
         }
         final String tmpUserInitials = value8.userInitials;
         if (tmpUserInitials == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, tmpUserInitials);
         }
         final String tmpUserAvatarUrl = value8.userAvatarUrl;
         if (tmpUserAvatarUrl == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, tmpUserAvatarUrl);
         }
         statement.bindLong(14, tmpId7);
         break;
         case 12:
         // Sixteen placeholders for POI_photo, keyed by id at 1 and 16. poiId fills the poiID
         // column at 3; urlThumbnail and url have no null branch, while lat, lng and dateCreated
         // may be NULL.
         final PoiPhoto value9 = (PoiPhoto)value;
         statement.getClass();
         value9.getClass();
         final long tmpId8 = value9.id;
         statement.bindLong(1, tmpId8);
         final long tmpIdIntern = value9.idIntern;
         statement.bindLong(2, tmpIdIntern);
         final long tmpPoiID = value9.poiId;
         statement.bindLong(3, tmpPoiID);
         final String tmpTitle2 = value9.title;
         if (tmpTitle2 == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, tmpTitle2);
         }
         final String tmpCaption = value9.caption;
         if (tmpCaption == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, tmpCaption);
         }
         final String tmpAuthor = value9.author;
         if (tmpAuthor == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, tmpAuthor);
         }
         final String tmpCopyright = value9.copyright;
         if (tmpCopyright == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, tmpCopyright);
         }
         final String tmpCopyrightUrl = value9.copyrightUrl;
         if (tmpCopyrightUrl == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, tmpCopyrightUrl);
         }
         final String tmpUrlThumbnail = value9.urlThumbnail;
         statement.bindText(9, tmpUrlThumbnail);
         final String tmpUrl = value9.url;
         statement.bindText(10, tmpUrl);
         final Double tmpLat1 = value9.lat;
         if (tmpLat1 == null) {
            statement.bindNull(11);
         } else {
            statement.bindDouble(11, tmpLat1);
         }
         final Double tmpLng1 = value9.lng;
         if (tmpLng1 == null) {
            statement.bindNull(12);
         } else {
            statement.bindDouble(12, tmpLng1);
         }
         final Long tmpDateCreated = value9.dateCreated;
         if (tmpDateCreated == null) {
            statement.bindNull(13);
         } else {
            statement.bindLong(13, tmpDateCreated);
         }
         // favorite and deleted become 1 or 0 at 14 and 15, so an unset flag is written as 0
         // rather than NULL.
         final int _tmp21 = value9.favorite ? 1 : 0;
         statement.bindLong(14, _tmp21);
         final int _tmp22 = value9.deleted ? 1 : 0;
         statement.bindLong(15, _tmp22);
         statement.bindLong(16, tmpId8);
         break;
         case 13:
         // Binds only the Tile id; the entity's other fields play no part in the delete.
         final TileEntity value12 = (TileEntity)value;
         statement.getClass();
         value12.getClass();
         statement.bindLong(1, value12.id);
         break;
         case 14:
         // Sixty-eight placeholders for tour_detail: 67 SET columns then id for WHERE. titleRaw
         // fills the title column at 7 and photosCountRaw fills photosCount at 58, so these
         // pairings rest on position, not on names.
         final TourDetailEntity value13 = (TourDetailEntity)value;
         statement.getClass();
         value13.getClass();
         final long tmpId9 = value13.id;
         statement.bindLong(1, tmpId9);
         final Long tmpUuid1 = value13.uuid;
         if (tmpUuid1 == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, tmpUuid1);
         }
         // tourTypeId is a primitive long here and always bound as a number, unlike the nullable
         // tourTypeId in the UserActivity bindings.
         final long tmpTourTypeId1 = value13.tourTypeId;
         statement.bindLong(3, tmpTourTypeId1);
         final Long tmpActivityId = value13.activityId;
         if (tmpActivityId == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, tmpActivityId);
         }
         final double tmpLatitude1 = value13.latitude;
         statement.bindDouble(5, tmpLatitude1);
         final double tmpLongitude1 = value13.longitude;
         statement.bindDouble(6, tmpLongitude1);
         final String tmpTitleRaw = value13.titleRaw;
         if (tmpTitleRaw == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, tmpTitleRaw);
         }
         final long tmpDistanceMeter = value13.distanceMeter;
         statement.bindLong(8, tmpDistanceMeter);
         final int tmpAltitudeMin = value13.altitudeMin;
         statement.bindLong(9, tmpAltitudeMin);
         final int tmpAltitudeMax = value13.altitudeMax;
         statement.bindLong(10, tmpAltitudeMax);
         final String tmpAltitudeMinName = value13.altitudeMinName;
         if (tmpAltitudeMinName == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, tmpAltitudeMinName);
         }
         final String tmpAltitudeMaxName = value13.altitudeMaxName;
         if (tmpAltitudeMaxName == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, tmpAltitudeMaxName);
         }
         final int tmpAscent = value13.ascent;
         statement.bindLong(13, tmpAscent);
         final int tmpDescent = value13.descent;
         statement.bindLong(14, tmpDescent);
         final long tmpDurationSeconds = value13.durationSeconds;
         statement.bindLong(15, tmpDurationSeconds);
         // From 16 to 25 the five ratings alternate a nullable Integer score with its nullable
         // text note, each pair checked separately, so a score may be stored without its note and
         // the reverse.
         final Integer tmpRatingStamina = value13.ratingStamina;
         if (tmpRatingStamina == null) {
            statement.bindNull(16);
         } else {
            statement.bindLong(16, tmpRatingStamina);
         }
         final String tmpRatingStaminaNote = value13.ratingStaminaNote;
         if (tmpRatingStaminaNote == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, tmpRatingStaminaNote);
         }
         final Integer tmpRatingTechnique = value13.ratingTechnique;
         if (tmpRatingTechnique == null) {
            statement.bindNull(18);
         } else {
            statement.bindLong(18, tmpRatingTechnique);
         }
         final String tmpRatingTechniqueNote = value13.ratingTechniqueNote;
         if (tmpRatingTechniqueNote == null) {
            statement.bindNull(19);
         } else {
            statement.bindText(19, tmpRatingTechniqueNote);
         }
         final Integer tmpRatingLandscape = value13.ratingLandscape;
         if (tmpRatingLandscape == null) {
            statement.bindNull(20);
         } else {
            statement.bindLong(20, tmpRatingLandscape);
         }
         final String tmpRatingLandscapeNote = value13.ratingLandscapeNote;
         if (tmpRatingLandscapeNote == null) {
            statement.bindNull(21);
         } else {
            statement.bindText(21, tmpRatingLandscapeNote);
         }
         final Integer tmpRatingAdventure = value13.ratingAdventure;
         if (tmpRatingAdventure == null) {
            statement.bindNull(22);
         } else {
            statement.bindLong(22, tmpRatingAdventure);
         }
         final String tmpRatingAdventureNote = value13.ratingAdventureNote;
         if (tmpRatingAdventureNote == null) {
            statement.bindNull(23);
         } else {
            statement.bindText(23, tmpRatingAdventureNote);
         }
         final Integer tmpRatingDifficulty = value13.ratingDifficulty;
         if (tmpRatingDifficulty == null) {
            statement.bindNull(24);
         } else {
            statement.bindLong(24, tmpRatingDifficulty);
         }
         final String tmpRatingDifficultyNote = value13.ratingDifficultyNote;
         if (tmpRatingDifficultyNote == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, tmpRatingDifficultyNote);
         }
         final String tmpBestMonths = value13.bestMonths;
         if (tmpBestMonths == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, tmpBestMonths);
         }
         final String tmpPhoneNumber = value13.phoneNumber;
         if (tmpPhoneNumber == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, tmpPhoneNumber);
         }
         final String tmpAuthor1 = value13.author;
         if (tmpAuthor1 == null) {
            statement.bindNull(28);
         } else {
            statement.bindText(28, tmpAuthor1);
         }
         final String tmpAuthorLink = value13.authorLink;
         if (tmpAuthorLink == null) {
            statement.bindNull(29);
         } else {
            statement.bindText(29, tmpAuthorLink);
         }
         final String tmpExternalLink = value13.externalLink;
         if (tmpExternalLink == null) {
            statement.bindNull(30);
         } else {
            statement.bindText(30, tmpExternalLink);
         }
         final Long tmpCreatedAt = value13.createdAt;
         if (tmpCreatedAt == null) {
            statement.bindNull(31);
         } else {
            statement.bindLong(31, tmpCreatedAt);
         }
         final String tmpCopyright1 = value13.copyright;
         if (tmpCopyright1 == null) {
            statement.bindNull(32);
         } else {
            statement.bindText(32, tmpCopyright1);
         }
         final String tmpCopyrightLink = value13.copyrightLink;
         if (tmpCopyrightLink == null) {
            statement.bindNull(33);
         } else {
            statement.bindText(33, tmpCopyrightLink);
         }
         final String tmpDescriptionShort = value13.descriptionShort;
         if (tmpDescriptionShort == null) {
            statement.bindNull(34);
         } else {
            statement.bindText(34, tmpDescriptionShort);
         }
         final String tmpDescriptionLong = value13.descriptionLong;
         if (tmpDescriptionLong == null) {
            statement.bindNull(35);
         } else {
            statement.bindText(35, tmpDescriptionLong);
         }
         final String tmpPublicTransport = value13.publicTransport;
         if (tmpPublicTransport == null) {
            statement.bindNull(36);
         } else {
            statement.bindText(36, tmpPublicTransport);
         }
         final String tmpParking = value13.parking;
         if (tmpParking == null) {
            statement.bindNull(37);
         } else {
            statement.bindText(37, tmpParking);
         }
         final String tmpStartingPoint = value13.startingPoint;
         if (tmpStartingPoint == null) {
            statement.bindNull(38);
         } else {
            statement.bindText(38, tmpStartingPoint);
         }
         final String tmpStartingPointDescription = value13.startingPointDescription;
         if (tmpStartingPointDescription == null) {
            statement.bindNull(39);
         } else {
            statement.bindText(39, tmpStartingPointDescription);
         }
         final String tmpEndPoint = value13.endPoint;
         if (tmpEndPoint == null) {
            statement.bindNull(40);
         } else {
            statement.bindText(40, tmpEndPoint);
         }
         final String tmpDirections = value13.directions;
         if (tmpDirections == null) {
            statement.bindNull(41);
         } else {
            statement.bindText(41, tmpDirections);
         }
         final String tmpAlternatives = value13.alternatives;
         if (tmpAlternatives == null) {
            statement.bindNull(42);
         } else {
            statement.bindText(42, tmpAlternatives);
         }
         final String tmpEquipment = value13.equipment;
         if (tmpEquipment == null) {
            statement.bindNull(43);
         } else {
            statement.bindText(43, tmpEquipment);
         }
         final String tmpRetreat = value13.retreat;
         if (tmpRetreat == null) {
            statement.bindNull(44);
         } else {
            statement.bindText(44, tmpRetreat);
         }
         final String tmpSecurityRemarks = value13.securityRemarks;
         if (tmpSecurityRemarks == null) {
            statement.bindNull(45);
         } else {
            statement.bindText(45, tmpSecurityRemarks);
         }
         final String tmpTips = value13.tips;
         if (tmpTips == null) {
            statement.bindNull(46);
         } else {
            statement.bindText(46, tmpTips);
         }
         final String tmpAdditionalInfo = value13.additionalInfo;
         if (tmpAdditionalInfo == null) {
            statement.bindNull(47);
         } else {
            statement.bindText(47, tmpAdditionalInfo);
         }
         final String tmpLiterature = value13.literature;
         if (tmpLiterature == null) {
            statement.bindNull(48);
         } else {
            statement.bindText(48, tmpLiterature);
         }
         final String tmpMaps = value13.maps;
         if (tmpMaps == null) {
            statement.bindNull(49);
         } else {
            statement.bindText(49, tmpMaps);
         }
         final String tmpLink2 = value13.link;
         if (tmpLink2 == null) {
            statement.bindNull(50);
         } else {
            statement.bindText(50, tmpLink2);
         }
         final String tmpArrival = value13.arrival;
         if (tmpArrival == null) {
            statement.bindNull(51);
         } else {
            statement.bindText(51, tmpArrival);
         }
         final String tmpUserName1 = value13.userName;
         if (tmpUserName1 == null) {
            statement.bindNull(52);
         } else {
            statement.bindText(52, tmpUserName1);
         }
         final Integer tmpVisibilityRawValue = value13.visibilityRawValue;
         if (tmpVisibilityRawValue == null) {
            statement.bindNull(53);
         } else {
            statement.bindLong(53, tmpVisibilityRawValue);
         }
         // The nested conditional gives three states: null stays null and becomes SQL NULL, TRUE
         // becomes 1 and FALSE becomes 0. The Integer result is boxed so that null can pass
         // through to the check below.
         final Boolean _tmp23 = value13.isOutdoorActiveTour;
         final Integer _tmp24 = _tmp23 != null ? _tmp23 ? 1 : 0 : null;
         if (_tmp24 == null) {
            statement.bindNull(54);
         } else {
            statement.bindLong(54, _tmp24);
         }
         final String tmpOutdoorActiveLink = value13.outdoorActiveLink;
         if (tmpOutdoorActiveLink == null) {
            statement.bindNull(55);
         } else {
            statement.bindText(55, tmpOutdoorActiveLink);
         }
         final String tmpAuthorLogo = value13.authorLogo;
         if (tmpAuthorLogo == null) {
            statement.bindNull(56);
         } else {
            statement.bindText(56, tmpAuthorLogo);
         }
         final String tmpRatingSummaryJson = value13.ratingSummaryJson;
         if (tmpRatingSummaryJson == null) {
            statement.bindNull(57);
         } else {
            statement.bindText(57, tmpRatingSummaryJson);
         }
         final Integer tmpPhotosCountRaw = value13.photosCountRaw;
         if (tmpPhotosCountRaw == null) {
            statement.bindNull(58);
         } else {
            statement.bindLong(58, tmpPhotosCountRaw);
         }
         final String tmpTrackingURLString = value13.trackingURLString;
         if (tmpTrackingURLString == null) {
            statement.bindNull(59);
         } else {
            statement.bindText(59, tmpTrackingURLString);
         }
         final String tmpImportReference = value13.importReference;
         if (tmpImportReference == null) {
            statement.bindNull(60);
         } else {
            statement.bindText(60, tmpImportReference);
         }
         final ExportType tmpImportSource = value13.importSource;
         final String _tmp25;
         if (tmpImportSource == null) {
            _tmp25 = null;
         } else {
            // The switch keys on ordinal(), so the text written depends on where each constant
            // sits in ExportType: ordinal 0 gives GPX, 1 ACTIVITY, 2 PLANNING. Inserting or
            // reordering constants in that enum changes which text is stored for them.
            switch (tmpImportSource.ordinal()) {
               case 0:
               _tmp25 = "GPX";
               break;
               case 1:
               _tmp25 = "ACTIVITY";
               break;
               case 2:
               _tmp25 = "PLANNING";
               break;
               // For any ordinal past 2, Unreachable.throwUnsupported() is called and bind() then
               // returns, leaving indices 61 to 68 unbound by this call.
               default:
               Unreachable.throwUnsupported();
               return;
            }
         }
         if (_tmp25 == null) {
            statement.bindNull(61);
         } else {
            statement.bindText(61, _tmp25);
         }
         final String tmpClosureStartDate = value13.closureStartDate;
         if (tmpClosureStartDate == null) {
            statement.bindNull(62);
         } else {
            statement.bindText(62, tmpClosureStartDate);
         }
         final String tmpClosureEndDate = value13.closureEndDate;
         if (tmpClosureEndDate == null) {
            statement.bindNull(63);
         } else {
            statement.bindText(63, tmpClosureEndDate);
         }
         final Long tmpLastSyncedTimestampSec = value13.lastSyncedTimestampSec;
         if (tmpLastSyncedTimestampSec == null) {
            statement.bindNull(64);
         } else {
            statement.bindLong(64, tmpLastSyncedTimestampSec);
         }
         final Long tmpLastAccessedTimestampSec = value13.lastAccessedTimestampSec;
         if (tmpLastAccessedTimestampSec == null) {
            statement.bindNull(65);
         } else {
            statement.bindLong(65, tmpLastAccessedTimestampSec);
         }
         // isUserTour follows the same three-state mapping as isOutdoorActiveTour: NULL, 1 or 0 at
         // index 66.
         final Boolean tmpIsUserTour = value13.isUserTour;
         final Integer _tmp26 = tmpIsUserTour != null ? tmpIsUserTour ? 1 : 0 : null;
         if (_tmp26 == null) {
            statement.bindNull(66);
         } else {
            statement.bindLong(66, _tmp26);
         }
         final TourExtras tmpTourSyncStat = value13.tourSyncStat;
         final String _tmp27;
         if (tmpTourSyncStat == null) {
            _tmp27 = null;
         } else {
            // The sync status is turned into text by TourDetailConverters.syncStatToString. A null status
            // stays SQL NULL and is never passed to the converter.
            _tmp27 = TourDetailConverters.syncStatToString(tmpTourSyncStat);
         }
         if (_tmp27 == null) {
            statement.bindNull(67);
         } else {
            statement.bindText(67, _tmp27);
         }
         // The WHERE key at 68 reuses the id bound at index 1.
         statement.bindLong(68, tmpId9);
         break;
         case 15:
         // Six placeholders for tour_detail_routing, keyed by tourId at 1 and 6. profile and
         // fitnessLevel are stored as the text returned by their name(), so readers must map that
         // same text back.
         final TourDetailRoutingEntity value14 = (TourDetailRoutingEntity)value;
         statement.getClass();
         value14.getClass();
         final long tmpTourId = value14.tourId;
         statement.bindLong(1, tmpTourId);
         final String _tmp28 = value14.profile.name();
         if (_tmp28 == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, _tmp28);
         }
         final String _tmp29 = value14.fitnessLevel.name();
         statement.bindText(3, _tmp29);
         // isRoundtrip is a primitive boolean, stored as 1 or 0.
         final int _tmp30 = value14.isRoundtrip ? 1 : 0;
         statement.bindLong(4, _tmp30);
         // planningPoints must be non-null; the getClass() call throws NullPointerException for a
         // null list before encoding starts.
         final List _tmp31 = value14.planningPoints;
         _tmp31.getClass();
         // The whole list is encoded into one byte array with ProtoBuf.Default and a
         // ListSerializer over PlanningPoint's serializer, then stored as a BLOB at index 5.
         // Readers must decode with the same serializer and format, so changing PlanningPoint's
         // serializable fields changes how stored blobs decode.
         final ProtoBuf _tmp32 = ProtoBuf.Default;
         _tmp32.getClass();
         // The cast from the raw List to List<PlanningPoint> is unchecked, so the element types
         // are not verified at this point.
         final byte[] _bytes = _tmp32.encodeToByteArray(BuiltinSerializersKt.ListSerializer(PlanningPoint.Companion.serializer()), (List<PlanningPoint>) _tmp31);
         statement.bindBlob(5, _bytes);
         statement.bindLong(6, tmpTourId);
         break;
         case 16:
         // Kind 16 pairs with the UPDATE OR ABORT text and kind 17 with the plain UPDATE; each
         // helper fills all 62 placeholders of its statement.
         bindTourFirst(statement, value);
         break;
         case 17:
         bindTourSecond(statement, value);
         break;
         case 18:
         // Four placeholders for UserActivityGeoObjectSync, keyed by userActivityId at 1 and 4;
         // both timestamps are nullable Longs that become NULL when absent.
         final UserActivityGeoObjectSyncEntity value16 = (UserActivityGeoObjectSyncEntity)value;
         statement.getClass();
         value16.getClass();
         final long tmpUserActivityId2 = value16.userActivityId;
         statement.bindLong(1, tmpUserActivityId2);
         final Long tmpLastGeoObjectSync = value16.lastGeoObjectSync;
         if (tmpLastGeoObjectSync == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, tmpLastGeoObjectSync);
         }
         final Long tmpRetryAfterTimestamp = value16.retryAfterTimestamp;
         if (tmpRetryAfterTimestamp == null) {
            statement.bindNull(3);
         } else {
            statement.bindLong(3, tmpRetryAfterTimestamp);
         }
         statement.bindLong(4, tmpUserActivityId2);
         break;
         // This branch covers every kind without its own case, which includes 19 and above and
         // negative byte values. An out-of-range kind is not rejected; it is treated as a WattZone
         // update, matching the default in createQuery().
         default:
         final WattZone value15 = (WattZone)value;
         statement.getClass();
         value15.getClass();
         final long tmpId10 = value15.id;
         statement.bindLong(1, tmpId10);
         final String tmpName9 = value15.name;
         statement.bindText(2, tmpName9);
         final long tmpRangeStart1 = value15.rangeStart;
         statement.bindLong(3, tmpRangeStart1);
         final long tmpRangeEnd1 = value15.rangeEnd;
         statement.bindLong(4, tmpRangeEnd1);
         final String tmpColorHex1 = value15.colorHex;
         statement.bindText(5, tmpColorHex1);
         // The layout is the same six indices as HeartRateZone at kind 7: id, name, rangeStart,
         // rangeEnd, colorHex, then id again for WHERE.
         statement.bindLong(6, tmpId10);
         break;
      }
   }

   /**
    * Returns the SQL for kind; each string's placeholder order is the contract bind() binds against.
    * In SQLite the "UPDATE OR ABORT" form overrides any ON CONFLICT clause declared on the table's
    * constraints. A plain "UPDATE" follows the table's own clause and falls back to ABORT when
    * none is declared. The pairs 3/4, 8/9 and 16/17 differ only in this conflict clause; their
    * column lists and bindings are identical.
    */
   @Override
   public final String createQuery() {
      // Each branch returns a constant string, so one instance yields the same SQL on every call.
      // Identifiers are wrapped in backticks, which SQLite accepts as quoted names.
      switch (kind) {
         case 0:
         // ActivityGeoObjectRelation is keyed on relationId, which appears once in SET and once in
         // WHERE, six placeholders in all.
         return "UPDATE `ActivityGeoObjectRelation` SET `relationId` = ?,`userActivityId` = ?,`geoObjectId` = ?,`progress` = ?,`shortList` = ? WHERE `relationId` = ?";
         case 1:
         // The key id appears in SET and WHERE; bind() fills both from the same field, so the key
         // column is written with its current value.
         return "UPDATE OR ABORT `FavoriteList` SET `id` = ?,`name` = ?,`position` = ?,`entriesInList` = ?,`syncState` = ? WHERE `id` = ?";
         case 2:
         // A DELETE with a single placeholder; bind() binds only weatherLocationId for kind 2.
         return "DELETE FROM `favorites` WHERE `weatherLocationId` = ?";
         case 3:
         return "UPDATE OR ABORT `FavoriteEntry` SET `referenceId` = ?,`reference` = ?,`favoriteListId` = ?,`position` = ?,`name` = ?,`link` = ?,`imageUrl` = ?,`created` = ?,`syncState` = ?,`favoriteId` = ? WHERE `favoriteId` = ?";
         case 4:
         return "UPDATE `FavoriteEntry` SET `referenceId` = ?,`reference` = ?,`favoriteListId` = ?,`position` = ?,`name` = ?,`link` = ?,`imageUrl` = ?,`created` = ?,`syncState` = ?,`favoriteId` = ? WHERE `favoriteId` = ?";
         case 5:
         // The seventh column is numberUserActivities, which bind() fills from the entity's
         // activityCount; the WHERE key is the text userId.
         return "UPDATE OR ABORT `friend` SET `userId` = ?,`firstName` = ?,`lastName` = ?,`name` = ?,`initials` = ?,`displayName` = ?,`numberUserActivities` = ?,`userName` = ?,`isPro` = ?,`image` = ?,`imageTimestamp` = ?,`lastSyncTimestamp` = ? WHERE `userId` = ?";
         case 6:
         // Fourteen placeholders, text key id; bind() case 6 follows this column order exactly.
         return "UPDATE `geo_objects_osm` SET `id` = ?,`name` = ?,`type` = ?,`subType` = ?,`label` = ?,`geometry` = ?,`latitude` = ?,`longitude` = ?,`elevation` = ?,`locationTitle` = ?,`facts` = ?,`summary` = ?,`galleries` = ? WHERE `id` = ?";
         case 7:
         return "UPDATE `HeartRateZone` SET `id` = ?,`name` = ?,`rangeStart` = ?,`rangeEnd` = ?,`colorHex` = ? WHERE `id` = ?";
         case 8:
         // Same four columns as kind 9 in the order id, numberOfTours, name, syncState, then id in
         // WHERE.
         return "UPDATE OR ABORT `MyTourFolder` SET `id` = ?,`numberOfTours` = ?,`name` = ?,`syncState` = ? WHERE `id` = ?";
         case 9:
         return "UPDATE `MyTourFolder` SET `id` = ?,`numberOfTours` = ?,`name` = ?,`syncState` = ? WHERE `id` = ?";
         case 10:
         return "UPDATE `MyToursFolderLink` SET `id` = ?,`reference` = ?,`referenceId` = ?,`folderId` = ?,`syncState` = ? WHERE `id` = ?";
         case 11:
         // The seventh column is locationName, filled in bind() from the entity's locationTitle.
         return "UPDATE OR ABORT `POI` SET `id` = ?,`lat` = ?,`lng` = ?,`visibility` = ?,`title` = ?,`description` = ?,`locationName` = ?,`deleted` = ?,`updated` = ?,`userId` = ?,`userDisplayName` = ?,`userInitials` = ?,`userAvatarUrl` = ? WHERE `id` = ?";
         case 12:
         // The third column is poiID, filled in bind() from the entity's poiId; sixteen
         // placeholders in all.
         return "UPDATE OR ABORT `POI_photo` SET `id` = ?,`idIntern` = ?,`poiID` = ?,`title` = ?,`caption` = ?,`author` = ?,`copyright` = ?,`copyrightUrl` = ?,`urlThumbnail` = ?,`url` = ?,`lat` = ?,`lng` = ?,`dateCreated` = ?,`favorite` = ?,`deleted` = ? WHERE `id` = ?";
         case 13:
         // A DELETE keyed on id alone; bind() binds only the Tile id for kind 13.
         return "DELETE FROM `Tile` WHERE `id` = ?";
         case 14:
         // The title and photosCount columns are filled from titleRaw and photosCountRaw; with 67
         // SET columns this is the longest list, so inserting a column here means renumbering
         // every later index in bind() case 14.
         return "UPDATE `tour_detail` SET `id` = ?,`uuid` = ?,`tourTypeId` = ?,`activityId` = ?,`latitude` = ?,`longitude` = ?,`title` = ?,`distanceMeter` = ?,`altitudeMin` = ?,`altitudeMax` = ?,`altitudeMinName` = ?,`altitudeMaxName` = ?,`ascent` = ?,`descent` = ?,`durationSeconds` = ?,`ratingStamina` = ?,`ratingStaminaNote` = ?,`ratingTechnique` = ?,`ratingTechniqueNote` = ?,`ratingLandscape` = ?,`ratingLandscapeNote` = ?,`ratingAdventure` = ?,`ratingAdventureNote` = ?,`ratingDifficulty` = ?,`ratingDifficultyNote` = ?,`bestMonths` = ?,`phoneNumber` = ?,`author` = ?,`authorLink` = ?,`externalLink` = ?,`createdAt` = ?,`copyright` = ?,`copyrightLink` = ?,`descriptionShort` = ?,`descriptionLong` = ?,`publicTransport` = ?,`parking` = ?,`startingPoint` = ?,`startingPointDescription` = ?,`endPoint` = ?,`directions` = ?,`alternatives` = ?,`equipment` = ?,`retreat` = ?,`securityRemarks` = ?,`tips` = ?,`additionalInfo` = ?,`literature` = ?,`maps` = ?,`link` = ?,`arrival` = ?,`userName` = ?,`visibilityRawValue` = ?,`isOutdoorActiveTour` = ?,`outdoorActiveLink` = ?,`authorLogo` = ?,`ratingSummaryJson` = ?,`photosCount` = ?,`trackingURLString` = ?,`importReference` = ?,`importSource` = ?,`closureStartDate` = ?,`closureEndDate` = ?,`lastSyncedTimestampSec` = ?,`lastAccessedTimestampSec` = ?,`isUserTour` = ?,`tourSyncStat` = ? WHERE `id` = ?";
         case 15:
         // planningPoints receives the protobuf-encoded BLOB produced in bind() case 15; the key
         // is tourId.
         return "UPDATE `tour_detail_routing` SET `tourId` = ?,`profile` = ?,`fitnessLevel` = ?,`isRoundtrip` = ?,`planningPoints` = ? WHERE `tourId` = ?";
         case 16:
         // The track_ and stats_downhill_ columns are the flattened fields of the entity's nested
         // track and statsDownhill objects, filled at indices 39 to 61 by bindTourFirst.
         return "UPDATE OR ABORT `UserActivity` SET `id` = ?,`uuid` = ?,`idTouren` = ?,`hid` = ?,`tourTypeId` = ?,`live` = ?,`liveInProgress` = ?,`userId` = ?,`title` = ?,`titleLocation` = ?,`feeling` = ?,`utcOffset` = ?,`note` = ?,`numberComments` = ?,`numberVotes` = ?,`numberPhotos` = ?,`processingVersion` = ?,`syncState` = ?,`lastSyncedTimestamp` = ?,`importReference` = ?,`importReferenceId` = ?,`minLat` = ?,`maxLat` = ?,`minLon` = ?,`maxLon` = ?,`name` = ?,`displayName` = ?,`skiResortId` = ?,`initials` = ?,`temperatureMinCelsius` = ?,`temperatureMaxCelsius` = ?,`weatherSymbol` = ?,`snowMinCm` = ?,`snowMaxCm` = ?,`trackTypePredictionRawValue` = ?,`visibilityRawValue` = ?,`flags` = ?,`didSyncUpAnonymously` = ?,`track_distanceMeter` = ?,`track_altitudeMin` = ?,`track_altitudeMax` = ?,`track_ascent` = ?,`track_descent` = ?,`track_v` = ?,`track_vMax` = ?,`track_i` = ?,`track_iMax` = ?,`track_durationInSec` = ?,`track_durationInMotionInSec` = ?,`track_startTimestamp` = ?,`track_heartRate` = ?,`track_heartRateMax` = ?,`track_cadence` = ?,`track_cadenceMax` = ?,`track_power` = ?,`track_powerMax` = ?,`track_calories` = ?,`stats_downhill_count` = ?,`stats_downhill_duration` = ?,`stats_downhill_distance` = ?,`stats_downhill_descent` = ? WHERE `id` = ?";
         case 17:
         return "UPDATE `UserActivity` SET `id` = ?,`uuid` = ?,`idTouren` = ?,`hid` = ?,`tourTypeId` = ?,`live` = ?,`liveInProgress` = ?,`userId` = ?,`title` = ?,`titleLocation` = ?,`feeling` = ?,`utcOffset` = ?,`note` = ?,`numberComments` = ?,`numberVotes` = ?,`numberPhotos` = ?,`processingVersion` = ?,`syncState` = ?,`lastSyncedTimestamp` = ?,`importReference` = ?,`importReferenceId` = ?,`minLat` = ?,`maxLat` = ?,`minLon` = ?,`maxLon` = ?,`name` = ?,`displayName` = ?,`skiResortId` = ?,`initials` = ?,`temperatureMinCelsius` = ?,`temperatureMaxCelsius` = ?,`weatherSymbol` = ?,`snowMinCm` = ?,`snowMaxCm` = ?,`trackTypePredictionRawValue` = ?,`visibilityRawValue` = ?,`flags` = ?,`didSyncUpAnonymously` = ?,`track_distanceMeter` = ?,`track_altitudeMin` = ?,`track_altitudeMax` = ?,`track_ascent` = ?,`track_descent` = ?,`track_v` = ?,`track_vMax` = ?,`track_i` = ?,`track_iMax` = ?,`track_durationInSec` = ?,`track_durationInMotionInSec` = ?,`track_startTimestamp` = ?,`track_heartRate` = ?,`track_heartRateMax` = ?,`track_cadence` = ?,`track_cadenceMax` = ?,`track_power` = ?,`track_powerMax` = ?,`track_calories` = ?,`stats_downhill_count` = ?,`stats_downhill_duration` = ?,`stats_downhill_distance` = ?,`stats_downhill_descent` = ? WHERE `id` = ?";
         case 18:
         // Four placeholders, keyed by userActivityId.
         return "UPDATE `UserActivityGeoObjectSync` SET `userActivityId` = ?,`lastGeoObjectSync` = ?,`retryAfterTimestamp` = ? WHERE `userActivityId` = ?";
         default:
         // Reached by every kind other than 0 to 18, including negative bytes, in step with the
         // default branch of bind().
         return "UPDATE `WattZone` SET `id` = ?,`name` = ?,`rangeStart` = ?,`rangeEnd` = ?,`colorHex` = ? WHERE `id` = ?";
      }
   }

   /**
    * Sets kind exactly as the one-argument constructor does, so the resulting adapter behaves the
    * same for a given byte.
    */
   public EntityUpdateAdapter(final Object dao, final byte value0) {
      super();
      this.kind = value0;
   }
}
