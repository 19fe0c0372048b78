package unnamed;

/**
 * Holds the entry table given at construction; the field is final and never replaced.
 */
public final class SessionHolder {
    public final EntryTable entries;

    public SessionHolder(EntryTable entryTable) {
        this.entries = entryTable;
    }
}
