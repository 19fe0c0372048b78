/*
 * Parses a comma-separated list of language tags into a LocaleList, and applies such a list to a
 * TextView's text.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleUtils {
    public static LocaleList parseLocaleList(String entry) {
        return LocaleList.forLanguageTags(entry);
    }

    public static void applyLocales(TextView view, LocaleList list) {
        view.setTextLocales(list);
    }
}
