/*
 * Base record for entries that carry a key, payload, items, counters, flags and timestamps; two
 * entries count as equal when their keys match, whatever their other fields hold.
 */
package unnamed;

import java.util.List;

/* Base entry whose equality is defined by {@link #key}. */
public abstract class CacheEntryBase extends DefaultConfig3 {
    public int bitField;
    public EntryDescriptor descriptor;
    public String key;
    public byte[] payload;
    public List items;
    public int flags;
    public int size;
    public int count;
    public EntryOptions options;
    public long timestamp;
    public boolean pinned;
    public boolean enabled;
    public boolean active;
    public long lastUsed = 0L;
    public long createdAt = 0L;
    public long updatedAt = 0L;
    public int priority = 1;

    /**
     * Rejects null and other types first; this entry's key must be set, because equals is called
     * on it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof CacheEntryBase)) return false;
        return this.key.equals(((CacheEntryBase) obj).key);
    }
}
