/*
 * Parses coordinates written in whole degrees only, as an optional hemisphere letter and a number
 * followed by a degree sign.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class CoordinateParser3 extends CoordinateParser {
    public static final Pattern COMBINED_PATTERN;

    static {
        Pattern.compile("\\b([NS]?)\\s*(\\d++)°", 2);
        Pattern.compile("\\b([WEO]?)\\s*(\\d++)\\b°", 2);
        // Flag 2 is Pattern.CASE_INSENSITIVE. The separator between the two degree values may not
        // contain word characters, quote or prime marks, degree signs or equals signs.
        COMBINED_PATTERN = Pattern.compile("\\b([NS]?)\\s*(\\d++)°[^\\w'′\"″°=]*([WEO]?)\\s*(\\d++)\\b°", 2);
    }

    public CoordinateParser3(Pattern pattern) {
        super(pattern);
    }

    @Override
    public final Double parseDegrees(ArrayList arrayList) {
        Double decimalDegrees = CoordinateParser.toDecimalDegrees((String) arrayList.get(0), (String) arrayList.get(1), "", "");
        // Without a hemisphere letter, any value that CoordinateParser.isNullOrNonZero accepts is
        // dropped and the result is null.
        if (AppUtils.isBlankText((String) arrayList.get(0)) && CoordinateParser.isNullOrNonZero(decimalDegrees)) {
            return null;
        }
        return decimalDegrees;
    }
}
