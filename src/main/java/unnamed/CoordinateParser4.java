/*
 * Parses free-text coordinates into a LatLng plus a detected format. The input is trimmed and its
 * separators are normalized by two regex replacements, and a copy with commas and dots swapped is
 * added as a second candidate. Every registered parser is tried on each candidate, and results
 * outside latitude -90..90 or longitude -180..180 are dropped. The lowest priority value wins,
 * with ties going to higher specificity, and the winning parser's class sets the format. Returns
 * null when nothing qualifies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.maplibre.android.geometry.LatLng;

public abstract class CoordinateParser4 {
    /**
     * Copied from CoordinatePatterns.parsers. Because only a strictly better result replaces the
     * current best, this order decides which of two equally ranked results is kept.
     */
    public static final ArrayList parsers;

    static {
        Pattern commaPattern = CoordinatePatterns.commaSeparatorPattern;
        parsers = new ArrayList<>(CoordinatePatterns.parsers);
    }

    public static ParsedCoordinate parse(String s) {
        byte isSpace;
        // Trims characters at or below 0x20 from both ends: startIndex first moves to the first
        // non-space, then endIndex walks back. Example: "  1,2 " gives start 2 and end 4, so
        // "1,2". All-space input leaves start past end and yields "".
        int startIndex = 0;
        int endIndex = s.length() - 1;
        byte trimmingEnd = 0;
        while(startIndex <= endIndex) {
            char c = trimmingEnd == 0 ? s.charAt(startIndex) : s.charAt(endIndex);
            if(c <= 0x20) {
                isSpace = 1;
            }
            else {
                isSpace = 0;
            }
            if(trimmingEnd == 0) {
                if(isSpace == 0) {
                    trimmingEnd = 1;
                }
                else {
                    ++startIndex;
                }
            }
            else if(isSpace == 0) {
                break;
            }
            else {
                --endIndex;
            }
        }

        String trimmed = s.subSequence(startIndex, endIndex + 1).toString();
        // The $1,$2 and $1.$2 replacements keep the captured groups on either side and put a comma
        // or a dot between them.
        String commaNormalized = CoordinatePatterns.commaSeparatorPattern.matcher(trimmed).replaceAll("$1,$2");
        String normalized = CoordinatePatterns.dotSeparatorPattern.matcher(commaNormalized).replaceAll("$1.$2");
        // Also try the variant with decimal and thousands separators swapped.
        char[] chars = normalized.toCharArray();
        for(int i = 0; i < chars.length; ++i) {
            char ch = chars[i];
            if(ch == 0x2C) {
                chars[i] = 0x2E;
            }
            else if(ch == 0x2E) {
                chars[i] = 0x2C;
            }
        }

        // A set, so when the swap changes nothing (no commas or dots), each parser runs only once
        // on that string.
        Set candidates = Arrays.stream(new String[]{normalized, new String(chars)}).collect(Collectors.toSet());
        candidates.getClass();
        ParseResult best = null;
        CoordinateFormatType format = null;
        for(Object parser: CoordinateParser4.parsers) {
            for(Object candidate: candidates) {
                candidate.getClass();
                ParseResult result = ((CoordinateParser)parser).parse(((String)candidate));
                if(result == null) {
                    continue;
                }
                double f = ((LatLng)result.value).getLatitude();
                if(f >= -90.0 && f <= 90.0) {
                    f = ((LatLng)result.value).getLongitude();
                    // Both bounds are inclusive, so 90 and -180 are accepted.
                    if(f >= -180.0 && f <= 180.0 && (best == null || (result.priority < best.priority ? true : result.priority == best.priority && result.specificity > best.specificity))) {
                        // CoordinateParser2 maps to DD, RegexNumberParser to DDM, UtmFormat to
                        // UTM, and any other parser to DMS.
                        format = ((CoordinateParser)parser) instanceof CoordinateParser2 ? CoordinateFormatType.DD : (((CoordinateParser)parser) instanceof RegexNumberParser ? CoordinateFormatType.DDM : (((CoordinateParser)parser) instanceof UtmFormat ? CoordinateFormatType.UTM : CoordinateFormatType.DMS));
                        best = result;
                    }
                }
            }
        }

        // format and best are always set together, so both are null only when no candidate passed.
        return best == null || format == null ? null : new ParsedCoordinate(((LatLng)best.value), format);
    }
}
