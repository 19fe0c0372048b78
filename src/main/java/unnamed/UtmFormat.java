// Written from its caller (CoordinateParser4, which reports a point its parsers found as UTM when this parser found
// it): a UTM coordinate in text, zone number with its latitude band, easting, northing (in metres), e.g.
// "32U 691000 5335000", converted as the coordinate input's UTM fields are (utmToLatLng).
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.maplibre.android.geometry.LatLng;

public final class UtmFormat extends CoordinateParser {
    public static final Pattern UTM_PATTERN = Pattern.compile(
            "\\b(\\d{1,2}\\s*[C-HJ-NP-X])\\s+(\\d{6}(?:\\.\\d+)?)\\s*(?:m\\s*E)?[\\s,]+(\\d{7}(?:\\.\\d+)?)\\s*(?:m\\s*N)?", Pattern.CASE_INSENSITIVE);

    public UtmFormat(Pattern pattern) {
        super(pattern);
    }

    /** The three parts make one point, so the text is read as a whole (not as a latitude and a longitude half). */
    @Override
    public ParseResult parse(String str) {
        Matcher matcher = this.pattern.matcher(str);
        if (!matcher.find()) {
            return null;
        }
        LatLng point = CoordinatesInputViewModelKt.utmToLatLng(matcher.group(1).replaceAll("\\s", "").toUpperCase(),
                matcher.group(2), matcher.group(3));
        return point == null ? null : new ParseResult(point, matcher.start(), matcher.group().length(), (byte) 2);
    }
}
