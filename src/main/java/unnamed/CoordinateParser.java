/*
 * Finds a latitude/longitude pair in free text using a regex supplied by the subclass. parse
 * splits the match's capture groups in half, latitude first and longitude second. Each half is
 * turned into decimal degrees by parseDegrees and toDecimalDegrees, and values outside the valid
 * ranges are rejected. The result holds the point plus the match offset and length. Any failure
 * yields null, and each half must have at least six groups because parseDegrees reads positions 0
 * to 5.
 */
package unnamed;

import android.os.Parcelable;

import org.maplibre.android.geometry.LatLng;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CoordinateParser {
    public final Pattern pattern;

    public CoordinateParser(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Computes degrees + minutes/60 + seconds/3600. For example, "12", "30", "36" with hemisphere
     * "S" gives (12 + 0.5 + 0.01) × -1 = -12.51. Minutes or seconds of 60 or more, or text that
     * does not parse, give null. Degrees are not range-checked here.
     */
    public static Double toDecimalDegrees(String hemisphere, String degrees, String minutes, String seconds) {
        try {
            double secondsValue = Double.parseDouble(AppUtils.ifEmptyOr(seconds, "0"));
            if (secondsValue >= 60.0d) {
                return null;
            }
            double minutesValue = Double.parseDouble(AppUtils.ifEmptyOr(minutes, "0"));
            if (minutesValue >= 60.0d) {
                return null;
            }
            // Only S or W, in either case, makes the value negative. Every other hemisphere string
            // leaves it positive.
            return Double.valueOf((Double.parseDouble(AppUtils.ifEmptyOr(degrees, "0")) + (minutesValue / 60.0d) + (secondsValue / 3600.0d)) * ((hemisphere.equalsIgnoreCase("S") || hemisphere.equalsIgnoreCase("W")) ? -1 : 1));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    // True unless the value is exactly +0.0
    public static boolean isNullOrNonZero(Double d) {
        return d == null || Double.doubleToRawLongBits(d.doubleValue()) != 0L;
    }

    public ParseResult parse(String str) {
        Matcher matcher = this.pattern.matcher(str);
        if (!matcher.find()) {
            return null;
        }
        int groupCount = matcher.groupCount();
        // Integer division, so an odd group count gives the extra group to longitude. For example,
        // 13 groups gives latitude 1–6 and longitude 7–13.
        int half = groupCount / 2;
        ArrayList latitudeParts = new ArrayList(half);
        for (int index = 1; index <= half; index++) {
            String part = matcher.group(index);
            if (part == null) {
                part = null;
            }
            latitudeParts.add(part);
        }
        Double latitude = parseDegrees(latitudeParts);
        if (latitude == null) {
            return null;
        }
        double latitudeValue = latitude.doubleValue();
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        // Written as a negated range test, so NaN is also rejected, because every comparison with
        // NaN is false.
        if (!(latitudeValue >= -90.0d && latitudeValue <= 90.0d)) {
            return null;
        }
        int start = half + 1;
        ArrayList longitudeParts = new ArrayList(groupCount - start + 1);
        for (int index = start; index <= groupCount; index++) {
            String part = matcher.group(index);
            if (part == null) {
                part = null;
            }
            longitudeParts.add(part);
        }
        Double longitude = parseDegrees(longitudeParts);
        if (longitude == null) {
            return null;
        }
        double longitudeValue = longitude.doubleValue();
        // Longitude must lie in [-180, 180]; NaN fails here as well.
        if (!(longitudeValue >= -180.0d && longitudeValue <= 180.0d)) {
            return null;
        }
        LatLng geoPoint = new LatLng(latitude.doubleValue(), longitude.doubleValue());
        int matchStart = matcher.start();
        String group = matcher.group();
        // The offset and length refer to the whole match, so callers can locate the coordinate
        // text inside the input string.
        return new ParseResult(geoPoint, matchStart, (group != null ? group : null).length(), (byte) 2);
    }

    public Double parseDegrees(ArrayList<String> parts) {
        // Parts are read by position: 0 and 5 give the hemisphere, 1 the degrees, 3 and 4 the
        // minutes and seconds. Part 2 is only tested for blankness and is never parsed.
        String hemisphere = AppUtils.ifEmptyOr(parts.get(0), parts.get(5));
        String degrees = parts.get(1);
        String secondGroup = parts.get(2);
        Double decimalDegrees = toDecimalDegrees(hemisphere, degrees, parts.get(3), parts.get(4));
        // Without a hemisphere, a value is kept only when part 2 is non-blank and the result is
        // exactly +0.0. Every other hemisphere-less case, including a null result, returns null.
        if (AppUtils.isBlankText(hemisphere) && (AppUtils.isBlankText(secondGroup) || isNullOrNonZero(decimalDegrees))) {
            return null;
        }
        return decimalDegrees;
    }
}
