package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * 使用正则表达式进行坐标数值解析.
 */
public final class RegexNumberParser extends CoordinateParser {

    public static final Pattern numberPattern;

    static {
        Pattern.compile("", 2);
        Pattern.compile("", 2);
        numberPattern = Pattern.compile("",
                2);
    }

    public RegexNumberParser(Pattern pattern) {
        super(pattern);
    }

    @Override
    public final Double parseDegrees(ArrayList list) {
        String latOrLng = AppUtils.ifEmptyOr((String) list.get(0), (String)list.get(3));
        String degreeNumber = (String) list.get(1);
        String minutesNumber = (String) list.get(2);
        Double degrees = toDecimalDegrees(latOrLng, StringsKt.removeSuffix(degreeNumber, ""), minutesNumber, "");
        if (!AppUtils.isBlankText(latOrLng) && (!StringsKt.endsWith(degreeNumber, "", false) || isNullOrNonZero(degrees))) {
            return null;
        }
        return degrees;
    }

}
