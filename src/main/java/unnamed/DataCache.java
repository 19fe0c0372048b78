/*
 * Keeps the given helper and a new, empty raw HashMap; the context argument is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class DataCache {
    public final DataHelper helper;
    public final HashMap entries;

    public DataCache(Context context, DataHelper helper) {
        this.entries = new HashMap();
        this.helper = helper;
    }
}
