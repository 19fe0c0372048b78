/*
 * Defines a regular expression that captures two signed decimal numbers, and a CoordinateParser
 * subclass that reads degrees from the first element of a list. Only the first element is used,
 * and it is cast to String.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Parses coordinates written as a pair of decimal degrees.
 */
public final class CoordinateParser2 extends CoordinateParser {
    public static final Pattern COORDINATE_PATTERN;

    static {
        Pattern.compile("(-?\\d++\\.\\d++)°?",
                Pattern.CASE_INSENSITIVE
        );
        Pattern.compile("(-?\\d++\\.\\d++)\\b°?",
                Pattern.CASE_INSENSITIVE
        );
        // Each number needs digits on both sides of a dot and may have a degree sign after it. The
        // separator may not contain word characters, primes, quotes, degree signs, dots, equals
        // signs or hyphens. For example, "48.85, 2.35" captures "48.85" and "2.35".
        COORDINATE_PATTERN = Pattern.compile("(-?\\d++\\.\\d++)°?[^\\w'′\"″°.=-]*(-?\\d++\\.\\d++)\\b°?",
                Pattern.CASE_INSENSITIVE
        );
    }

    public CoordinateParser2(Pattern pattern) {
        super(pattern);
    }

    @Override
    public final Double parseDegrees(ArrayList collection) {
        String deg = (String) collection.get(0);
        return toDecimalDegrees("", deg, "", "");
    }
}
