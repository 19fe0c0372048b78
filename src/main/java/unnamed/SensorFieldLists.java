/*
 * Builds, once at class load, the ordered list of stat entries: six fixed entries, then one
 * StatEntry per sensor field, then StatOrder.INSTANCE at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SensorFieldLists {
   public static final ArrayList sensorFields;

   static {
      CoordinateFormat format = CoordinateFormat.DegreesMinutesSeconds;
      SensorField gpsQuality = SensorField.GpsQuality;
      StatEntry gpsEntry = new StatEntry(gpsQuality);
      CoordinateStatEntry coordinateEntry = new CoordinateStatEntry(format);
      // GpsQuality already appears here as gpsEntry, and the subtraction below keeps it from
      // appearing a second time among the per-field entries.
      List fixedEntries = ListUtils.listOf(new StatEntryBase[]{ProgressIcon.INSTANCE, ElevationStat.INSTANCE, gpsEntry, ElapsedStat.INSTANCE, SpeedStat.INSTANCE, coordinateEntry});
      // default metrics first, then every other field except GPS quality
      ArrayList fields = (ArrayList)CollectionsKt.plus(defaultMetrics(), CollectionsKt.minus(CollectionsKt.minus(SensorField.entries, (Iterable)CollectionsKt.toSet(defaultMetrics())), gpsQuality));
      ArrayList fieldEntries = new ArrayList<>(CollectionUtils2.sizeOrDefault(fields, 10));
      // Entries follow the order of fields: the 16 defaults in their listed order, then the
      // remaining values in SensorField.entries order.
      for (SensorField field : (ArrayList<SensorField>)fields) {
         fieldEntries.add(new StatEntry(field));
      }

      // Example: with 20 SensorField values, fields holds 16 + (20 - 16 - 1) = 19 entries, and the
      // final list has 6 + 19 + 1 = 26.
      sensorFields = CollectionsKt.plus(CollectionsKt.plus(fixedEntries, fieldEntries), StatOrder.INSTANCE);
   }

   /**
    * Returns a new list on each call; the static block calls it twice.
    */
   public static final List defaultMetrics() {
      return ListUtils.listOf(new SensorField[]{SensorField.Duration, SensorField.Distance, SensorField.HeartRate, SensorField.Cadence, SensorField.Power, SensorField.Pace, SensorField.Speed, SensorField.SpeedMax, SensorField.Ascent, SensorField.Descent, SensorField.Altitude, SensorField.AltitudeMax, SensorField.AltitudeMin, SensorField.AltitudeDelta, SensorField.Calories, SensorField.AscentPerHour});
   }
}
