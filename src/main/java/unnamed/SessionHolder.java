/*
 * Keeps the caller's SimpleArrayMap of entries, stored as passed and not copied.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class SessionHolder {
    public final SimpleArrayMap entries;

    public SessionHolder(SimpleArrayMap entryTable) {
        this.entries = entryTable;
    }
}
