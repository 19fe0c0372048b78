package unnamed

/** Moments of user engagement that count towards the rating prompt. */
enum class EngagementMoment {
    ActivityDetailClose,
    ActivityDetailShow,
    ActivityFollow,
    DailyAppUsage,
    TourCreate,
    TrackingSave,
    WeatherDetailShow,
}
