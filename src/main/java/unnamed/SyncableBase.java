package unnamed;

/** Supertype of Syncable; it has no members its subtypes use. */
public interface SyncableBase {
}
