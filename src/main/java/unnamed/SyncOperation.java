/*
 * Five kinds of sync change, from create-or-update through upload rejection.
 */
package unnamed;

public enum SyncOperation {
    CREATE_OR_UPDATE,
    DELETED,
    SYNC,
    UPDATE_METADATA,
    UPLOAD_REJECTED
}
