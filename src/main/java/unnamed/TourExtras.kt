package unnamed

/**
 * A tour's sync state, stored as text in tour_detail.tourSyncStat (TourDetailConverters.syncStatToString
 * and syncStatFromString). The declaration order is the one syncStatToString maps by ordinal.
 */
enum class TourExtras {
    CREATE_OR_UPDATE,
    DELETED,
    SYNC,
    UPDATE_METADATA,
    UPLOAD_REJECTED,
}
