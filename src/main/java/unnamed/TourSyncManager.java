/*
 * Holds one mutable SyncService reference, which is null until a caller sets it.
 */
package unnamed;

public final class TourSyncManager {
    public SyncService syncService;
}
