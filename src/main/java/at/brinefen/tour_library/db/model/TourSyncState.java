/*
 * Lists four sync states; declaration order fixes each constant's ordinal.
 */
package at.brinefen.tour_library.db.model;

public enum TourSyncState {
    SYNC,
    CREATE_OR_UPDATE,
    UPDATE_METADATA,
    DELETED
}
