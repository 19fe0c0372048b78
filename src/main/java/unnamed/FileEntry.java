/*
 * Describes one file by name, label, timestamp and size; hidden and sizeBytes are fixed, while
 * pinned starts false and stays mutable.
 */
package unnamed;

public final class FileEntry {
    public final String label;
    public final String name;
    public final long sizeBytes;
    public final long timestamp;
    public boolean pinned;
    public final boolean hidden;

    /**
     * Short form: not hidden, size 0.
     */
    public FileEntry(long timestamp, String name, String label) {
        this(name, label, timestamp, false, 0L);
    }

    public FileEntry(String name, String label, long timestamp, boolean hidden, long sizeBytes) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.pinned = false;
        this.hidden = hidden;
        this.sizeBytes = sizeBytes;
    }
}
