/*
 * Wraps the platform LocaleList and delegates lookup, size, emptiness, tag output, equality,
 * hashing and text to it. forLanguageTags parses a comma-separated tag string into a new instance.
 * For null or empty input it returns the shared EMPTY instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Built once in the static initializer from an empty locale array, and reused for every null
     * or empty input.
     */
    public static final LocaleListCompat EMPTY;

    public final LocaleList localeList;

    static {
        Locale[] locales = new Locale[0];
        LocaleList list = new LocaleList(locales);
        EMPTY = new LocaleListCompat(list);
    }



    public LocaleListCompat(LocaleList localeList) {
        super();
        this.localeList = localeList;
    }




    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty())
            return EMPTY;

        // The -1 limit keeps trailing empty strings, so "en,fr," gives three tags, the last one
        // empty. Duplicate tags such as "en,en" make the LocaleList constructor throw
        // IllegalArgumentException.
        String[] tags = str.split(",", -1);
        int length = tags.length;
        Locale[] localeList = new Locale[length];

        for(int i = 0; i < length; ++i) {
            Locale loc = Locale.forLanguageTag(tags[i]);
            localeList[i] = loc;
        }

        LocaleList list = new LocaleList(localeList);
        return new LocaleListCompat(list);
    }





    /**
     * Index bounds follow LocaleList.get.
     */
    public final Locale get(int i) {
        return this.localeList.get(i);
    }



    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }



    public final int size() {
        return this.localeList.size();
    }



    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }



    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            return this.localeList.equals(((LocaleListCompat) other).localeList);
        }
        else
            return false;
    }



    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }



    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
