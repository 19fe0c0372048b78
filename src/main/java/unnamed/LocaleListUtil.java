/*
 * Thin static wrapper that parses comma-separated language tags into a platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleListUtil {
    public static LocaleList fromLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
