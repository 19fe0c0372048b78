package unnamed

/** The user activity shown on the activity detail screen. */
typealias UserActivityDetail = TrackRecord
