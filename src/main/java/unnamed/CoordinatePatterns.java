// Written from its caller (CoordinateParser4, which parses a pasted coordinate): the parsers it tries and the two
// patterns it normalises the text with before (each replaced by "$1,$2" and "$1.$2": a comma or a dot between two
// digits, with blanks around it). The parsers are the tree's: decimal degrees (CoordinateParser2), degrees with a
// hemisphere letter (CoordinateParser3) and UTM (UtmFormat). RegexNumberParser (degrees with decimal minutes) is not
// among them: its pattern strings are empty in its file, and an empty pattern's match has no groups to read.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class CoordinatePatterns {
    public static final Pattern commaSeparatorPattern = Pattern.compile("(\\d)\\s*,\\s*(\\d)");
    public static final Pattern dotSeparatorPattern = Pattern.compile("(\\d)\\s*\\.\\s*(\\d)");
    public static final List<CoordinateParser> parsers = Arrays.asList(
            new CoordinateParser2(CoordinateParser2.COORDINATE_PATTERN),
            new CoordinateParser3(CoordinateParser3.COMBINED_PATTERN),
            new UtmFormat(UtmFormat.UTM_PATTERN));

    private CoordinatePatterns() {
    }
}
