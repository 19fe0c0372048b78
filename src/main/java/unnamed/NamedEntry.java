/*
 * Immutable holder of a key, an EntryValue and a fallback name, with value-based equality, hashing
 * and a string form.
 */
package unnamed;

public final class NamedEntry
{
    public final String key;
    public final EntryValue value;
    public final String fallbackName;

    public NamedEntry(String key, EntryValue value, String fallbackName) {
        this.key = key;
        this.value = value;
        this.fallbackName = fallbackName;
    }

    /**
     * Compares all three fields with equals, so a null field in this instance throws
     * NullPointerException instead of comparing.
     */
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof NamedEntry))
            return false;

        NamedEntry other = (NamedEntry) object;
        if (!key.equals(other.key))
            return false;
        if (!value.equals(other.value))
            return false;
        if (!fallbackName.equals(other.fallbackName))
            return false;

        return true;
    }

    public final int hashCode() {
        // Computes (key*31 + value)*31 + fallbackName, consistent with equals. For example, hashes
        // 1, 2 and 3 give (31+2)*31+3 = 1026.
        return fallbackName.hashCode()
            + (value.hashCode() + key.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(key);
        sb.append(", value=");
        sb.append(value);
        sb.append(", fallbackName=");
        return StringConcat.build(sb, fallbackName, ")");
    }
}
