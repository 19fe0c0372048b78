/*
 * Tracks one cache key with two value slots, each backed by a committed file and a temporary file,
 * plus flags and a read counter that gate readers and editors. openSnapshot hands out a snapshot
 * only while the entry is readable and has no editor or write in progress, and it passes the entry
 * to the cache when a committed file fails its check.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public final n05 cache;
    public df1 currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public boolean readable;
    public int readCount;
    public boolean writable;

    public DiskCacheEntry(n05 cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int baseLength = stringBuilder.length();
        // For key "abc" the loop yields clean names "abc.0" and "abc.1" and dirty names
        // "abc.0.tmp" and "abc.1.tmp", each mapped through cache.a.l; setLength cuts back to
        // "abc." before the next slot.
        for (int index = 0; index < 2; ++index) {
            stringBuilder.append(index);
            this.cleanFiles.add(this.cache.a.l(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.a.l(stringBuilder.toString()));
            stringBuilder.setLength(baseLength);
        }
    }

    public final i05 openSnapshot() {
        if (this.readable && this.currentEditor == null && !this.writable) {
            ArrayList files = this.cleanFiles;
            int size = files.size();
            for (int index = 0; index < size; ++index) {
                o9d file = (o9d) files.get(index);
                // A clean file failing cache.q.n makes cache.s(this) run, any IOException from it
                // is dropped, and no snapshot is returned.
                if (!this.cache.q.n(file)) {
                    try {
                        // keeps the IOException catch below valid
                        if (false) {
                            throw (IOException) null;
                        }
                        this.cache.s(this);
                    }
                    catch (IOException ignored) {
                    }
                    return null;
                }
            }
            ++this.readCount;
            return new i05(this.cache, this);
        }
        return null;
    }
}
