/*
 * Converts between time values and text, reads raw resources and builds lifecycle flag maps.
 * Instants leave as UTC text through utcFormatter. Text comes back either as epoch milliseconds,
 * via the SimpleDateFormat from dateFormatHolder, or as a ZonedDateTime read at minute precision
 * in a named zone. readRawResource loads a whole raw resource into a String.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public abstract class AppTimeUtils {
    public static boolean enabled;
    /**
     * Always renders in UTC with a literal Z and no fraction, so 14:30:05 at offset +02:00 prints
     * as T12:30:05Z.
     */
    public static final DateTimeFormatter utcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(ZoneId.of("UTC"));
    public static final DateTimeFormatter utcMillisFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneId.of("UTC"));
    public static final LazyValue dateFormatHolder = LazyFactory2.create(DefaultFactories.dateFormat);
    public static final String localPattern = "yyyy-MM-dd'T'HH:mm";

    /**
     * Gives epoch milliseconds, or 0 when parse returns null; the cast requires dateFormatHolder
     * to hold a SimpleDateFormat.
     */
    public static long parseMillis(String str) throws ParseException {
        Date parse = ((SimpleDateFormat) dateFormatHolder.getValue()).parse(str);
        if (parse != null) {
            return parse.getTime();
        }
        return 0L;
    }

    public static String formatUtc(ZonedDateTime zonedDateTime) {
        String format = utcFormatter.format(zonedDateTime);
        return format;
    }

    public static ZonedDateTime parseZoned(String str, String str2) {
        // The match is case-sensitive, so "Europe/Kyiv" becomes "Europe/Kiev" before ZoneId.of,
        // which throws for ids it does not know.
        if (StringsKt.contains(str2, "Kyiv", false)) {
            str2 = kotlin.text.StringsKt.replace(str2, "Kyiv", "Kiev", false);
        }
        // The text must match localPattern exactly, such as a value ending T09:15, or
        // DateTimeParseException is thrown.
        ZonedDateTime parse = ZonedDateTime.parse(str, DateTimeFormatter.ofPattern(localPattern).withZone(ZoneId.of(str2)));
        return parse;
    }

    public static final String readRawResource(Context context, int i) {
        try {
            TourUtils2.logInfo("Util", "readFromRaw(): ", "context = [", context, "], rawResourceId = [", i, "]");
            InputStream inputStream = context.getResources().openRawResource(i);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                // Copies in 1024-byte chunks until read returns -1; toString() then decodes the
                // bytes with the default charset.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                return byteArrayOutputStream.toString();
            } catch (IOException e) {
                EventLogStore.logError("Util", "readTextFile(): ", e);
                return null;
            } finally {
                byteArrayOutputStream.close();
                inputStream.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * One entry per lifecycle EventCategory, five in all.
     */
    public static Map buildLifecycleFlags(FeatureConfig featureConfig) {
        return MapsKt.mapOf(new Pair[]{new Pair(EventCategory.APP_LIFECYCLE, featureConfig.appLifecycle), new Pair(EventCategory.FOREGROUND_LIFECYCLE, featureConfig.foregroundLifecycle), new Pair(EventCategory.PUSH, featureConfig.push), new Pair(EventCategory.SESSION_START, featureConfig.sessionStart), new Pair(EventCategory.SESSION_END, featureConfig.sessionEnd)});
    }

    // Rethrows checked exceptions (such as IOException from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
