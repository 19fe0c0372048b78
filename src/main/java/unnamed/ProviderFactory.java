/*
 * Supplies one value, chosen by a fixed variant byte, each time invoke() runs: offset and
 * year-month patterns, java.time formatters, a disk cache, state holders, list serializers, an
 * enum serializer or Unit. Most branches construct a new object on every call, so callers that
 * want one shared value must keep the result themselves.
 */
package unnamed;

import androidx.datastore.core.FileStorage;
import kotlinx.serialization.internal.ArrayListSerializer;
import android.os.StatFs;

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase_Impl;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements Function0 {
   // selects which value invoke() creates
   public final byte variant;

   /**
    * The database is not stored; this constructor only fixes variant 12, so invoke() yields a
    * WeatherDatabaseHelper.
    */
   public ProviderFactory(WeatherDatabase_Impl database) {
      this.variant = 12;
   }

   public ProviderFactory(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      switch(variant) {
      case 0:
         PatternBuilderBase builder = new OffsetPatternBuilder(new FormatLambda((byte)1));
         SinkExtensions.withAlternatives(builder, new Function1[]{new DispatchLambda5((byte)9)}, new DispatchLambda5((byte)10));
         return new OffsetPattern(builder.build());
      case 1:
         OffsetPatternBuilder offsetBuilder = new OffsetPatternBuilder(new FormatLambda((byte)1));
         // Hours are appended before minutes, and that order is the field order of the pattern.
         FormatComponents.offsetFields.appendHours(offsetBuilder);
         FormatComponents.offsetFields.appendMinutes(offsetBuilder);
         return new OffsetPattern(offsetBuilder.build());
      case 2:
         // parseCaseInsensitive is set first because it only affects elements appended after it;
         // case 2 then accepts offset ids such as +01:00 or Z.
         DateTimeFormatterBuilder offsetIdBuilder = (new DateTimeFormatterBuilder()).parseCaseInsensitive();
         offsetIdBuilder.appendOffsetId();
         return offsetIdBuilder.toFormatter();
      case 3:
         DateTimeFormatterBuilder offsetSecondsBuilder = (new DateTimeFormatterBuilder()).parseCaseInsensitive();
         // Minutes and seconds are optional in this pattern: +05:00 prints +05, +01:30 prints
         // +0130, and a zero offset prints Z.
         offsetSecondsBuilder.appendOffset("+HHmmss", "Z");
         return offsetSecondsBuilder.toFormatter();
      case 4:
         DateTimeFormatterBuilder offsetMinutesBuilder = (new DateTimeFormatterBuilder()).parseCaseInsensitive();
         // Hours and minutes are always printed: +05:00 prints +0500, and a zero offset prints
         // +0000.
         offsetMinutesBuilder.appendOffset("+HHMM", "+0000");
         return offsetMinutesBuilder.toFormatter();
      case 5:
         FileStorage storage = yh6.a;
         kotlin.coroutines.g cleanupContext = kotlin.coroutines.g.a;
         FilePath directory = yh6.b.resolve("coil3_disk_cache");
         // 10 MiB, kept when the volume size cannot be read.
         long maxSize = 10485760L;

         try {
            File file = directory.toFile();
            // The mkdir result is ignored; if the directory is still missing, StatFs fails and the
            // catch keeps the default size.
            file.mkdir();
            // Volume bytes are block size times block count: 64 GiB gives about 1.28 GiB and is
            // lowered to 250 MiB, while 200 MiB gives 4 MiB and is raised to 10 MiB.
            StatFs stats = new StatFs(file.getAbsolutePath());
            // 2% of the volume, kept between 10 MiB and 250 MiB
            maxSize = kotlin.ranges.RangesKt.coerceIn((long)(0.02 * (double)(stats.getBlockSizeLong() * stats.getBlockCountLong())), 10485760L, 262144000L);
         } catch (Exception ignored) {
            // the default size is used when the volume can't be queried
         }

         return new FileSystemCache(maxSize, directory, storage, cleanupContext);
      case 6:
         return  new StateHolder();
      case 7:
         return new ArrayListSerializer(ObjectTypeSerializer.INSTANCE);
      case 8:
         return new ArrayListSerializer(WeatherValueSerializer.INSTANCE);
      case 9:
         return new ArrayListSerializer(WeatherStationsMappingsSerializer.INSTANCE);
      case 10:
         return new ArrayListSerializer(StateDto.Companion.serializer());
      case 11:
         return new ArrayListSerializer(CategorySerializer.INSTANCE);
      case 12:
         return new WeatherDatabaseHelper();
      case 13:
         // Cases 13 and 14 return the Unit singleton and create nothing.
         return Unit.INSTANCE;
      case 14:
         return Unit.INSTANCE;
      case 15:
         return new ArrayListSerializer(DayForecastSerializer.INSTANCE);
      case 16:
         return new ArrayListSerializer(DayPartSerializer.INSTANCE);
      case 17:
         return new ArrayListSerializer(WeatherStationDtoSerializer.INSTANCE);
      case 18:
         return new ArrayListSerializer(WarningSerializer.INSTANCE);
      case 19:
         // values() gives the constants in declaration order, and the enum serializer receives
         // them together with its serial name.
         ReferenceType[] referenceTypes = ReferenceType.values();
         referenceTypes.getClass();
         return new EnumValuesSerializer("com.brinefen.shared.weather.domain.common.datastore.ReferenceType", referenceTypes);
      case 20:
         return new ArrayListSerializer(RegionSerializer.INSTANCE);
      case 21:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 22:
         return new ArrayListSerializer(MeasurementSerializer.INSTANCE);
      case 23:
         return new ArrayListSerializer(HeaderSerializer2.INSTANCE);
      case 24:
         return new ArrayListSerializer(StationReadingSerializer.INSTANCE);
      case 25:
         return new ArrayListSerializer(SnowDepthSerializer.INSTANCE);
      case 26:
         // Starts false; under structural equality, assigning a value equal to the current one is
         // not treated as a change.
         return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 27:
         return  new StateHolder();
      case 28:
         YearMonthPatternBuilder yearMonthBuilder = new YearMonthPatternBuilder(new FormatLambda((byte)1));
         FormatComponents.yearMonthFields.appendYear(yearMonthBuilder);
         SinkExtensions.appendChar(yearMonthBuilder, '-');
         FormatComponents.yearMonthFields.appendMonth(yearMonthBuilder);
         return new YearMonthPattern(yearMonthBuilder.build());
      default:
         DateTimeFormatterBuilder yearMonthFormatterBuilder = (new DateTimeFormatterBuilder()).parseCaseInsensitive();
         ChronoField yearField = ChronoField.YEAR;
         SignStyle signStyle = SignStyle.EXCEEDS_PAD;
         // The year takes 4 to 10 digits, and with EXCEEDS_PAD a positive year gets a sign only
         // when it is wider than 4 digits, while a negative one always does; the month is always 2
         // digits after the '-'.
         yearMonthFormatterBuilder.appendValue(yearField, 4, 10, signStyle).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2);
         return yearMonthFormatterBuilder.toFormatter();
      }
   }
}
